/*
 * Empty listener for the book-limit dialog in handleForSelect; it overrides nothing of its base
 * class.
 */
package com.calriria.ddqs.customer.activity;

import com.calriria.ddqs.customer.dialog.OnCommonDialogListener;

public final class AddressEditActivity$handleForSelect$1$onFail$1 extends OnCommonDialogListener {
    public AddressEditActivity$handleForSelect$1$onFail$1() {
    }
}
