/*
 * Callback base with empty defaults for a result code with its message and for a tapped time-stamp
 * item with its position.
 */
package com.calriria.ddqs.customer.dialog;

import com.calriria.ddqs.customer.bean.ThirdPlatformAutoOrderTimeStamp;

public class OnThirdPlatformAutoOrderTimeStampDialogListener {

    public void onResult(int code, String msg) {

    }

    public void onItemClick(ThirdPlatformAutoOrderTimeStamp thirdPlatformAutoOrderTimeStamp, int position) {
    }
}
