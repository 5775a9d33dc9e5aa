package json;

/**
 * Same JSON helper as {@link JsonHelper}, under the name the address pages use.
 */
public final class JsonUtil {
    private JsonUtil() {
    }

    public static <T> T fromJson(Class<T> clazz, String json) {
        return JsonHelper.parseObject(clazz, json);
    }

    public static String toJson(Object object) {
        return JsonHelper.toJson(object);
    }
}
