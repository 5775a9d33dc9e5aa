/*
 * Holds a packet's named payloads and lazily decodes the "detail" entry. Payloads live in
 * decodedData, a map from name to bytes. When decodedData is null they live in rawData instead, a
 * map from name to a map of type signature to bytes. getDetail reads from whichever applies,
 * caches results in decodedCache, and reuses the one buffer stream, pointing it at the entry's
 * bytes with the current charset.
 */
package app.crash;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class PacketBase {
    public HashMap rawData = new HashMap();
    public final HashMap cache = new HashMap();
    /**
     * Charset given to every stream that this class and UniPacket configure, so strings are read
     * and written as GBK unless this is changed.
     */
    public String charset = "GBK";
    public HashMap decodedData = null;
    public final HashMap decodedCache = new HashMap();
    public final JceInputStream buffer = new JceInputStream(11);

    public final Object getDetail(DecodeOptions decodeOptions) {
        if (this.decodedData != null) {
            // A missing entry returns null without touching the cache.
            if (!this.decodedData.containsKey("detail")) {
                return null;
            }
            if (this.decodedCache.containsKey("detail")) {
                return this.decodedCache.get("detail");
            }
            byte[] data = (byte[]) this.decodedData.get("detail");
            try {
                JceInputStream input = this.buffer;
                // The previous buffer is cleared before the shared stream is pointed at this
                // entry's bytes, so no earlier read state carries over.
                ByteBuffer previous = input.buffer;
                if (previous != null) {
                    previous.clear();
                }
                input.buffer = ByteBuffer.wrap(data);
                input.charset = this.charset;
                Object value = input.read(0, decodeOptions, true);
                // A null result is not cached here, so the next call decodes again. The rawData
                // branch below caches null too.
                if (value != null) {
                    this.decodedCache.put("detail", value);
                }
                return value;
            } catch (Exception e) {
                // Any decode failure surfaces as a PacketDecodeException that wraps the cause.
                throw new PacketDecodeException(e);
            }
        } else if (!this.rawData.containsKey("detail")) {
            return null;
        } else {
            if (this.decodedCache.containsKey("detail")) {
                return this.decodedCache.get("detail");
            }
            HashMap typedData = (HashMap) this.rawData.get("detail");
            // Only the first entry of the signature map is read, and its signature key is ignored.
            // An empty map leaves an empty array to decode.
            byte[] data = new byte[0];
            Iterator it = typedData.entrySet().iterator();
            if (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                data = (byte[]) entry.getValue();
            }
            try {
                JceInputStream input = this.buffer;
                ByteBuffer previous = input.buffer;
                if (previous != null) {
                    previous.clear();
                }
                input.buffer = ByteBuffer.wrap(data);
                input.charset = this.charset;
                Object value = input.read(0, decodeOptions, true);
                this.decodedCache.put("detail", value);
                return value;
            } catch (Exception e) {
                throw new PacketDecodeException(e);
            }
        }
    }
}
