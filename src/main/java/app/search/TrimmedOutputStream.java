/*
 * Buffers one line's bytes and renders them as text in the line reader's charset, dropping a
 * trailing carriage return.
 */
package app.search;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class TrimmedOutputStream extends ByteArrayOutputStream {
    public final LineReader lineReader;

    public TrimmedOutputStream(LineReader lineReader, int size) {
        super(size);
        this.lineReader = lineReader;
    }

    @Override
    public final String toString() {
        int length = count;
        // Only a single final byte 13 is removed, so "ab\r" becomes "ab" while "ab\r\r" keeps one.
        if (length > 0 && buf[length - 1] == 13) {
            length--;
        }
        try {
            return new String(buf, 0, length, lineReader.charset.name());
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
