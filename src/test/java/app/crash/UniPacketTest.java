/*
 * Round-trips a UniPacket through encode and decode and checks PacketBase's detail value. The
 * first test writes a header and a map body, then reads the size head, header, raw typed entry and
 * decoded map back. The second shows that put2 replaces the detail, so getDetail returns the
 * latest value.
 */
package app.crash;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** UniPacket's framed packets and PacketBase's "detail" value. */
public class UniPacketTest {

    @Test
    public void encodedPacketDecodesToItsHeaderAndBodyMap() {
        UniPacket packet = new UniPacket();
        packet.header.servantName = "crash";
        packet.header.funcName = "upload";
        Map<String, Integer> detail = new HashMap<>();
        // Past 255 bytes, so the packet's size head is no valid field.
        detail.put("count".repeat(60), 3);
        // The key is 5 × 60 = 300 characters long.
        packet.put2(detail);
        byte[] bytes = packet.encode();
        // ByteBuffer reads big-endian, so the packet's first four bytes hold its total length, and
        // that length includes these four bytes.
        assertEquals(bytes.length, ByteBuffer.wrap(bytes).getInt());

        UniPacket decoded = new UniPacket();
        decoded.decode(bytes);
        assertEquals("upload", decoded.header.funcName);
        // Before conversion, rawData keeps the detail value under its type name,
        // "map<string,int32>".
        assertEquals(Collections.singleton("map<string,int32>"), ((Map) decoded.rawData.get("detail")).keySet());
        // getDetail turns the raw entry back into a map equal to the one put in.
        assertEquals(detail, decoded.getDetail(new DecodeOptions()));
    }

    @Test
    public void getDetailAfterPut2GivesTheLatestValue() {
        UniPacket packet = new UniPacket();
        // Each put2 overwrites the previous detail rather than adding a second one.
        packet.put2("first");
        assertEquals("first", packet.getDetail(new DecodeOptions()));
        packet.put2("second");
        assertEquals("second", packet.getDetail(new DecodeOptions()));
    }
}
