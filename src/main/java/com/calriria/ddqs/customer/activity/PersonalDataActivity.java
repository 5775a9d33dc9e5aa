/*
 * onResume asks the presenter for the profile. customerInfoSuccess fills the rows and stores
 * phone, which the phone row later passes on. A gender pick sends an update and keeps its text in
 * pendingGenderText until customerUpdateSuccess shows it. The nickname makes a round trip to
 * UpdateNameActivity and comes back through onActivityResult. Logout is confirmed in a dialog
 * before the presenter is called, and on success customerLogoutSuccess broadcasts the token loss.
 */
package com.calriria.ddqs.customer.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.ProductBaseActivity;
import com.calriria.ddqs.customer.bean.CustomerInfoRequestBean;
import com.calriria.ddqs.customer.bean.CustomerUpdateBean;
import com.calriria.ddqs.customer.broadcast.BroadcastHelper;
import com.calriria.ddqs.customer.databinding.ActivityPersonalDataBinding;
import com.calriria.ddqs.customer.dialog.DialogHelper;
import com.calriria.ddqs.customer.dialog.OnCommonDialogListener;
import com.calriria.ddqs.customer.dialog.OnGenderSelectListener;
import com.calriria.ddqs.customer.glide.GlideHelper;
import com.calriria.ddqs.customer.iview.IPersonalDataView;
import com.calriria.ddqs.customer.presenter.PersonalDataPresenter;
import com.calriria.ddqs.customer.presenter.SendSmsType;
import com.calriria.ddqs.customer.utils.FormatHelper;

/**
 * 个人资料: avatar, nickname (edited on UpdateNameActivity), gender (picked in a sheet), phone
 * (changed after an SMS check of the current number) and logout. The data is reloaded each time the
 * page shows.
 */
public class PersonalDataActivity extends ProductBaseActivity<ActivityPersonalDataBinding> implements IPersonalDataView {
    /**
     * The request code ties the result in onActivityResult to the nickname editor.
     */
    private static final int REQUEST_NICK_NAME = 1;
    private PersonalDataPresenter presenter;
    /**
     * Stays null until the first profile load. The phone row passes it on as "phoneNum".
     */
    private String phone;
    /**
     * Holds the picked text between the update request and its success callback, which carries no
     * data.
     */
    private String pendingGenderText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_data;
    }

    @Override
    public void loadData() {
        presenter = new PersonalDataPresenter(this);
        bindingView.commonTitleView.setTitle("个人资料");
        bindingView.nickNameItemView.setOnClickListener(v -> {
            Intent intent = new Intent(this, UpdateNameActivity.class);
            // The current name is passed to the editor as "nickName".
            intent.putExtra("nickName", bindingView.nickNameItemView.getContent());
            startActivityForResult(intent, REQUEST_NICK_NAME);
        });
        bindingView.genderItemView.setOnClickListener(v -> DialogHelper.Companion.showGenderSelectDialog(this, new OnGenderSelectListener() {
            @Override
            public void onGenderSelect(int genderCode, String genderText) {
                pendingGenderText = genderText;
                CustomerUpdateBean bean = new CustomerUpdateBean();
                // Only the gender is set on the update bean.
                bean.setGender(genderCode);
                presenter.customerUpdate(bean);
            }
        }));
        bindingView.phoneItemView.setOnClickListener(v -> {
            Intent intent = new Intent(this, VerifyCodeTransitionActivity.class);
            intent.putExtra("phoneNum", phone);
            // Personal is the type that LoginInputCodeActivity titles 验证当前手机号 and follows with
            // ChangePhoneNumActivity.
            intent.putExtra("type", SendSmsType.Personal.getType());
            startActivity(intent);
        });
        bindingView.logoutBtn.setOnClickListener(v -> DialogHelper.Companion.showCommonPatternDialog(this, "确定要退出登录吗？", "取消", "退出登录", new OnCommonDialogListener() {
            @Override
            public void onRightBtnClick() {
                // The logout request is sent only after the right button in the dialog is pressed.
                presenter.customerLogout();
            }
        }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.getCustomerInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result that carries data updates the row. A cancelled edit leaves the old
        // name in place.
        if (requestCode == REQUEST_NICK_NAME && resultCode == Activity.RESULT_OK && data != null) {
            bindingView.nickNameItemView.setContent(data.getStringExtra("name"));
        }
    }

    @Override
    public void customerInfoSuccess(CustomerInfoRequestBean requestBean) {
        // A null profile leaves every row, and phone, unchanged.
        if (requestBean == null) return;
        phone = requestBean.getPhone();
        GlideHelper.display(bindingView.avatarImageView, requestBean.getAvatarUrl(), 28, R.mipmap.saas_icon_def_head_img);
        bindingView.nickNameItemView.setContent(requestBean.getNickName());
        // 1 shows 男, 2 shows 女, and any other code leaves the row blank.
        bindingView.genderItemView.setContent(requestBean.getGender() == 1 ? "男" : requestBean.getGender() == 2 ? "女" : "");
        bindingView.phoneItemView.setContent(FormatHelper.Companion.formatPhone2Gap(phone));
    }

    @Override
    public void customerUpdateSuccess() {
        // customerUpdate is only called from the gender sheet here, so a success always means the
        // gender changed.
        bindingView.genderItemView.setContent(pendingGenderText);
        showToast("修改成功");
    }

    /** The session ends: the home page clears the token and opens the login page. */
    @Override
    public void customerLogoutSuccess() {
        BroadcastHelper.Companion.onTokenInvalid();
        // The page closes right after the broadcast.
        finish();
    }

    @Override
    public void customerLogoutFail() {
        // A failed logout leaves the user signed in and on this page.
        showToast("退出登录失败，请稍后再试");
    }
}
