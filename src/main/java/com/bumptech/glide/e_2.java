package com.bumptech.glide;

/**
 * Not part of Glide. c stands in for the decryptor of the config SDK's replies (AppInitTask) and
 * decrypts nothing.
 */
public final class e_2 {
    private e_2() {
    }

    /** Decrypts nothing: an empty result, so AppInitTask's config fetch ends in its failure path. */
    public static byte[] c(byte[] data, byte[] key) {
        return new byte[0];
    }
}
