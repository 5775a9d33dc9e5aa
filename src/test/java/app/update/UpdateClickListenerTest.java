/*
 * Drives the app's start-up version check end to end through AppDriver. To offer an update, a test
 * restarts the backend on the same port with a data file holding version 2 and a force flag, then
 * launches the app and waits for UpdateAppActivity. The tests then tap the update or cancel button
 * and check the download, the page left on top or the app's end. With the default backend the
 * check returns the app's own version, and no update screen opens.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.calriria.ddqs.customer.AppTestBase;
import com.calriria.ddqs.customer.activity.MainActivity;
import com.calriria.ddqs.customer.bean.VersionInfoBean;
import com.calriria.ddqs.customer.net.AppNetHelper;
import com.calriria.ddqs.customer.utils.Util;
import com.omfine.app.update.ui.UpdateAppActivity;

import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import app.download.DownloadState;
import backend.BackendServer;

/** J29: the version check at start opens the update screen, whose buttons download or cancel. */
public class UpdateClickListenerTest extends AppTestBase {

    /** Restarts the backend with a data file that offers version 2 (the app is 1), then opens the launcher. */
    private void launchWithNewerVersion(boolean force) throws IOException {
        // The data file is removed when the JVM exits.
        Path data = Files.createTempFile("backend", ".json");
        data.toFile().deleteOnExit();
        Files.writeString(data, "{\"release\":{\"version\":\"2\",\"forceUpdate\":" + force + "}}");
        // The port is kept so that the restarted backend answers at the same address the app
        // already uses.
        int port = server.port();
        server.stop();
        server = BackendServer.start(port, data);
        launch();
        // The version check runs in the background, so the driver waits for the screen instead of
        // checking once.
        driver.waitFor("the update screen", () -> driver.top() instanceof UpdateAppActivity);
    }

    @Test
    public void updateDownloadsThePackage() throws IOException {
        launchWithNewerVersion(false);
        assertTrue(driver.screenText().contains("新版本 1.0.2"));
        File apk = new File(app.getCacheDir(), "update.apk");
        driver.click("立即更新");
        // The file can exist while it is still being written, so the wait also needs the download
        // flag cleared and "下载完成" shown.
        driver.waitFor("the download", () -> apk.exists() && !DownloadState.isDownloading && driver.find("下载完成") != null);
        // The saved package must hold exactly the bytes the backend served.
        assertEquals("同城配送安装包（替身）", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void cancelClosesOnlyTheUpdateScreen() throws IOException {
        launchWithNewerVersion(false);
        driver.click("取消");
        // A non-forced cancel finishes only the update page, and the driver resumes MainActivity
        // below it.
        assertTrue(driver.top() instanceof MainActivity);
    }

    @Test
    public void cancelOfAForcedUpdateEndsTheApp() throws IOException {
        launchWithNewerVersion(true);
        driver.click("取消");
        // With force set, cancel ends the app: every page is closed and top() returns null.
        assertNull(driver.top());
    }

    @Test
    public void sameVersionOpensNothing() {
        launch();
        // Asks for version info with the app's own version code, through the test base's call
        // helper.
        VersionInfoBean info = call(cb -> AppNetHelper.getInstance().getVersionInfo(Util.getVersionCode(app), cb));
        // Lets any page the start-up check might open appear before the top page is checked.
        driver.settle();
        // The backend answers with the same version as the app, so no update is offered.
        assertEquals(String.valueOf(Util.getVersionCode(app)), info.getVersion());
        assertTrue(driver.top() instanceof MainActivity);
    }
}
