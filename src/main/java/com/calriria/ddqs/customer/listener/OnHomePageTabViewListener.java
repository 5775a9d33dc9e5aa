/*
 * No-op base; override to receive the position of the newly chosen tab.
 */
package com.calriria.ddqs.customer.listener;

public class OnHomePageTabViewListener {
    public void onTabItemChange(int position){

    }
}
