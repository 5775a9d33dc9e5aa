/*
 * ConfigResolver subclass whose constructor passes the fixed value 3 to its superclass.
 */
package app.crash;

import app.search.ConfigResolver;

public final class TypedPacket extends ConfigResolver {
    public TypedPacket(int i, int i2) {
        super(3);
    }
}
