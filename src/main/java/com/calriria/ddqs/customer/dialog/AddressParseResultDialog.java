/*
 * Dialog that shows a LocalAddressInfo's address, extra address line, name and phone in four text
 * views and lets the user close, cancel or confirm. onCreate sets the layout before calling the
 * base init(). Cancel and confirm dismiss the dialog, then forward the click to the optional
 * OnCommonDialogListener as a left or right click; the close icon only dismisses. show() sets the
 * window to the screen width less a fixed margin.
 */
package com.calriria.ddqs.customer.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.order.address.LocalAddressInfo;
import com.calriria.ddqs.customer.utils.DeviceInfoHelper;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AddressParseResultDialog extends BaseKotlinDialog {
   @Nullable
   private OnCommonDialogListener onCommonDialogListener;

   public AddressParseResultDialog(@NotNull Context context) {
      super(context, R.style.CyDialog);
   }

   @Nullable
   public final OnCommonDialogListener getOnCommonDialogListener() {
      return this.onCommonDialogListener;
   }

   /**
    * Each handler dismisses before calling back, so the listener runs with the dialog already
    * closing. With a null listener, cancel and confirm act just like close.
    */
   @Override
   public void initListeners() {
      ((ImageView)this.findViewById(R.id.closeBtn)).setOnClickListener(view -> this.dismiss());
      ((TextView)this.findViewById(R.id.cancelBtn)).setOnClickListener(view -> {
         this.dismiss();
         OnCommonDialogListener listener = this.onCommonDialogListener;
         if (listener != null) {
            listener.onLeftBtnClick();
         }
      });
      ((TextView)this.findViewById(R.id.confirmBtn)).setOnClickListener(view -> {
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
      // Set before init() so that any lookup of this layout's views during setup finds them.
      this.setContentView(R.layout.address_parse_result_dialog);
      this.init();
   }

   /**
    * Needs the content view set in onCreate, so call it after the dialog is created or shown. A
    * null info, or any null field, shows an empty string in that view.
    */
   public final void setData(@Nullable LocalAddressInfo info) {
      String address = info == null ? null : info.getAddress();
      ((TextView)this.findViewById(R.id.locationTextView)).setText(address == null ? "" : address);
      String addressExtra = info == null ? null : info.getAddressExtra();
      ((TextView)this.findViewById(R.id.detailAddressTextView)).setText(addressExtra == null ? "" : addressExtra);
      String name = info == null ? null : info.getName();
      ((TextView)this.findViewById(R.id.nameTextView)).setText(name == null ? "" : name);
      String phone = info == null ? null : info.getPhone();
      ((TextView)this.findViewById(R.id.phoneNumTextView)).setText(phone == null ? "" : phone);
   }

   public final void setOnCommonDialogListener(@Nullable OnCommonDialogListener onCommonDialogListener) {
      this.onCommonDialogListener = onCommonDialogListener;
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
         // Example: if the screen is 1080 px wide and dip2px returns 168 for 56, the dialog
         // becomes 912 px wide.
         int screenWidth = this.getContext().getResources().getDisplayMetrics().widthPixels;
         attributes.width = screenWidth - DeviceInfoHelper.dip2px(this.getContext(), 56f);
      }

      Window currentWindow = this.getWindow();
      if (currentWindow != null) {
         currentWindow.setAttributes(attributes);
      }

   }
}
