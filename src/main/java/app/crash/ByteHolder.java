/*
 * Mutable public box around one byte value that callers can read and overwrite in place.
 */
package app.crash;

public final class ByteHolder {
    public byte value;

    public ByteHolder() {

    }
}
