// Stand-in for the packets' tagged output stream (renamed). A value is a head byte (tag << 4 | type)
// and its data: big-endian numbers; strings, byte arrays, lists and maps after a 4-byte count.
package app.crash;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

public final class JceOutputStream {
    public ByteBuffer buffer = ByteBuffer.allocate(128);
    public String charset = "GBK";

    public JceOutputStream(int kind) {
    }

    public JceOutputStream(int kind, Object unused) {
    }

    public void writeMap(int tag, Map map) {
        write(map, tag);
    }

    /**
     * Every number is written at full width and a Boolean gets its own type. JCE instead writes
     * booleans as bytes, uses the smallest width that holds a number and writes zero as a bare
     * head.
     */
    public void write(Object value, int tag) {
        if (value instanceof Byte) {
            head(tag, JceInputStream.BYTE, 1).put((Byte) value);
        } else if (value instanceof Boolean) {
            head(tag, JceInputStream.BOOL, 1).put((byte) ((Boolean) value ? 1 : 0));
        } else if (value instanceof Short) {
            head(tag, JceInputStream.SHORT, 2).putShort((Short) value);
        } else if (value instanceof Integer) {
            head(tag, JceInputStream.INT, 4).putInt((Integer) value);
        } else if (value instanceof Long) {
            head(tag, JceInputStream.LONG, 8).putLong((Long) value);
        } else if (value instanceof Float) {
            head(tag, JceInputStream.FLOAT, 4).putFloat((Float) value);
        } else if (value instanceof Double) {
            head(tag, JceInputStream.DOUBLE, 8).putDouble((Double) value);
        } else if (value instanceof String) {
            try {
                byte[] bytes = ((String) value).getBytes(charset);
                head(tag, JceInputStream.STRING, 4 + bytes.length).putInt(bytes.length).put(bytes);
            } catch (UnsupportedEncodingException e) {
                throw new IllegalArgumentException(e);
            }
        } else if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            head(tag, JceInputStream.BYTES, 4 + bytes.length).putInt(bytes.length).put(bytes);
        } else if (value instanceof List) {
            head(tag, JceInputStream.LIST, 4).putInt(((List) value).size());
            for (Object item : (List) value) {
                write(item, 0);
            }
        } else if (value instanceof Map) {
            head(tag, JceInputStream.MAP, 4).putInt(((Map) value).size());
            for (Object entry : ((Map) value).entrySet()) {
                write(((Map.Entry) entry).getKey(), 0);
                write(((Map.Entry) entry).getValue(), 1);
            }
        } else {
            throw new IllegalArgumentException("can not write " + value);
        }
    }

    /** Writes the head byte and makes room for size more bytes. */
    private ByteBuffer head(int tag, int type, int size) {
        if (buffer.remaining() < size + 1) {
            ByteBuffer larger = ByteBuffer.allocate((buffer.capacity() + size + 1) * 2);
            buffer.flip();
            buffer = larger.put(buffer);
        }
        return buffer.put((byte) (tag << 4 | type));
    }
}
