/*
 * Callback base with an empty onResult that receives the remark text.
 */
package com.calriria.ddqs.customer.dialog;

public class OnOrderRemarkListener {

    public void onResult(String marks) {
    }
}
