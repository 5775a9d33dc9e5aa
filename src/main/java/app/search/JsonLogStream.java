/*
 * Collects log entries as comma-separated JSON objects and, on encode, turns the collected text
 * into bytes and starts a fresh batch.
 */
package app.search;

public final class JsonLogStream extends LogEncoder {
    public boolean first = true;
    public final StringBuilder buffer = new StringBuilder();

    public JsonLogStream(LogSink logSink) {
        super(logSink, 3);
    }

    @Override
    public final byte[] encode(byte[] data) {
        // The data argument is ignored; output is only what add collected since the last encode.
        byte[] encoded = ByteCodec.encode(buffer.toString());
        this.lastBytes = encoded;
        first = true;
        buffer.delete(0, buffer.length());
        return encoded;
    }

    @Override
    public final void add(byte[] data) {
        String entry = ByteCodec.decode(data);
        if (first) {
            first = false;
        } else {
            buffer.append(",");
        }
        buffer.append("{\"log\":\"").append(entry).append("\"}");
    }
}
