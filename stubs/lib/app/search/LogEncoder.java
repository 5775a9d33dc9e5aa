// Stand-in for the AMap log pipeline's encoder base (renamed): encode passes the payload through,
// add keeps the last bytes.
package app.search;

public class LogEncoder {
    public byte[] lastBytes;

    public LogEncoder(Object config, int kind) {
    }

    public byte[] encode(byte[] data) {
        return data;
    }

    public void add(byte[] data) {
        this.lastBytes = data;
    }
}
