// Stand-in for the config SDK's decryptor of its replies (renamed): it decrypts nothing and gives an
// empty result, so AppInitTask's config fetch ends in its failure path.
package app.search;

public final class ConfigCipher {
    private ConfigCipher() {
    }

    public static byte[] decrypt(byte[] data, byte[] key) {
        return new byte[0];
    }
}
