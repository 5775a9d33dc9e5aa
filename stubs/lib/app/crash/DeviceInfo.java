// Stand-in for the crash SDK's device info (renamed); nothing reads it.
package app.crash;

public final class DeviceInfo {
    private static final DeviceInfo instance = new DeviceInfo();

    public static DeviceInfo getInstance() {
        return instance;
    }
}
