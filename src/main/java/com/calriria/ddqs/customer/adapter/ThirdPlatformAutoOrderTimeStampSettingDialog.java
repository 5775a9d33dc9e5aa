/*
 * A bottom-sheet dialog for picking an automatic order delay, offered either as a grid of preset
 * delays or as a minutes field for a custom value. setData fills the shared list and appends an
 * entry with autoSecond -1. Tapping that entry hides the grid and shows the input panel. The
 * grid's visibility is the mode flag: the close button, the confirm button and the panel switch
 * all branch on it. Confirming dismisses the dialog, then passes the seconds and label to the
 * listener. A layout listener sizes a placeholder view to the keyboard height, so the input panel
 * is not covered.
 */
package com.calriria.ddqs.customer.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.ITextWatcherListener;
import com.calriria.ddqs.customer.bean.ThirdPlatformAutoOrderTimeStamp;
import com.calriria.ddqs.customer.dialog.BaseBottomSheetDialog;
import com.calriria.ddqs.customer.dialog.OnThirdPlatformAutoOrderTimeStampDialogListener;
import com.calriria.ddqs.customer.utils.DeviceInfoHelper;
import com.calriria.ddqs.customer.utils.ILog;
import com.calriria.ddqs.customer.utils.KeyWordSoftInputManagerUtils;
import com.calriria.ddqs.customer.utils.ToastHelper;

import java.util.ArrayList;
import java.util.List;

