package app.crash;

import app.search.ContextChecker;
import app.search.OperationResult;

import java.io.Serializable;

/**
 * toString is final, so a struct's text form always comes from appendTo, starting at level 0.
 */
public abstract class JceStruct implements Serializable {
    public abstract void readFrom(OperationResult operationResult);

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        appendTo(sb, 0);
        return sb.toString();
    }

    public abstract void writeTo(ContextChecker contextChecker);

    public abstract void appendTo(StringBuilder sb, int level);
}
