/*
 * Gives the customer a second provider, S1002, makes it the current one, then switches back to
 * S1001 through the provider row of the mine tab. The name to tap is looked up in the customer's
 * service list, so the test does not depend on how the server names its providers.
 */
package com.calriria.ddqs.customer.activity;

import static org.junit.Assert.assertEquals;

import com.calriria.ddqs.customer.AppTestBase;
import com.calriria.ddqs.customer.bean.AgentServiceBean;
import com.calriria.ddqs.customer.bean.LoginPasswordRequestBean;
import com.calriria.ddqs.customer.net.AppNetHelper2;
import com.calriria.ddqs.customer.net.BaseRuntimeData;

import org.junit.Test;

import java.util.List;

import prefs.SharedPrefsHelper;

/** J6: the provider row of the "mine" tab switches between the customer's providers. */
public class SwitchAgentActivityTest extends AppTestBase {

    @Test
    public void switchesToAnotherProviderOfTheCustomer() {
        loginAndJoin("13500000001");
        LoginPasswordRequestBean second = call(cb -> AppNetHelper2.getInstance().joinAgent("S1002", cb));
        // The join returns a new token and provider. Storing both makes the app start on S1002, so
        // choosing S1001 is a real switch.
        BaseRuntimeData.getInstance().putAuthToken(second.getToken());
        BaseRuntimeData.getInstance().putCityCode(second.getServiceNo(), second.getServiceName());
        launch();
        driver.click("@tabMineItemView");
        driver.click("@rl_agent");
        List<AgentServiceBean> mine = call(cb -> AppNetHelper2.getInstance().getMyServiceList(cb));
        // get() fails the test if S1001 is not among the customer's providers.
        String first = mine.stream().filter(agent -> agent.getServiceNo().equals("S1001")).findFirst().get().getName();
        driver.click(first);
        // The switch counts as done once the stored provider number is S1001; the stored name is
        // checked after the home page is back.
        driver.waitFor("the switch", () -> "S1001".equals(SharedPrefsHelper.getString("", "ServiceNo")));
        driver.waitFor("the home page", () -> driver.top() instanceof MainActivity);
        driver.click("@tabMineItemView");
        driver.waitForText(first);
        assertEquals(first, SharedPrefsHelper.getString("", "ServiceName"));
    }
}
