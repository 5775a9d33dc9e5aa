// Stand-in for TypedPacket's base class (renamed): it keeps its kind.
package app.search;

public class ConfigResolver {
    public final int kind;

    public ConfigResolver(int kind) {
        this.kind = kind;
    }
}
