/*
 * Reads US-ASCII lines from a file stream through an 8192-byte buffer, where position and limit
 * mark the unread bytes. readLine returns the text up to the next line feed. A line that runs past
 * the buffered bytes is gathered in a TrimmedOutputStream across refills. readLine and close both
 * lock on the stream, and close nulls the buffer, which readLine then reports as closed.
 */
package app.search;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public static final Charset ASCII_CHARSET = Charset.forName("US-ASCII");
    public final Charset charset;
    public byte[] buffer;
    public int position;
    public int limit;
    public final InputStream stream;

    public LineReader(FileInputStream inputStream, Charset charset) {
        // Only US-ASCII is accepted; any other charset throws IllegalArgumentException.
        if (charset == null) {
            throw null;
        } else if (!charset.equals(ASCII_CHARSET)) {
            throw new IllegalArgumentException("Unsupported encoding");
        } else {
            this.stream = inputStream;
            this.charset = charset;
            this.buffer = new byte[8192];
        }
    }

    public final String readLine() throws IOException {
        synchronized (this.stream) {
            if (this.buffer == null) {
                throw new IOException("LineReader is closed");
            }
            // Refills only once every buffered byte is consumed. End of stream with nothing
            // buffered throws EOFException rather than returning null.
            if (this.position >= this.limit) {
                int count = this.stream.read(this.buffer, 0, this.buffer.length);
                if (count == -1) {
                    throw new EOFException();
                }
                this.position = 0;
                this.limit = count;
            }
            int i;
            for (i = this.position; i != this.limit; i++) {
                if (this.buffer[i] == (byte) 10) {
                    // drop a trailing carriage return before the line feed
                    int end = (i == this.position || this.buffer[i - 1] != (byte) 13) ? i : i - 1;
                    String line = new String(this.buffer, this.position, end - this.position, this.charset.name());
                    this.position = i + 1;
                    return line;
                }
            }
            // No line feed was found in the buffered bytes, so they start a longer line; the
            // initial capacity leaves 80 bytes of room beyond them.
            TrimmedOutputStream trimmedOutputStream = new TrimmedOutputStream(this, (this.limit - this.position) + 80);
            while (true) {
                trimmedOutputStream.write(this.buffer, this.position, this.limit - this.position);
                // Marking the buffer empty before the read means that if read throws, the next
                // readLine refills instead of reusing bytes already copied out.
                this.limit = -1;
                int count = this.stream.read(this.buffer, 0, this.buffer.length);
                // When the stream ends inside an unterminated line, the partial text already
                // gathered is dropped.
                if (count == -1) {
                    throw new EOFException();
                }
                this.position = 0;
                this.limit = count;
                i = this.position;
                while (i != this.limit) {
                    if (this.buffer[i] == (byte) 10) {
                        if (i != this.position) {
                            trimmedOutputStream.write(this.buffer, this.position, i - this.position);
                        }
                        this.position = i + 1;
                        return trimmedOutputStream.toString();
                    }
                    i++;
                }
            }
        }
    }

    @Override
    public final void close() throws IOException {
        synchronized (this.stream) {
            if (this.buffer != null) {
                this.buffer = null;
                this.stream.close();
            }
        }
    }
}
