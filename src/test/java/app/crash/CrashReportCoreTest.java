/*
 * Checks that starting the crash reporter yields one shared core, and how an upload result is
 * booked. The first test builds the core through getInstance and compares its handler and module
 * with the static objects that the config and CrashModule hold. The second feeds one keyed and one
 * unkeyed CrashRecord to an UploadResultHandler and then checks the counters, the UserInfoManager
 * registry and the t_sla table. Both tests rely on the static core being cleared before each test.
 */
package app.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.database.DatabaseUtils;

import app.crashdata.CrashRecord;
import com.tencent.bugly.crashreport.crash.jni.NativeCrashHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** The crash reporter's core start and its upload bookkeeping. */
@RunWith(RobolectricTestRunner.class)
public class CrashReportCoreTest {
    /**
     * Robolectric's application, the context that every core and initializer here is built with.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startOver() {
        // getInstance hands back whatever instance is set, so the core is cleared before each
        // test; otherwise the identity checks would compare against a core left over from the
        // other test.
        CrashReportCore.instance = null;
    }

    @Test
    public void startBuildsOneCoreAndHandsItsHandlerToTheConfig() {
        CrashReportCore core = CrashReportCore.getInstance(app);
        // A second getInstance call must return the very same object, not build another core.
        assertSame(core, CrashReportCore.getInstance(app));
        assertSame(NativeCrashHandler.j, core.nativeHandler);
        assertSame(core.nativeHandler, CrashConfig.getInstance().nativeCrashHandler);
        assertSame(CrashModule.instance, core.crashModule);
        // The version number is pinned exactly as the core exposes it.
        assertEquals(1004, CrashReportCore.sdkVersion);
        assertNotNull(new CrashInitializer(app).strategy);
    }

    @Test
    public void uploadResultCountsEveryRecordAndReportsThoseWithAKey() {
        CrashReportCore.getInstance(app);
        // Type 7 gets the key "crash_upload"; type 8 is given no key, so the second record takes
        // the unkeyed path.
        UserInfoManager.apiKeys.put(7, "crash_upload");
        CrashRecord keyed = record(7, "k1");
        CrashRecord unkeyed = record(8, "u1");
        // Reports a failed upload ("timeout") for both records at once; the list is mutable
        // because the handler is handed an ArrayList.
        new UploadResultHandler(System.currentTimeMillis(), new ArrayList<>(Arrays.asList(keyed, unkeyed)), true)
                .onUploadFinished(false, "timeout");
        // Even on failure, each record's upload count rises from 0 to 1 and the keyed one stays
        // not uploaded.
        assertEquals(1, keyed.uploadCount);
        assertFalse(keyed.uploaded);
        assertEquals(1, unkeyed.uploadCount);
        // The unkeyed record is kept in UserInfoManager.records under its own uid, as the same
        // object.
        assertSame(unkeyed, UserInfoManager.records.get("u1"));
        // group_concat over every row yields exactly "k1-crash_upload", so t_sla holds one row,
        // whose id is the keyed uid joined to its key by a dash, and no row exists for "u1".
        assertEquals("k1-crash_upload", DatabaseUtils.stringForQuery(CrashDatabase.getInstance().getReadableDatabase(),
                "SELECT group_concat(_id) FROM t_sla", null));
    }

    /**
     * Builds a bare record with only its type and uid set.
     */
    private static CrashRecord record(int type, String uid) {
        CrashRecord record = new CrashRecord();
        record.type = type;
        record.uid = uid;
        return record;
    }
}
