// Stand-in for the packets' decode failure (renamed).
package app.crash;

public final class PacketDecodeException extends RuntimeException {
    public PacketDecodeException(Throwable cause) {
        super(cause);
    }
}
