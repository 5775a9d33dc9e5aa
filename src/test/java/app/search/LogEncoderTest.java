/*
 * Checks the two encoders on the log path. JsonLogStream collects entries added as bytes and emits
 * them as one comma-joined JSON text, clearing them on each encode. DeviceHeaderEncoder writes
 * length-prefixed device fields ahead of the payload bytes.
 */
package app.search;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** The AMap log pipeline's encoders: JsonLogStream's entries and DeviceHeaderEncoder's header. */
@RunWith(RobolectricTestRunner.class)
public class LogEncoderTest {

    @Test
    public void jsonLogStreamJoinsEntriesAndStartsOverAfterFlush() {
        JsonLogStream stream = new JsonLogStream(new LogSink());
        stream.add(ByteCodec.encode("a"));
        stream.add(ByteCodec.encode("b"));
        // Each entry becomes {"log":…}, joined by commas with no enclosing brackets.
        assertEquals("{\"log\":\"a\"},{\"log\":\"b\"}", ByteCodec.decode(stream.encode(null)));
        stream.add(ByteCodec.encode("c"));
        // Only "c" remains, so encode empties the stream of the entries it has written.
        assertEquals("{\"log\":\"c\"}", ByteCodec.decode(stream.encode(null)));
    }

    @Test
    public void deviceHeaderEncoderPutsItsFieldsBeforeThePayload() {
        Context context = RuntimeEnvironment.getApplication();
        byte[] out = new DeviceHeaderEncoder(context, new ProtocolConfig()).encode(new byte[]{1, 2, 3});
        assertEquals(8, out[0]);
        assertEquals("1.2.13.6", new String(out, 1, 8, StandardCharsets.UTF_8));
        // Byte 9 is the next field's length, and that many bytes from offset 10 spell "Android".
        assertEquals("Android", new String(out, 10, out[9], StandardCharsets.UTF_8));
        assertTrue(new String(out, StandardCharsets.UTF_8).contains(context.getPackageName()));
        // The payload {1, 2, 3} ends the output, right after a zero byte.
        assertArrayEquals(new byte[]{0, 1, 2, 3}, Arrays.copyOfRange(out, out.length - 4, out.length));
    }
}
