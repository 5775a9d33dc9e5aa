// Stand-in for the crash SDK's process info (renamed); nothing reads it.
package app.crash;

public final class ProcessInfo {
    private static final ProcessInfo instance = new ProcessInfo();

    public static ProcessInfo getInstance() {
        return instance;
    }
}
