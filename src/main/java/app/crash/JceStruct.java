/*
 * Abstract serializable struct with read, write and text hooks. toString renders it by calling
 * appendTo at level 0 on a fresh builder.
 */
package app.crash;

import java.io.Serializable;

public abstract class JceStruct implements Serializable {
    public abstract void readFrom(JceInputStream input);

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        appendTo(sb, 0);
        return sb.toString();
    }

    public abstract void writeTo(JceOutputStream output);

    public abstract void appendTo(StringBuilder sb, int level);
}
