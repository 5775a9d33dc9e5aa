// Stand-in for the config SDK's set-up (renamed); nothing to set up here.
package app.search;

public final class SdkEnv {
    public static void ensureInit() {
    }
}
