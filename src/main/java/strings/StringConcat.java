package strings;

/**
 * Joins text parts in order; a null part adds nothing.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            if (part != null) builder.append(part);
        }
        return builder.toString();
    }
}
