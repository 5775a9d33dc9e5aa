package json;

import com.google.gson.Gson;

/**
 * JSON through Gson, for beans handed between pages and kept in preferences.
 */
public final class JsonHelper {
    private static final Gson GSON = new Gson();

    private JsonHelper() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /** Null for empty or malformed text. */
    public static <T> T parseObject(Class<T> clazz, String json) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
