/*
 * Two-button dialog with a message. setParams writes the message and both button labels into the
 * common_pattern_dialog layout set in onCreate. Each button dismisses the dialog before passing
 * the click to the optional OnCommonDialogListener. show() narrows the window to the screen width
 * less dip2px of 72.
 */
package com.calriria.ddqs.customer.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.utils.DeviceInfoHelper;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommonPatternDialog extends BaseKotlinDialog {
   @Nullable
   private OnCommonDialogListener onCommonDialogListener;

   public CommonPatternDialog(@NotNull Context context) {
      super(context, R.style.CyDialog);
   }

   @Nullable
   public final OnCommonDialogListener getOnCommonDialogListener() {
      return this.onCommonDialogListener;
   }

   /**
    * The left and right buttons map to onLeftBtnClick and onRightBtnClick. With no listener set, a
    * click only dismisses.
    */
   @Override
   public void initListeners() {
      ((TextView)this.findViewById(R.id.leftBtn)).setOnClickListener(view -> {
         this.dismiss();
         OnCommonDialogListener listener = this.onCommonDialogListener;
         if (listener != null) {
            listener.onLeftBtnClick();
         }
      });
      ((TextView)this.findViewById(R.id.rightBtn)).setOnClickListener(view -> {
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
      this.setContentView(R.layout.common_pattern_dialog);
      this.init();
   }

   public final void setOnCommonDialogListener(@Nullable OnCommonDialogListener onCommonDialogListener) {
      this.onCommonDialogListener = onCommonDialogListener;
   }

   /**
    * Call after the dialog has been created, since the text views come from the layout set in
    * onCreate. contentStr and rightBtn may be null, which TextView shows as empty text.
    */
   public final void setParams(@Nullable String contentStr, @NotNull String leftBtnText, @Nullable String rightBtn) {
      // Throws at once when leftBtnText is null, before any view is touched.
      Intrinsics.checkNotNullParameter(leftBtnText, "leftBtnText");
      ((TextView)this.findViewById(R.id.contentTextView)).setText(contentStr);
      ((TextView)this.findViewById(R.id.leftBtn)).setText(leftBtnText);
      ((TextView)this.findViewById(R.id.rightBtn)).setText(rightBtn);
   }

   @Override
   public void show() {
      // Runs first so onCreate has set the layout before the window is resized.
      super.show();
      Window window = this.getWindow();
      WindowManager.LayoutParams attributes;
      if (window != null) {
         attributes = window.getAttributes();
      } else {
         attributes = null;
      }

      if (attributes != null) {
         // Example: a 1080 px screen with dip2px returning 216 for 72 gives an 864 px wide dialog.
         int screenWidth = this.getContext().getResources().getDisplayMetrics().widthPixels;
         attributes.width = screenWidth - DeviceInfoHelper.dip2px(this.getContext(), 72f);
      }

      Window currentWindow = this.getWindow();
      if (currentWindow != null) {
         currentWindow.setAttributes(attributes);
      }

   }
}
