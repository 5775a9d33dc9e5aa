// Stand-in for Material's SideSheetBehavior (not in Material 1.4.0), with only the renamed static
// a(...) that DispatchRunnable calls: it sets the state.
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    private int state;

    public static void a(SideSheetBehavior<?> behavior, int state) {
        behavior.state = state;
    }
}
