/*
 * Shows and edits the account's automatic order-sending settings: an on/off switch and a delay
 * before each order is sent. getData reads both values from the server and fills in the switch,
 * the delay row's visibility and its label. Tapping the switch row asks the server for the
 * opposite state and flips the switch only after the server accepts. Tapping the delay row loads
 * the delay choices, opens a picker and saves the pick. The field delaySeconds is shared by these
 * paths: it holds the server value or the last pick and is passed to the picker as the current
 * selection.
 */
package com.calriria.ddqs.customer.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.adapter.ThirdPlatformAutoOrderTimeStampSettingDialog;
import com.calriria.ddqs.customer.base.BaseKotlinActivity;
import com.calriria.ddqs.customer.base.CommonTitleView;
import com.calriria.ddqs.customer.base.LoadingDialogHelper;
import com.calriria.ddqs.customer.bean.CustomerInfoRequestBean;
import com.calriria.ddqs.customer.bean.ThirdPlatformAutoOrderTimeStamp;
import com.calriria.ddqs.customer.bean.ThirdPlatformAutoOrderTimeStampBean;
import com.calriria.ddqs.customer.dialog.OnThirdPlatformAutoOrderTimeStampDialogListener;
import com.calriria.ddqs.customer.net.AppNetHelper;
import com.calriria.ddqs.customer.net.ResultCallback;
import com.calriria.ddqs.customer.utils.ToastUtils;

import java.util.ArrayList;

public final class ThirdPlatformAutoOrderSettingActivity extends BaseKotlinActivity {

    /**
     * Bound to the main looper, so view changes posted from the network callbacks run on the UI
     * thread whatever thread delivers the callback.
     */
    final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Current delay in seconds, where 0 means send at once; written by getData and by the picker,
     * and read when the picker opens.
     */
    int delaySeconds;

    @Override
    public void initListeners() {
        // 设置点击事件监听器
        findViewById(R.id.openerView).setOnClickListener(v -> {
            // The request asks for the opposite of the current state: a checked switch sends 2 and
            // an unchecked one sends 1, and getData shows only 1 as checked. The switch itself is
            // not touched until the server answers.
            int status = ((Switch) findViewById(R.id.openerSwitch)).isChecked() ? 2 : 1;
            AppNetHelper.Companion.getInstance().starAppAutoOrder(status, new ResultCallback<Object>() {
                @Override
                public void onStart() {
                    LoadingDialogHelper.Companion.getInstance().showLoading(getContext());
                }
                @Override
                public void onSuccess(Object data) {
                    LoadingDialogHelper.Companion.getInstance().hideLoading();

                    ((Switch) findViewById(R.id.openerSwitch)).setChecked(!((Switch) findViewById(R.id.openerSwitch)).isChecked());
                    // The switch was flipped just above, and only in this success path, so a
                    // failed request leaves it as it was; the delay row now follows the new state.
                    onTimeStampViewFresh();
                    // Turning the feature on reloads the settings, so the delay label shows the
                    // value the server holds.
                    if (((Switch) findViewById(R.id.openerSwitch)).isChecked()) {
                        getData();
                    }
                }
                @Override
                public void onFail(String e) {
                    LoadingDialogHelper.Companion.getInstance().hideLoading();
                }
            });
        });

        ((RelativeLayout)findViewById(R.id.timeStampView)).setOnClickListener(v -> {
            onAutoOrderTimestampChoose();
        });
    }

    @Override
    public void initTitle() {
        ((CommonTitleView)findViewById(R.id.commonTitleView)).setTitle("发单设置");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_platform_auto_order_setting);

        initActivities();

