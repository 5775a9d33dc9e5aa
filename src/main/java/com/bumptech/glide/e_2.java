package com.bumptech.glide;

import java.util.Objects;

/**
 * Null checks and a null-safe equals, under the short name the app's code calls them by. Not part
 * of Glide. c stands in for the decryptor of the config SDK's replies (AppInitTask) and decrypts
 * nothing.
 */
public final class e_2 {
    private e_2() {
    }

    /** A non-null parameter check: throws when {@code value} is null. */
    public static void p(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }

    /** A non-null result check: throws when {@code value} is null. */
    public static void o(Object value, String expression) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }

    public static void m(Object value) {
        if (value == null) throw new NullPointerException();
    }

    /** Null-safe equals. */
    public static boolean f(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** Decrypts nothing: an empty result, so AppInitTask's config fetch ends in its failure path. */
    public static byte[] c(byte[] data, byte[] key) {
        return new byte[0];
    }
}
