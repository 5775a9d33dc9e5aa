// Stand-in for the packets' decode failure (renamed; not AndroidX).
package androidx.fragment.app;

public final class u_2 extends RuntimeException {
    public u_2(Throwable cause) {
        super(cause);
    }
}
