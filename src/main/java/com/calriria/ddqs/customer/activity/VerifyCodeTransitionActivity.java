/*
 * Checks the user before a verification code is sent, either for changing the phone number or for
 * setting a new password, as chosen by the type extra. It shows the phoneNum extra in formatted
 * form. The button opens a block puzzle, and a passed puzzle forwards the phone, the puzzle's
 * verification string and the type to LoginInputCodeActivity. The screen closes itself if no phone
 * number was passed.
 */
package com.calriria.ddqs.customer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinActivity;
import com.calriria.ddqs.customer.base.CommonTitleView;
import com.calriria.ddqs.customer.listener.OnBlockPuzzleVerifyListener;
import com.calriria.ddqs.customer.presenter.SendSmsType;
import com.calriria.ddqs.customer.utils.BlockPuzzleVerifyHelper;
import com.calriria.ddqs.customer.utils.FormatHelper;
import com.calriria.ddqs.customer.utils.ILog;
import com.calriria.ddqs.customer.view.CommonNewBtnView;

/**
 * @Description: 用来做验证码的校验
 */
public final class VerifyCodeTransitionActivity extends BaseKotlinActivity {

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void initTitle() {
        // Only the Personal type gets the change-phone title; any other value gets the
        // new-password title, including a missing extra, which is read as 0.
        if (getIntent().getIntExtra("type", 0) == SendSmsType.Personal.getType()) {
            ((CommonTitleView) findViewById(R.id.commonTitleView)).setTitle("更换手机号");
        } else {
            ((CommonTitleView) findViewById(R.id.commonTitleView)).setTitle("设置新密码");
        }
    }

    @Override
    public void initViews() {
        String mobilePhone = getIntent().getStringExtra("phoneNum");

        // Without a phone number there is nothing to verify, so the screen closes at once.
        if (TextUtils.isEmpty(mobilePhone)) {
            finish();
            return;
        }

        ILog.Companion.e("==============phoneNum=====:: " + mobilePhone);
        ((TextView) findViewById(R.id.mobilePhoneTextView)).setText(FormatHelper.Companion.formatPhone2Gap(mobilePhone));
    }

    @Override
    public void initListeners() {
        ((CommonNewBtnView) findViewById(R.id.commonNewBtnView)).setOnClickListener(v -> {
            BlockPuzzleVerifyHelper.Companion.showPuzzle(getContext(), new OnBlockPuzzleVerifyListener() {
                @Override
                public void onVerifySuccess(String verification) {
                    getReadyForCode(verification);
                }
            });
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_code_transition);
        initActivities();
    }

    /**
     * Passes the phone and the type through unchanged; a missing type falls back to
     * SettingPassword here, although initTitle reads a missing type as 0.
     */
    void getReadyForCode(String verifyCode) {
        Intent intent = new Intent(getContext(), LoginInputCodeActivity.class);
        intent.putExtra("phoneNum", getIntent().getStringExtra("phoneNum"));
        intent.putExtra("captchaVerification", verifyCode);
        intent.putExtra("type", getIntent().getIntExtra("type", SendSmsType.SettingPassword.getType()));
        startActivity(intent);

        // This screen closes 200 ms after starting the code screen, so going back from that screen
        // does not return here.
        mHandler.postDelayed(() -> finish(), 200);
    }
}
