// Stand-in for the SDKs' byte helpers (renamed): UTF-8 text, length-prefixed fields. decodeKey stands
// in for the decoder of a hidden key and decodes nothing.
package app.search;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public final class ByteCodec {
    public static String decodeKey(String hidden) {
        return "";
    }

    public static String bytesToString(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static byte[] encode(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static String decode(byte[] bytes) {
        return bytesToString(bytes);
    }

    /** One byte of length (at most 255), then the UTF-8 bytes; null is written as empty. */
    public static void writeField(ByteArrayOutputStream out, String value) {
        byte[] bytes = value == null ? new byte[0] : encode(value);
        int length = Math.min(bytes.length, 255);
        out.write(length);
        out.write(bytes, 0, length);
    }
}
