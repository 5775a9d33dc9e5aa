/*
 * Lets the user switch the backend base URL, with five preset addresses as tappable rows and a
 * text field for a custom one. Tapping a preset dismisses the dialog and reports its code, 1 to 5,
 * with its URL to the optional OnServerListDialogListener. Confirming the field validates the
 * input, stores it in preferences under "newBaseUrl", dismisses and reports code 10; initViews
 * reads that key back to prefill the field. show() then sets the window width from the screen
 * width.
 */
package com.calriria.ddqs.customer.dialog;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.utils.DeviceInfoHelper;
import com.calriria.ddqs.customer.utils.SPManager;
import com.calriria.ddqs.customer.utils.ToastHelper;
import com.calriria.ddqs.customer.view.App;

public final class ServerListDialog extends BaseKotlinDialog {
    /**
     * Optional; when null, a preset tap only dismisses and a valid custom address is only saved
     * and dismissed.
     */
    private OnServerListDialogListener onServerListDialogListener;

    /**
     * Code 1 goes with the first row's text set in initViews; each preset handler's URL must stay
     * in step with its row.
     */
    public static void onServer1Click(ServerListDialog dialog, View view) {
        dialog.dismiss();
        if (dialog.onServerListDialogListener != null) {
            dialog.onServerListDialogListener.onServerUrlUpdate(1, "http://172.16.8.108:16000");
        }
    }

    public static void onServer2Click(ServerListDialog dialog, View view) {
        dialog.dismiss();
        if (dialog.onServerListDialogListener != null) {
            dialog.onServerListDialogListener.onServerUrlUpdate(2, "http://172.16.8.114:16000");
        }
    }

    public static void onServer3Click(ServerListDialog dialog, View view) {
        dialog.dismiss();
        if (dialog.onServerListDialogListener != null) {
            dialog.onServerListDialogListener.onServerUrlUpdate(3, "https://fat-gw.backend.example");
        }
    }

    public static void onServer4Click(ServerListDialog dialog, View view) {
        dialog.dismiss();
        if (dialog.onServerListDialogListener != null) {
            dialog.onServerListDialogListener.onServerUrlUpdate(4, "https://uat-api.express.delivery.example");
        }
    }

    public static void onServer5Click(ServerListDialog dialog, View view) {
        dialog.dismiss();
        if (dialog.onServerListDialogListener != null) {
            dialog.onServerListDialogListener.onServerUrlUpdate(5, "https://gw.backend.example");
        }
    }

    /**
     * Empty input, a wrong scheme or no host only shows a toast and keeps the dialog open for
     * correction.
     */
    public static void onSureClick(ServerListDialog serverListDialog, View view) {
        EditText newUrlEditText = serverListDialog.findViewById(R.id.newUrlEditText);
        String baseUrl = newUrlEditText.getText().toString();
        // Whitespace-only input is not empty here and goes on to the scheme check.
        if (TextUtils.isEmpty(baseUrl)) {
            ToastHelper.Companion.showToastCustom(serverListDialog.getContext(), "请输入地址");
            return;
        }

        if (baseUrl.startsWith("http://") || baseUrl.startsWith("https://")) {
            if (TextUtils.isEmpty(Uri.parse(baseUrl).getHost())) {
                ToastHelper.Companion.showToastCustom(serverListDialog.getContext(), "请输入正确的地址");
                return;
            }

            // Remember the custom address so it is shown again next time
            SPManager.getInstance(App.getContext()).putString("newBaseUrl", baseUrl);

            serverListDialog.dismiss();
            if (serverListDialog.onServerListDialogListener != null) {
                // Code 10 marks a custom address, separate from the preset codes 1 to 5.
                serverListDialog.onServerListDialogListener.onServerUrlUpdate(10, baseUrl);
            }
        } else {
            ToastHelper.Companion.showToastCustom(serverListDialog.getContext(), "地址应以http或https开头");
        }
    }

    public ServerListDialog(Context context) {
        super(context, R.style.CyDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.server_list_dialog);
        init();
    }

    @Override
    public void initViews() {
        TextView server1TextView = findViewById(R.id.server1TextView);
        // Each URL is written both here and in its click handler, so a change must be made in both
        // places.
        server1TextView.setText("http://172.16.8.108:16000");

        TextView server2TextView = findViewById(R.id.server2TextView);
        server2TextView.setText("http://172.16.8.114:16000");

        TextView server3TextView = findViewById(R.id.server3TextView);
        server3TextView.setText("https://fat-gw.backend.example");

        TextView server4TextView = findViewById(R.id.server4TextView);
        server4TextView.setText("https://uat-api.express.delivery.example");

        TextView server5TextView = findViewById(R.id.server5TextView);
        server5TextView.setText("https://gw.backend.example");

        // Prefills the field with the last saved custom address, if any.
        String newBaseUrl = SPManager.getInstance(App.getContext()).getString("newBaseUrl", "");
        EditText newUrlEditText = findViewById(R.id.newUrlEditText);
        newUrlEditText.setText(newBaseUrl);
    }

    @Override
    public void initListeners() {
        TextView server1TextView = findViewById(R.id.server1TextView);
        // All six views share ServerListClickListener; the second argument tells them apart.
        server1TextView.setOnClickListener(new ServerListClickListener(this, 0));

        TextView server2TextView = findViewById(R.id.server2TextView);
        server2TextView.setOnClickListener(new ServerListClickListener(this, 1));

        TextView server3TextView = findViewById(R.id.server3TextView);
        server3TextView.setOnClickListener(new ServerListClickListener(this, 2));

        TextView server4TextView = findViewById(R.id.server4TextView);
        server4TextView.setOnClickListener(new ServerListClickListener(this, 3));

        TextView server5TextView = findViewById(R.id.server5TextView);
        server5TextView.setOnClickListener(new ServerListClickListener(this, 4));

        TextView sureBtn = findViewById(R.id.sureBtn);
        sureBtn.setOnClickListener(new ServerListClickListener(this, 5));
    }

    public final OnServerListDialogListener getOnServerListDialogListener() {
        return this.onServerListDialogListener;
    }

    public final void setOnServerListDialogListener(OnServerListDialogListener onServerListDialogListener) {
        this.onServerListDialogListener = onServerListDialogListener;
    }

    @Override
    public void show() {
        super.show();

        WindowManager.LayoutParams lp = null;
        Window window = getWindow();
        if (window != null) {
            lp = window.getAttributes();
        }
        if (lp != null) {
            // Width is the screen width minus 72 dp; e.g. on a 1080 px screen where dip2px(72)
            // gives 216, the dialog is 864 px wide.
            lp.width = getContext().getResources().getDisplayMetrics().widthPixels - DeviceInfoHelper.dip2px(getContext(), 72);
        }
        if (window != null) {
            // lp is non-null whenever window is, so setAttributes never receives null here.
            window.setAttributes(lp);
        }
    }
}
