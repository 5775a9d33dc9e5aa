// Stand-in for Glide's buffered stream (renamed): its buffer and mark limit.
package bitmap;

public final class BufferedStream {
    public byte[] buffer;
    public int markLimit;
}
