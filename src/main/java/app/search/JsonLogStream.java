package app.search;

/**
 * Collects log entries as comma-joined {"log":"..."} objects.
 */
public final class JsonLogStream extends androidx.appcompat.app.i0_2 {
    public boolean first = true;
    public final StringBuilder buffer = new StringBuilder();

    public JsonLogStream(LogSink logSink) {
        super(logSink, 3);
    }

    @Override
    public final byte[] b(byte[] bArr) {
        // Two entries a and b encode as {"log":"a"},{"log":"b"}, with no surrounding brackets.
        byte[] encode = ByteCodec.encode(buffer.toString());
        this.c = encode;
        first = true;
        buffer.delete(0, buffer.length());
        return encode;
    }

    @Override
    public final void c(byte[] bArr) {
        String decode = ByteCodec.decode(bArr);
        // The flag keeps a comma off the first entry after each reset.
        if (first) {
            first = false;
        } else {
            buffer.append(",");
        }
        buffer.append("{\"log\":\"").append(decode).append("\"}");
    }
}
