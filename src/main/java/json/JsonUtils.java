package json;

/**
 * Same JSON helper as {@link JsonHelper}, under the name the Kotlin views use.
 */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static String toJson(Object object) {
        return JsonHelper.toJson(object);
    }
}
