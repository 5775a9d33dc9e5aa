// Stand-in for the template of JceInputStream.read (renamed); values carry their type, so it is empty.
package app.crash;

public final class DecodeOptions {
}
