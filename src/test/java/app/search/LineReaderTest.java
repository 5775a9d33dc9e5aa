/*
 * Checks that LineReader strips CR and LF from mixed CRLF and LF lines, including one long line.
 * It also checks that a trailing line with no terminator ends reading with an EOFException instead
 * of being returned.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** LineReader: lines without their CR, also across buffer refills, and the end of input. */
public class LineReaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void readsLinesWithoutCarriageReturnsUntilTheUnterminatedEnd() throws IOException {
        String longLine = "x".repeat(9000);
        File file = folder.newFile();
        // The file mixes CRLF and bare LF endings and ends without a newline.
        Files.write(file.toPath(), ("one\r\n" + longLine + "\r\ntwo\nunterminated").getBytes(StandardCharsets.US_ASCII));
        // try-with-resources closes the reader, and the file stream with it, even when an
        // assertion fails.
        try (LineReader reader = new LineReader(new FileInputStream(file), LineReader.ASCII_CHARSET)) {
            assertEquals("one", reader.readLine());
            assertEquals(longLine, reader.readLine());
            assertEquals("two", reader.readLine());
            // The text "unterminated" is never handed back: with no line end before end of input,
            // readLine throws.
            assertThrows(EOFException.class, reader::readLine);
        }
    }
}
