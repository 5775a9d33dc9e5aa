// Stand-in for the AMap log pipeline's encoder base (renamed; not AppCompat): b passes the payload
// through, c keeps the last bytes.
package androidx.appcompat.app;

public class i0_2 {
    public byte[] c;

    public i0_2(Object config, int kind) {
    }

    public byte[] b(byte[] data) {
        return data;
    }

    public void c(byte[] data) {
        this.c = data;
    }
}
