/*
 * Static byte helpers. The class initializer sets DEFAULT_VALUE to 0 and fills per-byte hex lookup
 * tables. copyToBytes takes a snapshot of the written part of an array-backed ByteBuffer;
 * UniPacket uses it after each serialization step.
 */
package app.crash;

import java.nio.ByteBuffer;

public abstract class ByteUtil {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Hex digit lookup tables for the high and low nibble of every byte value
        byte[] hexDigits = new byte[16];
        hexDigits[0] = 48;
        hexDigits[1] = 49;
        hexDigits[2] = 50;
        hexDigits[3] = 51;
        hexDigits[4] = 52;
        hexDigits[5] = 53;
        hexDigits[6] = 54;
        hexDigits[7] = 55;
        hexDigits[8] = 56;
        hexDigits[9] = 57;
        hexDigits[10] = 65;
        hexDigits[11] = 66;
        hexDigits[12] = 67;
        hexDigits[13] = 68;
        hexDigits[14] = 69;
        hexDigits[15] = 70;
        byte[] highChars = new byte[256];
        byte[] lowChars = new byte[256];
        // index >>> 4 picks the high nibble and index & 15 the low one, so index 171 reads
        // hexDigits entries 10 and 11.
        for (int index = 0; index < 256; index++) {
            highChars[index] = hexDigits[index >>> 4];
            lowChars[index] = hexDigits[index & 15];
        }
    }

    /**
     * Copies from 0 up to the current position, not the limit, so it suits a buffer still in write
     * mode: after 5 bytes are written the position is 5 and a 5-byte array comes back. The buffer
     * must be backed by an accessible array, because array() throws otherwise. The buffer's own
     * position and contents are left unchanged.
     */
    public static byte[] copyToBytes(ByteBuffer byteBuffer) {
            int position = byteBuffer.position();
            byte[] bytes = new byte[position];
            System.arraycopy(byteBuffer.array(), 0, bytes, 0, position);
            return bytes;

    }
}
