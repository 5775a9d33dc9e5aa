/*
 * Defers one int-argument call to a target chosen by kind. Kind 0 reports a font retrieval failure
 * to a FontCallback, 1 passes arg to SideSheetBehavior.a, 2 updates a HomeOrderView's ongoing
 * count, and any other value calls selectGoodsAt on a GoodsInfoSelectDialog.
 */
package app.core;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.calriria.ddqs.customer.view.HomeOrderView;
import com.calriria.ddqs.customer.view.dialog.GoodsInfoSelectDialog;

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
        // The target must match its kind, or the cast throws ClassCastException when the runnable
        // runs rather than when it is built.
        switch (this.kind) {
            case 0: {
                ResourcesCompat.FontCallback callback = (ResourcesCompat.FontCallback) this.target;
                callback.onFontRetrievalFailed(this.arg);
                break;
            }
            case 1: {
                SideSheetBehavior.a((SideSheetBehavior<?>) this.target, this.arg);
                break;
            }
            case 2: {
                ((HomeOrderView) this.target).updateOngoingCount(this.arg);
                break;
            }
            default: {
                ((GoodsInfoSelectDialog) this.target).selectGoodsAt(this.arg);
                break;
            }
        }
    }
}
