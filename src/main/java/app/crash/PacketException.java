/*
 * Runtime exception type with no fields or constructors of its own.
 */
package app.crash;

public final class PacketException extends RuntimeException {
}
