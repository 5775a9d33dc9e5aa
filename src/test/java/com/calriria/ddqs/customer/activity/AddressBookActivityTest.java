/*
 * Drives the pickup address book and its address form as a user would, then checks both the screen
 * and what the backend stored through the app's network layer. The private helpers chain in a
 * fixed order: the map picker is reached from the form's location row, and the form is only
 * confirmed after name and phone are typed. Each test logs in a different phone first, so the
 * address lists are independent.
 */
package com.calriria.ddqs.customer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calriria.ddqs.customer.AppTestBase;
import com.calriria.ddqs.customer.net.AppNetHelper2;
import com.calriria.ddqs.customer.order.address.LocalAddressInfo;
import com.calriria.ddqs.customer.utils.PrefHelper;

import org.junit.Test;

import java.util.List;

/** J13, J14: the pickup address book opened from the home page, and its address form. */
public class AddressBookActivityTest extends AppTestBase {

    /**
     * Reads the stored list straight from the backend, so assertions do not rely on what the page
     * happens to show.
     */
    private List<LocalAddressInfo> pickupAddresses() {
        return call(cb -> AppNetHelper2.getInstance().getAddressList(1, cb));
    }

    /** Opens the pickup address book from the home page, whose book buttons show on window focus. */
    private void openBook() {
        launch();
        driver.click("地址簿");
    }

    /** Picks {@code place} on the map page, found by {@code keyword} (or by the keyword the form passed on). */
    private void pickOnTheMap(String keyword, String place) {
        // With a null keyword the search field keeps the text the form passed on, as it does after
        // smart fill.
        if (keyword != null) driver.type("@keyWorldEditText", keyword);
        driver.click(place);
        driver.click("确认地址");
    }

    /** Fills the open address form with 正佳广场 from the map, 李雷 and his phone, and confirms it. */
    private void fillTheFormAndConfirm() {
        // The location row opens the map page; choosing a place and confirming there returns to
        // the form with that place filled in.
        driver.click("@locationItemView");
        pickOnTheMap("正佳", "正佳广场");
        driver.type("@nameEditText", "李雷");
        driver.type("@phoneEditText", "13600000009");
        driver.click("确认");
    }

    @Test
    public void addsSetsTheDefaultAndDeletes() {
        loginAndJoin("13600000001");
        openBook();
        driver.click("新增取件地址");
        fillTheFormAndConfirm();
        // A saved row shows the name and the phone joined by two spaces, so waiting for that text
        // proves the row was added.
        driver.waitForText("李雷  13600000009");

        driver.click("设为默认");
        driver.waitForText("默认地址");
        // Setting the default is also stored locally, which PrefHelper reads back.
        assertEquals("正佳广场", PrefHelper.Companion.getDefaultAddress().getAddressDetail());

        // The first click hits the row's delete button and the second hits the confirm dialog's
        // button, which carries the same label.
        driver.click("删除");
        driver.click("删除");
        // The row leaves the list only after the server answers, so the test waits before checking
        // that the backend list is empty.
        driver.waitFor("the row to go", () -> driver.find("李雷  13600000009") == null);
        assertTrue(pickupAddresses().isEmpty());
    }

    @Test
    public void mineTabSetsTheDefaultPickupAddress() {
        loginAndJoin("13600000003");
        launch();
        driver.click("@tabMineItemView");
        driver.click("默认取件地址");
        fillTheFormAndConfirm();
        // The default is confirmed only by the toast, which arrives after the server call, hence
        // the wait.
        driver.waitFor("the default address", () -> "默认取件地址设置成功".equals(lastToast()));
        assertEquals("正佳广场", PrefHelper.Companion.getDefaultAddress().getAddressDetail());
        // The address set from the mine tab is stored as an ordinary pickup address too, the first
        // in the list.
        assertEquals("李雷", pickupAddresses().get(0).getName());
    }

    @Test
    public void smartFillRefusesABadPhoneAndTheSavedAddressIsEdited() {
        loginAndJoin("13600000002");
        openBook();
        driver.click("新增取件地址");
        // The pasted text holds a name, a landline with an extension after 转, an address and a
        // floor, which smart fill spreads over the form's fields.
        driver.type("@parseEditText", "韩梅梅 020-38881234转567 广州市天河区天河路208号 3楼");
        driver.click("识别");
        driver.click("确认填写");
        // The map search is already filled from the recognised address, so no keyword is typed
        // here.
        pickOnTheMap(null, "天河城");
        assertEquals("天河城", driver.text("@locationTextView"));
        assertEquals("3楼", driver.text("@detailAddressEditText"));
        assertEquals("韩梅梅", driver.text("@nameEditText"));
        assertEquals("567", driver.text("@branchNumEditText"));

        // A five-digit phone is refused locally and the form stays on top.
        driver.type("@phoneEditText", "12345");
        driver.click("确认");
        assertTrue(driver.top() instanceof AddressEditActivity);
        driver.type("@phoneEditText", "020-38881234");
        driver.click("确认");
        // The row appends the extension to the landline after 转.
        driver.waitForText("韩梅梅  020-38881234转567");

        driver.click("编辑");
        driver.type("@nameEditText", "李雷");
        driver.type("@detailAddressEditText", "5楼501");
        driver.click("确认");
        // The row shows the place name with the detail typed on the form appended to it.
        driver.waitForText("天河城5楼501");
        assertEquals("李雷  020-38881234转567", driver.text("@nameTextView"));
        LocalAddressInfo saved = pickupAddresses().get(0);
        assertEquals("李雷", saved.getName());
        // The typed detail is stored by the backend as the address extra, separate from the place
        // name.
        assertEquals("5楼501", saved.getAddressExtra());
    }
}
