// Stand-in for the crash SDK's record store (renamed): records by uid in memory, and each crash type's
// statistics key, filled by whoever reports that type.
package app.crash;

import android.content.Context;

import app.crashdata.CrashRecord;

import java.util.HashMap;
import java.util.Map;

public final class UserInfoManager {
    public static final Map<Integer, String> apiKeys = new HashMap<>();
    public static final Map<String, CrashRecord> records = new HashMap<>();

    public UserInfoManager(Context context, ProcessInfo processInfo, DeviceInfo deviceInfo) {
    }

    public static synchronized void updateRecord(CrashRecord record) {
        records.put(record.uid, record);
    }
}