        getData();
    }

    /**
     * Loads the customer info and shows its auto-order state and delay. A failure or a null result
     * leaves the screen and delaySeconds unchanged.
     */
    void getData() {
        AppNetHelper.Companion.getInstance().getCustomerInfo(new ResultCallback<CustomerInfoRequestBean>() {

            @Override
            public void onStart() {
                LoadingDialogHelper.Companion.getInstance().showLoading(getContext());
            }

            @Override
            public void onFail(String e) {
                LoadingDialogHelper.Companion.getInstance().hideLoading();
            }

            @Override
            public void onSuccess(final CustomerInfoRequestBean data) {
                LoadingDialogHelper.Companion.getInstance().hideLoading();
                if (null == data) {
                    return;
                }

                final int status = data.getStarAppAutoOrder();
                final int timeSeconds = data.getStarAutoOrderTime();
                data.getStarAutoOrderTimeText();
                // Kept so the picker can preselect the server's value.
                delaySeconds = timeSeconds;
                // The label shows whole minutes, rounded down by integer division: 0 gives the
                // immediate-send text, 300 gives 5 minutes and 90 gives 1 minute.
                mHandler.post(() -> {
                    ((Switch) findViewById(R.id.openerSwitch)).setChecked(1 == status);
                    onTimeStampViewFresh();
                    ((TextView) findViewById(R.id.timestampTextView)).setText(0 == timeSeconds ? "立即发单" : (timeSeconds / 60) + "分钟后");
                });
            }
        });
    }

    /**
     * Fetches the delay choices from the server, then opens the picker with that list and the
     * current delaySeconds. A picked value goes to the label and to setAutoOrderDelaySeconds.
     * Nothing opens if the request fails or returns null.
     */
    private void onAutoOrderTimestampChoose() {
        AppNetHelper.Companion.getInstance().getBaseAutoOrderTimeList(new ResultCallback<ThirdPlatformAutoOrderTimeStampBean>() {

            @Override
            public void onStart() {
                LoadingDialogHelper.Companion.getInstance().showLoading(getContext());
            }

            @Override
            public void onFail(String e) {
                LoadingDialogHelper.Companion.getInstance().hideLoading();
            }

            @Override
            public void onSuccess(final ThirdPlatformAutoOrderTimeStampBean data) {
                LoadingDialogHelper.Companion.getInstance().hideLoading();
                if (null == data) {
                    return;
                }

                final ArrayList<ThirdPlatformAutoOrderTimeStamp> list = data.getList();
                final ThirdPlatformAutoOrderTimeStampSettingDialog dialog = new ThirdPlatformAutoOrderTimeStampSettingDialog(getContext());
                dialog.show();
                dialog.setData(list, delaySeconds);
                dialog.setOnThirdPlatformAutoOrderTimeStampDialogListener(new OnThirdPlatformAutoOrderTimeStampDialogListener() {
                    @Override
                    public void onResult(int seconds, final String text) {
                        // The label and delaySeconds take the new value before the server call. If
                        // the call fails, a toast is shown and both are reloaded from the server.
                        delaySeconds = seconds;
                        mHandler.post(() -> ((TextView)findViewById(R.id.timestampTextView)).setText(text));

                        setAutoOrderDelaySeconds(seconds);
                    }
                });
            }
        });
    }

    /**
     * Called after each change to the switch, from getData and from the toggle's success path.
     */
    void onTimeStampViewFresh() {
        // The delay row appears only while the switch is on.
        int state = ((Switch) findViewById(R.id.openerSwitch)).isChecked() ? View.VISIBLE : View.GONE;

        ((Group)findViewById(R.id.timeStampLayoutView)).setVisibility(state);
    }

    /**
     * Saves the delay on the server. If this fails, the screen reloads the saved settings.
     */
    void setAutoOrderDelaySeconds(int second) {
        AppNetHelper.Companion.getInstance().starAppAutoOrderTime(second, new ResultCallback<Object>() {

            @Override
            public void onStart() {
                LoadingDialogHelper.Companion.getInstance().showLoading(getContext());
            }

            @Override
            public void onFail(String e) {
                LoadingDialogHelper.Companion.getInstance().hideLoading();
                ToastUtils.showToast(getContext(), "设置发单时间失败", Toast.LENGTH_SHORT);
                getData();
            }

            @Override
            public void onSuccess(final Object data) {
                // Success only hides the loading dialog; the label and delaySeconds were already
                // set when the value was picked.
                LoadingDialogHelper.Companion.getInstance().hideLoading();
            }
        });
    }
}
