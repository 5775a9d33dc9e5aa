/*
 * Lets the user edit their nickname and send it to the server. The field starts with the nickName
 * extra, a counter shows the current length against 100, and the confirm button is enabled only
 * while the text is not empty. On success the screen returns the sent name under the name extra
 * with RESULT_OK and closes. On failure it stays open and shows the server's message.
 */
package com.calriria.ddqs.customer.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinActivity;
import com.calriria.ddqs.customer.base.CommonTitleView;
import com.calriria.ddqs.customer.base.ITextWatcherListener;
import com.calriria.ddqs.customer.base.LoadingDialogHelper;
import com.calriria.ddqs.customer.net.AppNetHelper2;
import com.calriria.ddqs.customer.net.ResultCallback;
import com.calriria.ddqs.customer.utils.ToastHelper;
import com.calriria.ddqs.customer.view.CommonNewBtnView;
import com.calriria.ddqs.customer.view.LineEditText;

/**
 * @Description: 修改昵称
 */
public final class UpdateNameActivity extends BaseKotlinActivity {
	
	
	@Override
	public void initTitle() {
		((CommonTitleView)findViewById(R.id.commonTitleView)).setTitle(getString(R.string.personal_data_change_name));
	}

	@Override
	public void initViews() {
		((CommonNewBtnView)findViewById(R.id.commonNewBtnView)).setBtnEnabled(false);
		((LineEditText)findViewById(R.id.nameEditText)).addTextChangedListener(new ITextWatcherListener() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				((TextView)findViewById(R.id.lengthTextView)).setText((null == s ? "" : s.toString()).length() + "/100");
				((CommonNewBtnView)findViewById(R.id.commonNewBtnView)).setBtnEnabled((null == s ? "" : s.toString()).length() > 0);
			}
		});
		
		// A missing extra becomes an empty string, so the field starts empty and the button stays
		// disabled.
		String nickName = getIntent().getStringExtra("nickName");
		if (null == nickName) {nickName = "";}
		((LineEditText)findViewById(R.id.nameEditText)).setText(nickName);
		// Places the cursor after the prefilled name, so typing continues at its end.
		if (!TextUtils.isEmpty(nickName)) {
			((LineEditText)findViewById(R.id.nameEditText)).setSelection(nickName.length());
		}
	}
	
	@Override
	public void initListeners() {
		((CommonNewBtnView)findViewById(R.id.commonNewBtnView)).setBtnClickListener(v -> updateNickName());
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update_name);
		initActivities();
	}
	
	/**
	 * 更改昵称
	 */
	private void updateNickName() {
		// The text is read once here; that same value is sent to the server and, on success,
		// returned to the caller.
		final String nickName = ((LineEditText)findViewById(R.id.nameEditText)).getText() == null ? null : ((LineEditText)findViewById(R.id.nameEditText)).getText().toString();
		
		AppNetHelper2.Companion.getInstance().updateNickName(nickName, new ResultCallback<String>() {
			@Override
			public void onStart() {
				LoadingDialogHelper.Companion.getInstance().showLoading(getContext());
			}
			
			@Override
			public void onFail(int code, String errorMsg, String data) {
				LoadingDialogHelper.Companion.getInstance().hideLoading();
				ToastHelper.Companion.showToastCustom(getContext(), errorMsg);
			}
			
			@Override
			public void onSuccess(String data) {
				LoadingDialogHelper.Companion.getInstance().hideLoading();
				Intent result = new Intent();
				result.putExtra("name", nickName);
				// The caller receives the string that was sent, not a value taken from the
				// server's reply.
				setResult(Activity.RESULT_OK, result);
				finish();
			}
		});
	}
}
