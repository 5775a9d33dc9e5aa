package app.search;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

/**
 * Byte buffer whose text form drops one trailing carriage return, so a CRLF-terminated line
 * decodes without it.
 */
public final class TrimmedOutputStream extends ByteArrayOutputStream {
    public final LineReader lineReader;

    public TrimmedOutputStream(LineReader lineReader, int i) {
        super(i);
        this.lineReader = lineReader;
    }

    @Override
    public final String toString() {
        int i = count;
        // Only a single trailing 13 is removed. Any earlier ones are kept.
        if (i > 0 && buf[i - 1] == 13) {
            i--;
        }
        try {
            return new String(buf, 0, i, lineReader.charset.name());
        } catch (UnsupportedEncodingException e) {
            // The name comes from an existing Charset, so this branch is not expected to run.
            throw new AssertionError(e);
        }
    }
}
