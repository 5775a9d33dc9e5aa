/*
 * Opens the business managers page from the mine tab and checks that its title comes from the
 * entry clicked and that its copy button puts the manager's number on the system clipboard with a
 * toast naming the number.
 */
package com.calriria.ddqs.customer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.ClipboardManager;
import android.content.Context;

import com.calriria.ddqs.customer.AppTestBase;

import org.junit.Test;

/** J11: the business managers of the customer's provider, reached from the "mine" tab. */
public class ContactBusinessesManagerActivityTest extends AppTestBase {

    @Test
    public void copyPutsTheManagersNumberOnTheClipboard() {
        loginAndJoin("13300000031");
        launch();
        driver.click("@tabMineItemView");
        driver.click("联系商务经理");
        driver.waitFor("the managers page", () -> driver.top() instanceof ContactBusinessesManagerActivity);
        assertNotNull("the entry's name as the title", driver.find("联系商务经理"));
        driver.waitForText("13926001001");
        driver.click("复制");
        // The clipboard is read from the app's own system service, so the test sees what the page
        // put there.
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("13926001001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制 13926001001", lastToast());
    }
}
