/*
 * Shows and hides the soft keyboard, either through the window's soft-input mode or through the
 * system input method service; hideInput finds a window token and hands it to closeKeyBroad.
 */
package com.calriria.ddqs.customer.utils;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Opens and closes the soft keyboard.
 */
public final class KeyWordSoftInputManagerUtils {

    private KeyWordSoftInputManagerUtils() {
    }

    /** Focuses the field and asks the page to show the keyboard with it. */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // Both focus flags are set first, because requestFocus does nothing on a field that is not
        // focusable.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // This mode asks for the keyboard whenever the window gets input focus, not only once.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /** Closes the keyboard of the page, whichever view holds it. */
    public static void hideInput(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view still supplies the window token that the input
        // method needs.
        if (view == null) view = activity.getWindow().getDecorView();
        closeKeyBroad(activity, view.getWindowToken());
    }

    public static void closeKeyBroad(Context context, IBinder windowToken) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 hide the keyboard however it was shown; without the service nothing happens.
        if (imm != null) imm.hideSoftInputFromWindow(windowToken, 0);
    }

    public static void openSoftKeyBoard(Context context, EditText editText) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT is a soft request the system may decline; it needs the field focused,
        // hence requestFocus above.
        if (imm != null) imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
