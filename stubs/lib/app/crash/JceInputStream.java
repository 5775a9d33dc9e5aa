// Stand-in for the packets' tagged input stream (renamed), reading what JceOutputStream writes.
package app.crash;


import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class JceInputStream {
    /**
     * These type codes and fixed-width numbers differ from JCE's format, where maps are type 8 and
     * lists 9, numbers shrink to the smallest width and zero has its own type. This stream
     * therefore reads only what the stub's JceOutputStream writes.
     */
    static final int BYTE = 0, SHORT = 1, INT = 2, LONG = 3, FLOAT = 4, DOUBLE = 5, STRING = 6,
            MAP = 7, LIST = 8, BYTES = 9, BOOL = 10;
    public ByteBuffer buffer;
    public String charset = "GBK";

    public JceInputStream(int kind) {
    }

    public JceInputStream(byte[] data) {
        this(data, 0);
    }

    /** Reads data from offset on. */
    public JceInputStream(byte[] data, int offset) {
        buffer = ByteBuffer.wrap(data);
        buffer.position(offset);
    }

    /** The value under tag, or null when it is absent and not required. */
    public Object read(int tag, DecodeOptions options, boolean required) {
        while (buffer.hasRemaining() && (buffer.get(buffer.position()) & 0xFF) >> 4 < tag) {
            readValue();
        }
        if (buffer.hasRemaining() && (buffer.get(buffer.position()) & 0xFF) >> 4 == tag) {
            return readValue();
        }
        if (required) {
            throw new IllegalStateException("require field not exist, tag: " + tag);
        }
        return null;
    }

    public HashMap readMap(Map template, int tag, boolean required) {
        return (HashMap) read(tag, null, required);
    }

    private Object readValue() {
        int type = buffer.get() & 15;
        switch (type) {
            case BYTE: return buffer.get();
            case BOOL: return buffer.get() != 0;
            case SHORT: return buffer.getShort();
            case INT: return buffer.getInt();
            case LONG: return buffer.getLong();
            case FLOAT: return buffer.getFloat();
            case DOUBLE: return buffer.getDouble();
            case STRING:
                try {
                    return new String(bytes(), charset);
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalArgumentException(e);
                }
            case BYTES: return bytes();
            case LIST: {
                int size = buffer.getInt();
                ArrayList list = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    list.add(readValue());
                }
                return list;
            }
            case MAP: {
                int size = buffer.getInt();
                HashMap map = new HashMap();
                for (int i = 0; i < size; i++) {
                    map.put(readValue(), readValue());
                }
                return map;
            }
            default: throw new IllegalStateException("unknown type " + type);
        }
    }

    private byte[] bytes() {
        byte[] bytes = new byte[buffer.getInt()];
        buffer.get(bytes);
        return bytes;
    }
}
