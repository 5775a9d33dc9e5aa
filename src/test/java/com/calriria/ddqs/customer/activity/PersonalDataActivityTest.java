/*
 * Edits the nickname, gender and phone of the logged-in customer through the personal data page,
 * and checks each change against the customer info the server returns. All three tests log in with
 * the same phone and open the page through the same helper. The phone change first confirms a code
 * sent to the old phone and then a code sent to the new one.
 */
package com.calriria.ddqs.customer.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calriria.ddqs.customer.AppTestBase;
import com.calriria.ddqs.customer.bean.CustomerInfoRequestBean;
import com.calriria.ddqs.customer.net.AppNetHelper;

import org.junit.Test;

/** J8: the personal data page of the "mine" tab: nickname, gender and a phone change. */
public class PersonalDataActivityTest extends AppTestBase {
    /**
     * Login phone for all three tests; the phone change also sends its first code to it.
     */
    private static final String PHONE = "13300000001";

    private void openPersonalData() {
        loginAndJoin(PHONE);
        launch();
        driver.click("@tabMineItemView");
        driver.click("@personalInfoView");
    }

    private CustomerInfoRequestBean info() {
        return call(cb -> AppNetHelper.getInstance().getCustomerInfo(cb));
    }

    @Test
    public void longNicknameIsSavedAndAnEmptyOneRefused() {
        openPersonalData();
        driver.click("@nickNameItemView");
        driver.type("@nameEditText", "");
        driver.click("@commonNewBtnView");
        // Saving an empty name must leave the user on the edit page.
        assertTrue(driver.top() instanceof UpdateNameActivity);
        // A 30-character name checks that a long name is stored whole.
        String name = "abcdefghij".repeat(3);
        driver.type("@nameEditText", name);
        driver.click("@commonNewBtnView");
        driver.waitFor("the personal data page", () -> driver.top() instanceof PersonalDataActivity);
        driver.waitForText(name);
        assertEquals(name, info().getNickName());
    }

    @Test
    public void genderIsSaved() {
        openPersonalData();
        driver.click("@genderItemView");
        driver.click("女");
        driver.waitFor("the saved gender", () -> "修改成功".equals(lastToast()));
        // 2 is the gender value the server holds after picking 女.
        assertEquals(2, info().getGender());
    }

    @Test
    public void phoneChangeRefusesAWrongCodeThenTakesTheRightOne() {
        String newPhone = "13300000099";
        openPersonalData();
        driver.click("@phoneItemView");
        driver.click("@commonNewBtnView");
        driver.solvePuzzle(server);
        // The first code goes to the current phone before the new number can be typed.
        driver.typeSmsCode(server, PHONE);
        driver.click("@commonNewBtnView");
        driver.type("@phoneEditText", newPhone);
        driver.click("获取验证码");
        driver.solvePuzzle(server);
        driver.waitFor("the new phone's code", () -> server.lastSmsCode(newPhone) != null);
        String code = server.lastSmsCode(newPhone);
        // Picks a code that surely differs from the real one: 111111 if the sent code happens to
        // be 000000, and 000000 otherwise.
        driver.type("@codeEditText", "000000".equals(code) ? "111111" : "000000");
        driver.click("@commonNewBtnView");
        driver.waitFor("the refusal", () -> "验证码错误或已过期".equals(lastToast()));
        // After the refusal the page stays open, so the right code can be typed into the same
        // field.
        assertTrue(driver.top() instanceof ChangePhoneNumActivity);
        driver.type("@codeEditText", code);
        driver.click("@commonNewBtnView");
        // The page shows the new number in groups of 3, 4 and 4, as 133 0000 0099.
        driver.waitForText("133 0000 0099");
        assertEquals(newPhone, info().getPhone());
    }
}
