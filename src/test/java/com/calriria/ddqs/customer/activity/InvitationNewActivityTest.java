/*
 * Binds an invitation code from the mine tab and checks the local and server refusals, the
 * provider name shown after binding, and the QR dialog. Reopening the page after back shows that
 * the bound code and its provider are loaded again rather than kept on the old page.
 */
package com.calriria.ddqs.customer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.calriria.ddqs.customer.AppTestBase;

import org.junit.Test;

/** J10: the invitation code entry of the "mine" tab binds a provider's code and shows it, with its QR dialog. */
public class InvitationNewActivityTest extends AppTestBase {

    private void openInvitation() {
        driver.click("@tabMineItemView");
        driver.click("邀请码");
        driver.waitFor("the invitation page", () -> driver.top() instanceof InvitationNewActivity);
    }

    @Test
    public void refusesAnEmptyOrUnknownCode() {
        loginAndJoin("13300000021");
        launch();
        openInvitation();
        // An empty code is refused locally, so the toast is there at once with no wait.
        driver.click("@submitBtn");
        assertEquals("请输入五位的邀请码", lastToast());
        // A code the backend does not know is refused by the server, so the test waits for the
        // toast; the same message also stays on the page under the field.
        driver.type("@inviteCodeInputEditText", "ABCDE9");
        driver.click("@submitBtn");
        driver.waitFor("the refusal", () -> "邀请码不存在".equals(lastToast()));
        assertEquals("邀请码不存在", driver.text("@errorTipTextView"));
    }

    @Test
    public void boundCodeKeepsItsProviderAndOpensItsQrDialog() {
        loginAndJoin("13300000022");
        launch();
        openInvitation();
        driver.type("@inviteCodeInputEditText", "GZYX02");
        driver.click("@submitBtn");
        driver.waitForText("越秀跑腿服务站");
        // The provider name replaces the loading text once the server answers.
        assertFalse(driver.screenText().contains("加载中"));
        driver.back();
        openInvitation();
        driver.waitForText("GZYX02");
        driver.waitForText("越秀跑腿服务站");
        driver.click("@qrImageView");
        driver.waitForText("扫描二维码，使用邀请码");
        assertNotNull(driver.find("@closeBtn"));
    }
}
