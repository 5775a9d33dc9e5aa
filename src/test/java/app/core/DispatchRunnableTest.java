/*
 * Drives a DispatchRunnable against a real orders view and checks the badge it changes.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.calriria.ddqs.customer.AppTestBase;
import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.view.HomeOrderView;

import org.junit.Test;

/** DispatchRunnable kind 2: the ongoing-orders badge of the orders tab. */
public class DispatchRunnableTest extends AppTestBase {

    @Test
    public void kindTwoSetsTheOngoingOrdersBadge() {
        launch();
        HomeOrderView orders = new HomeOrderView(driver.top());
        orders.refresh();
        // run() is called directly, so the change is already done when the assertions read the
        // badge text "4" and its visibility.
        new DispatchRunnable(4, 2, orders).run();
        TextView badge = orders.findViewById(R.id.onGoingOrdersCountTextView);
        assertEquals("4", badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());
    }
}
