package com.calriria.ddqs.customer.wxapi;

import android.content.Context;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.ProductBaseActivity;
import com.calriria.ddqs.customer.databinding.WxPayEntryBinding;
import com.calriria.ddqs.customer.iview.IWXPayEntryView;
import com.calriria.ddqs.customer.presenter.WXPayEntryPresenter;
import com.calriria.ddqs.customer.utils.ToastHelper;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

/**
 * WeChat opens this page with the result of an app payment. The extData sent with the payment
 * tells an order payment (PAY + pay number) from a top-up (RECHARGE + order number); a successful
 * one is confirmed with the server before the page closes.
 */
public class WXPayEntryActivity extends ProductBaseActivity<WxPayEntryBinding> implements IWXAPIEventHandler, IWXPayEntryView {

    public static final String PAY = "pay:";
    public static final String RECHARGE = "recharge:";
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    private WXPayEntryPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.wx_pay_entry;
    }

    @Override
    public void loadData() {
        super.loadData();
        presenter = new WXPayEntryPresenter(this);
        if (!WXAPIFactory.createWXAPI(this, WX_APP_ID).handleIntent(getIntent(), this)) {
            finish();
        }
    }

    /**
     * Starts a WeChat app payment from the server's prepaid parameters (JSON: partnerid, prepayid,
     * package, noncestr, timestamp, sign). Returns false when it could not be sent.
     */
    public static boolean pay(Context context, String prePaidResult, String extData) {
        try {
            IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
            if (!api.isWXAppInstalled()) {
                ToastHelper.Companion.showToastCustom(context, "微信版本过低，或者您还未安装微信");
                return false;
            }
            api.registerApp(WX_APP_ID);
            JSONObject params = new JSONObject(prePaidResult);
            PayReq req = new PayReq();
            req.appId = WX_APP_ID;
            req.partnerId = params.getString("partnerid");
            req.prepayId = params.getString("prepayid");
            req.packageValue = params.getString("package");
            req.nonceStr = params.getString("noncestr");
            req.timeStamp = params.getString("timestamp");
            req.sign = params.getString("sign");
            req.extData = extData;
            return api.sendReq(req);
        } catch (Exception e) {
            ToastHelper.Companion.showToastCustom(context, "微信支付发起失败");
            return false;
        }
    }

    /** WeChat sends no requests to the pay entry. */
    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        String extData = baseResp instanceof PayResp ? ((PayResp) baseResp).extData : null;
        if (baseResp.errCode != BaseResp.ErrCode.ERR_OK || extData == null) {
            showToast(baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "支付已取消" : "支付失败");
            finish();
        } else if (extData.startsWith(RECHARGE)) {
            presenter.walletRechargeCallBack(extData.substring(RECHARGE.length()));
        } else {
            presenter.expressPrePaidCallback(extData.substring(PAY.length()));
        }
    }

    /** The paying page confirms again when it shows and tells the user the result. */
    @Override
    public void onGetExpressPrePaidCallbackSuccess() {
        finish();
    }

    @Override
    public void onGetExpressPrePaidCallbackFail() {
        showToast("支付未完成");
        finish();
    }

    @Override
    public void onWalletRechargeCallBackSuccess() {
        finish();
    }

    @Override
    public void onWalletRechargeCallBackFail() {
        showToast("充值未完成");
        finish();
    }
}
