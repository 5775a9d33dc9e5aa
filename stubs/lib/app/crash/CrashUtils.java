// Stand-in for the crash SDK's privacy gate (renamed): no consent object, no user id.
package app.crash;

public final class CrashUtils {
    public static boolean isAllowed(Object consent) {
        return consent != null;
    }
}
