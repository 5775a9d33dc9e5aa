/*
 * Message dialog with one button. setParams fills the message and button label of the
 * common_pattern_single_btn_dialog layout. A click on the button dismisses the dialog, then calls
 * onSingleBtnClick on the listener if one is set. show() sets the window width to the screen width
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommonPatternSingleBtnDialog extends BaseKotlinDialog {
   @Nullable
   private OnCommonDialogListener onCommonDialogListener;

   public CommonPatternSingleBtnDialog(@NotNull Context context) {
      super(context, R.style.CyDialog);
   }

   @Nullable
   public final OnCommonDialogListener getOnCommonDialogListener() {
      return this.onCommonDialogListener;
   }

   /**
    * Only onSingleBtnClick is used here; this dialog never calls the left or right callbacks of
    * OnCommonDialogListener.
    */
   @Override
   public void initListeners() {
      ((TextView)this.findViewById(R.id.singleBtn)).setOnClickListener(view -> {
         this.dismiss();
         OnCommonDialogListener listener = this.onCommonDialogListener;
         if (listener != null) {
            listener.onSingleBtnClick();
         }
      });
   }

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.common_pattern_single_btn_dialog);
      this.init();
   }

   public final void setOnCommonDialogListener(@Nullable OnCommonDialogListener onCommonDialogListener) {
      this.onCommonDialogListener = onCommonDialogListener;
   }

   /**
    * Neither argument is checked, and a null string shows as empty text. The views exist only
    * after onCreate has set the layout.
    */
   public final void setParams(@Nullable String contentStr, @Nullable String singleBtnStr) {
      ((TextView)this.findViewById(R.id.contentTextView)).setText(contentStr);
      ((TextView)this.findViewById(R.id.singleBtn)).setText(singleBtnStr);
   }

   @Override
   public void show() {
      // Called first so the layout exists and the dialog is showing when its width is set.
      super.show();
      Window window = this.getWindow();
      WindowManager.LayoutParams attributes;
      if (window != null) {
         attributes = window.getAttributes();
      } else {
         attributes = null;
      }

      if (attributes != null) {
         // With a 720 px screen and dip2px returning 144 for 72, the dialog is 576 px wide.
         int screenWidth = this.getContext().getResources().getDisplayMetrics().widthPixels;
         attributes.width = screenWidth - DeviceInfoHelper.dip2px(this.getContext(), 72f);
      }

      Window currentWindow = this.getWindow();
      if (currentWindow != null) {
         currentWindow.setAttributes(attributes);
      }

   }
}
