/*
 * Callback base for server changes; ServerListDialog passes codes 1 to 5 for presets and 10 for
 * custom.
 */
package com.calriria.ddqs.customer.dialog;

public class OnServerListDialogListener {
    public void onServerUrlUpdate(int code, String newUrl) {
    }
}
