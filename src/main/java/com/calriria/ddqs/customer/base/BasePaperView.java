package com.calriria.ddqs.customer.base;

import android.content.Context;
import android.os.Bundle;

/**
 * A page of a pager. It is built the first time it is refreshed, when its subclass's fields are
 * all set; the other hooks do nothing unless a page needs them.
 */
public abstract class BasePaperView extends BaseKotlinRelativeLayout {
    private boolean built;

    public BasePaperView(Context context) {
        super(context);
    }

    public void refresh() {
        if (!built) {
            built = true;
            init();
        }
    }

    public void pageFreshData() {
    }

    public void restoreWeekPeriodData() {
    }

    public void freshLocation() {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public boolean whetherLogin() {
        return false;
    }
}