public final class ThirdPlatformAutoOrderTimeStampSettingDialog
    extends BaseBottomSheetDialog {

    /**
     * Shared with the adapter by reference, so setData clears and refills this same instance
     * instead of replacing it. After setData, its last element is the custom-time entry with
     * autoSecond -1.
     */
    private final ArrayList<ThirdPlatformAutoOrderTimeStamp> list = new ArrayList<>();

    private ThirdPlatformAutoOrderTimeStampSettingDialogAdapter adapter;

    /**
     * Main-looper handler: panel switches and the keyboard close in dismiss are posted to it, so
     * they run after the current event finishes.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public ThirdPlatformAutoOrderTimeStampSettingDialog(Context context){
        super(context, R.layout.third_platform_auto_order_timestamp_setting_dialog);
    }

    @Override
    public void initViews() {
        // The adapter is given this dialog's own list, so a later setData only needs
        // notifyDataSetChanged to refresh the grid.
        adapter = new ThirdPlatformAutoOrderTimeStampSettingDialogAdapter(
                getContext(),
                list
        );
        ((GridView) findViewById(R.id.gridView)).setAdapter(adapter);
        if (adapter != null){
            adapter.setOnCommonAdapterItemClickListener(new OnCommonAdapterItemClickListener<ThirdPlatformAutoOrderTimeStamp>() {
                @Override
                public void onItemClick(ThirdPlatformAutoOrderTimeStamp thirdPlatformAutoOrderTimeStamp,
                                        int position) {
                    // Tapping the preset that is already selected does nothing.
                    if (thirdPlatformAutoOrderTimeStamp.getSelected()){
                        return;
                    }
                    // The custom entry switches to the input panel without touching any selected
                    // flag. The previous preset stays selected if the user returns to the grid.
                    if (thirdPlatformAutoOrderTimeStamp.getAutoSecond() == -1){
                        showSelfCustomizeView(true);
                        return;
                    }
                    // Keeps a single selection: every flag is cleared, then the tapped item is
                    // marked. For example, tapping index 2 while index 0 was selected leaves only
                    // index 2 true.
                    for (int i = 0;i < list.size();i++){
                        list.get(i).setSelected(false);
                    }
                    thirdPlatformAutoOrderTimeStamp.setSelected(true);
                    if (adapter != null){
                        adapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public void initListeners() {
        ((RelativeLayout) findViewById(R.id.closeBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Close behaves like a back button: in the custom panel it returns to the grid,
                // and only in grid mode does it dismiss the dialog.
                if (((GridView) findViewById(R.id.gridView)).getVisibility() == View.VISIBLE){
                    dismiss();
                } else {
                    showSelfCustomizeView(false);
                }
            }
        });
        ((TextView) findViewById(R.id.sureBtn)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSureBtnClick();
            }
        });
        ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener =
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        //1.获取窗口可见区域
                        Rect rect = new Rect();
                        Window window = getWindow();
                        if (window != null && window.getDecorView() != null){
                            window.getDecorView().getWindowVisibleDisplayFrame(rect);
                        }

                        //2.获取根视图高度
                        Integer screenHeight = null;
                        if (window != null && window.getDecorView() != null
                                && window.getDecorView().getRootView() != null){
                            screenHeight = window.getDecorView().getRootView().getHeight();
                        }

                        //3.计算键盘高度（根视图高度 - 可见区域底部）
                        int heightDifference = 0;
                        if (screenHeight != null){
                            // Example: with a root height of 2400 px and a visible bottom of 1600
                            // px, the keyboard takes 800 px. With the keyboard closed, the visible
                            // bottom reaches the root height, so the difference is 0 or less.
                            heightDifference = (screenHeight - rect.bottom);
                        }
                        ILog.Companion.e("=========screenHeight: " + screenHeight +
                            "========: " + rect.bottom + "    heightDifference: " + heightDifference);
                        //4.获取键盘布局 View
                        View view = findViewById(R.id.keyBroadView);   //键盘占位 View
                        // The placeholder takes the keyboard's height so the content above it is
                        // pushed clear of the keyboard. It is hidden again when no keyboard height
                        // is measured.
                        if (heightDifference > 0){
                            ViewGroup.LayoutParams params = view.getLayoutParams();
                            params.height = heightDifference;
                            view.setLayoutParams(params);
                            findViewById(R.id.keyBroadView).setVisibility(View.VISIBLE);
                        } else {
                            findViewById(R.id.keyBroadView).setVisibility(View.GONE);
                        }
                    }
                };
        ((AppCompatEditText) findViewById(R.id.secondsTextView)).getViewTreeObserver().
            addOnGlobalLayoutListener(globalLayoutListener);
        ((AppCompatEditText) findViewById(R.id.secondsTextView)).addTextChangedListener(new ITextWatcherListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Applies the same rules as dataValid. Empty text, non-digit text and any value
                // that parses to zero all disable confirm. For example, "00" disables it and "5"
                // enables it. A number too large for int throws, the exception is printed, and the
                // button keeps its previous state.
                try {
                    if (TextUtils.isEmpty(s.toString())){
                        btnEnabled(false);
                        return;
                    }
                    if (!TextUtils.isDigitsOnly(s.toString())){
                        btnEnabled(false);
                        return;
                    }
                    if (Integer.parseInt(s.toString()) == 0){
                        btnEnabled(false);
                        return;
                    }
                    btnEnabled(true);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * With true it hides the grid, shows the input panel, retitles the sheet, sets the content
     * height to 132dp, focuses the field with the cursor at the end and opens the keyboard. With
     * false it reverses this at 180dp and closes the keyboard.
     */
    private void showSelfCustomizeView(boolean show){
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                ((GridView) findViewById(R.id.gridView)).setVisibility(show ? View.GONE : View.VISIBLE);
                ((LinearLayoutCompat) findViewById(R.id.selfCustomizeView)).setVisibility(show ? View.VISIBLE : View.GONE);
                ((TextView) findViewById(R.id.titleTextView)).setText(show ? "其他时间" : "发单时间");
                if (!show){
                    KeyWordSoftInputManagerUtils.closeKeyBroad(getContext(),
                        ((AppCompatEditText) findViewById(R.id.secondsTextView)).getWindowToken());
                }
                ViewGroup.LayoutParams layoutParams =
                    ((RelativeLayout) findViewById(R.id.contentLayoutView)).getLayoutParams();
                layoutParams.height = DeviceInfoHelper.dip2px(getContext(),
                        show ? 132F : 180F);
                ((RelativeLayout) findViewById(R.id.contentLayoutView)).setLayoutParams(layoutParams);
                if (!show){
                    // Confirm is enabled in grid mode even when nothing is selected; that case is
                    // caught by the toast in onSureBtnClick.
                    btnEnabled(true);
                } else {
                    // Text left over from an earlier visit decides the initial button state, since
                    // the text watcher only fires on changes.
                    btnEnabled(dataValid());
                    ((AppCompatEditText) findViewById(R.id.secondsTextView)).requestFocus();
                    ((AppCompatEditText) findViewById(R.id.secondsTextView)).setSelection(String.valueOf(((AppCompatEditText) findViewById(R.id.secondsTextView)).getText()).length());
                    KeyWordSoftInputManagerUtils.openSoftKeyBoard(getContext(),
                        ((AppCompatEditText) findViewById(R.id.secondsTextView)));
                }
            }
        });
    }

    /**
     * Enabled state, clickability, long-clickability and background are always changed together,
     * so the button never looks enabled while it is inert.
     */
    private void btnEnabled(boolean enabled){
        ((TextView) findViewById(R.id.sureBtn)).setEnabled(enabled);
        ((TextView) findViewById(R.id.sureBtn)).setClickable(enabled);
        ((TextView) findViewById(R.id.sureBtn)).setLongClickable(enabled);
        ((TextView) findViewById(R.id.sureBtn)).setBackgroundResource(
                enabled ? R.drawable.common_btn_view_selector :
                R.drawable.common_btn_view_selector_disabled);
    }

    /**
     * Non-empty, digits only, and not zero. TextUtils.isDigitsOnly rejects signs, so negative
     * input fails here.
     */
    private boolean dataValid(){
        String inputString = String.valueOf(((AppCompatEditText) findViewById(R.id.secondsTextView)).
            getText());
        if (TextUtils.isEmpty(inputString)){
            return false;
        }
        if (!TextUtils.isDigitsOnly(inputString)){
            return false;
        }
        return Integer.parseInt(inputString) != 0;
    }

    private void onSureBtnClick(){
        // Grid mode sends the first selected preset; otherwise the typed minutes are converted.
        if (((GridView) findViewById(R.id.gridView)).getVisibility() == View.VISIBLE){
            ThirdPlatformAutoOrderTimeStamp thirdPlatformAutoOrderTimeStamp = null;
            for (int i = 0;i < list.size();i++){
                if (list.get(i).getSelected()){
                    thirdPlatformAutoOrderTimeStamp = list.get(i);
                    break;
                }
            }
            if (thirdPlatformAutoOrderTimeStamp == null){
                /**
                 * 请选择发单时间
                 */
                ToastHelper.Companion.showToastCustom(getContext(), "请选择发单时间");
                return;
            }
            // Both values are read before dismiss so the callback gets the chosen entry's data.
            // The listener is called only after the dialog has been dismissed.
            int autoSecond = thirdPlatformAutoOrderTimeStamp.getAutoSecond();
            String autoText = thirdPlatformAutoOrderTimeStamp.getAutoText();
            dismiss();
            if (onThirdPlatformAutoOrderTimeStampDialogListener != null){
                onThirdPlatformAutoOrderTimeStampDialogListener.onResult(autoSecond, autoText);
            }
            return;
        }
        try {
            String inputString = String.valueOf(((AppCompatEditText) findViewById(R.id.secondsTextView)).
                getText());
            if (TextUtils.isEmpty(inputString)){
                /**
                 * 请输入发单时间
                 */
                ToastHelper.Companion.showToastCustom(getContext(), "请输入发单时间");
                return;
            }
            if (!TextUtils.isDigitsOnly(inputString)){
                /**
                 * 请输入数字
                 */
                ToastHelper.Companion.showToastCustom(getContext(), "请输入数字");
                return;
            }
            // The field holds minutes and the result is in seconds. For example, "15" gives 900
            // seconds and the label "15分钟后". An input of "0" passes these checks and gives 0
            // seconds with the label "立即发单".
            int autoSecond = Integer.parseInt(inputString) * 60;
            String autoText = autoSecond == 0 ? "立即发单" : (autoSecond/60 + "分钟后");
            dismiss();
            if (onThirdPlatformAutoOrderTimeStampDialogListener != null){
                onThirdPlatformAutoOrderTimeStampDialogListener.onResult(autoSecond, autoText);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * In grid mode, true when any preset is selected; in input mode, true when the field is
     * non-empty. Unlike dataValid, it does not reject zero or non-digits.
     */
    private boolean valid(){
        if (((GridView) findViewById(R.id.gridView)).getVisibility() == View.VISIBLE){
            ThirdPlatformAutoOrderTimeStamp thirdPlatformAutoOrderTimeStamp = null;
            for (int i = 0;i < list.size();i++){
                if (list.get(i).getSelected()){
                    thirdPlatformAutoOrderTimeStamp = list.get(i);
                    break;
                }
            }
            return thirdPlatformAutoOrderTimeStamp != null;
        }
        return !TextUtils.isEmpty(String.valueOf(((AppCompatEditText) findViewById(R.id.secondsTextView)).
            getText()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init comes from BaseBottomSheetDialog and runs only after the base onCreate has
        // finished.
        init();
    }

    @Override
    public void show() {
        // After the base show, the window width is set to the display width in pixels, so the
        // sheet spans the full screen.
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = null;
        if (window != null){
            layoutParams = window.getAttributes();
        }
        if (layoutParams != null){
            layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels;
        }
        if (window != null){
            window.setAttributes(layoutParams);
        }
    }

    @Override
    public void dismiss() {
        // Only the keyboard close is deferred to the handler; super.dismiss runs at once.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                KeyWordSoftInputManagerUtils.closeKeyBroad(getContext(),
                        ((AppCompatEditText) findViewById(R.id.secondsTextView)).getWindowToken());
            }
        });
        super.dismiss();
    }

    private OnThirdPlatformAutoOrderTimeStampDialogListener
        onThirdPlatformAutoOrderTimeStampDialogListener;

    /**
     * Receives (autoSecond, autoText) from onSureBtnClick. When it is null, confirming just
     * dismisses the dialog.
     */
    public void setOnThirdPlatformAutoOrderTimeStampDialogListener(
        OnThirdPlatformAutoOrderTimeStampDialogListener onThirdPlatformAutoOrderTimeStampDialogListener){
        this.onThirdPlatformAutoOrderTimeStampDialogListener =
            onThirdPlatformAutoOrderTimeStampDialogListener;
    }

    public OnThirdPlatformAutoOrderTimeStampDialogListener getOnThirdPlatformAutoOrderTimeStampDialogListener() {
        return onThirdPlatformAutoOrderTimeStampDialogListener;
    }

    /**
     * Copies the given presets, appends the custom entry, then marks the first entry whose
     * autoSecond equals selectedAutoSecond. For example, with presets 0, 300 and 600 and a
     * selectedAutoSecond of 300, the second entry is selected. Passing -1 selects the custom
     * entry. If nothing matches, nothing is newly selected. Flags already set on the passed items
     * are not cleared.
     */
    public void setData(List<ThirdPlatformAutoOrderTimeStamp> list,
                        int selectedAutoSecond){
        this.list.clear();
        this.list.addAll(list);
        /**
         * 末尾追加自定义时间选项
         */
        this.list.add(new ThirdPlatformAutoOrderTimeStamp(-1, "其他时间"));
        ThirdPlatformAutoOrderTimeStamp autoOrderTimeStamp = null;
        for (int i = 0;i < this.list.size();i++){
            if (this.list.get(i).getAutoSecond() == selectedAutoSecond){
                autoOrderTimeStamp = this.list.get(i);
                break;
            }
        }
        if (autoOrderTimeStamp != null){
            autoOrderTimeStamp.setSelected(true);
        }
        if (adapter != null){
            adapter.notifyDataSetChanged();
        }
    }
}
