package app.core;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.calriria.ddqs.customer.view.HomeOrderView;
import com.calriria.ddqs.customer.view.HomeOrderView$initViews$1;
import com.calriria.ddqs.customer.view.dialog.GoodsInfoSelectDialog;
import com.calriria.ddqs.customer.view.dialog.GoodsInfoSelectDialog$initListeners$2;

/**
 * Runs one of four calls chosen by kind and passes arg. target must have the type that kind
 * expects, or the cast throws.
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final int arg;

    public DispatchRunnable(int arg, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                FontRequestCallback callback = (FontRequestCallback) this.target;
                callback.onFontRetrievalFailed(this.arg);
                break;
            }
            case 1: {
                SideSheetBehavior.a((SideSheetBehavior<?>) this.target, this.arg);
                break;
            }
            case 2: {
                HomeOrderView$initViews$1.updateOngoingCount((HomeOrderView) this.target, this.arg);
                break;
            }
            // Every kind other than 0, 1 and 2 lands here.
            default: {
                GoodsInfoSelectDialog$initListeners$2.onSelected((GoodsInfoSelectDialog) this.target, this.arg);
                break;
            }
        }
    }
}
