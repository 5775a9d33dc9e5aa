/*
 * Dialog that shows two amounts for an order cancellation and offers two buttons. Each button
 * dismisses the dialog, then passes the click to the optional OnCommonDialogListener as a left or
 * right click. setParams fills the amounts once onCreate has set the cancel_order_dialog layout.
 * show() normally sizes the window to the full screen width, and falls back to a fixed width from
 * dip2px when the display metrics cannot be read.
 */
package com.calriria.ddqs.customer.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.utils.DeviceInfoHelper;
import com.calriria.ddqs.customer.utils.Util;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CancelOrderDialog extends BaseKotlinDialog {
   @Nullable
   private OnCommonDialogListener onCommonDialogListener;

   public CancelOrderDialog(@NotNull Context context) {
      super(context, R.style.CyDialog);
   }

   @Nullable
   public final OnCommonDialogListener getOnCommonDialogListener() {
      return this.onCommonDialogListener;
   }

   /**
    * Dismissing first means the listener runs after the dialog has started closing. With no
    * listener set, either button only closes it.
    */
   @Override
   public void initListeners() {
      ((TextView)this.findViewById(R.id.leftBtnTextView)).setOnClickListener(view -> {
         this.dismiss();
         OnCommonDialogListener listener = this.onCommonDialogListener;
         if (listener != null) {
            listener.onLeftBtnClick();
         }
      });
      ((TextView)this.findViewById(R.id.rightBtnTextView)).setOnClickListener(view -> {
         this.dismiss();
         OnCommonDialogListener listener = this.onCommonDialogListener;
         if (listener != null) {
            listener.onRightBtnClick();
         }
      });
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.cancel_order_dialog);
      this.init();
   }

   public final void setOnCommonDialogListener(@Nullable OnCommonDialogListener onCommonDialogListener) {
      this.onCommonDialogListener = onCommonDialogListener;
   }

   /**
    * Each string passes through Util.changeF2Y before it is shown: penAmt goes in kouKuanTextView
    * and refundAmt in tuiKuanTextView. The views come from the layout set in onCreate, so call
    * this once the dialog has been created.
    */
   public final void setParams(@Nullable String penAmt, @Nullable String refundAmt) {
      ((TextView)this.findViewById(R.id.kouKuanTextView)).setText(Util.changeF2Y(penAmt));
      ((TextView)this.findViewById(R.id.tuiKuanTextView)).setText(Util.changeF2Y(refundAmt));
   }

   @Override
   public void show() {
      super.show();
      Window window = this.getWindow();
      WindowManager.LayoutParams attributes;
      if (window != null) {
         attributes = window.getAttributes();
      } else {
         attributes = null;
      }

      if (attributes != null) {
         int widthPixels;
         // The labelled block exits as soon as a display width is found. Only if the context,
         // resources or metrics are null does it fall through to the fallback below.
         resolveWidth: {
            Context context = this.getContext();
            if (context != null) {
               Resources resources = context.getResources();
               if (resources != null) {
                  DisplayMetrics displayMetrics = resources.getDisplayMetrics();
                  if (displayMetrics != null) {
                     // Unlike the other dialogs, no margin is taken off here, so the window spans
                     // the whole screen width.
                     widthPixels = displayMetrics.widthPixels;
                     break resolveWidth;
                  }
               }
            }

            // The fallback width is dip2px of 375 minus dip2px of 30. If dip2px returned 1125 and
            // 90, the window would be 1035 px wide.
            widthPixels = DeviceInfoHelper.dip2px(this.getContext(), 375f);
            int margin = DeviceInfoHelper.dip2px(this.getContext(), 30f);
            widthPixels -= margin;
         }

         attributes.width = widthPixels;
      }

      Window currentWindow = this.getWindow();
      if (currentWindow != null) {
         currentWindow.setAttributes(attributes);
      }

   }
}
