/*
 * Launches the app's screens: each method builds an Intent for one activity, adds extras such as
 * title, url, from or type, and starts it from the caller's Context. The web-page launchers share
 * one recipe. They read base_url from the runtime AppConfig, append an H5Url path, rewrite the
 * gateway segment to the H5 one, and pass the result to a web view activity. Address-screen
 * callbacks do not travel in the Intent. They are placed in static holders before launch, so the
 * listener in effect is whatever the last call set. The WeChat launchers open a mini program
 * through the WeChat open SDK and show a toast when WeChat is missing or the SDK throws.
 */
package com.calriria.ddqs.customer.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.activity.AddressBookActivity;
import com.calriria.ddqs.customer.activity.AddressEditActivity;
import com.calriria.ddqs.customer.activity.LoginActivity;
import com.calriria.ddqs.customer.activity.MapSearchAddressActivity;
import com.calriria.ddqs.customer.activity.OnAddressMapListener;
import com.calriria.ddqs.customer.activity.WebViewActivity;
import com.calriria.ddqs.customer.activity.X5WebViewActivity;
import com.calriria.ddqs.customer.bean.AddressFrom;
import com.calriria.ddqs.customer.bean.AddressListenConfig;
import com.calriria.ddqs.customer.core.AppConfig;
import com.calriria.ddqs.customer.dialog.DialogHelper;
import com.calriria.ddqs.customer.net.BaseRuntimeData;
import com.calriria.ddqs.customer.net.H5Url;
import com.calriria.ddqs.customer.order.address.LocalAddressInfo;
import com.calriria.ddqs.customer.order.address.OnAddressListener;
import com.calriria.ddqs.customer.order.view.OnTipsResultListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import json.JsonHelper;

/**
 * Holds no state; every launcher is called through the single static Companion instance, whose
 * private constructor prevents other instances.
 */
public final class PageEnterHelper{

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        /**
         * Opens any URL in X5WebViewActivity. A null title or url is sent as an empty string, so
         * the activity always receives both extras, and a null context turns the call into a
         * no-op.
         */
        public final void toWebPage(Context context, String title, String url){
            if(context == null) return;
            Intent intent = new Intent(context, X5WebViewActivity.class);
            intent.putExtra("title", title==null?"":title);
            intent.putExtra("url", url==null?"":url);
            context.startActivity(intent);
        }

        /**
         * Builds the photo-instruction URL from the configured base_url and opens it in
         * X5WebViewActivity. The context must be non-null because its getString supplies the
         * title. With no config or no base_url, the URL is just the relative H5Url path.
         */
        public final void toCameraOrderDescribeWebView(Context context){
            Intent intent = new Intent(context, X5WebViewActivity.class);
            intent.putExtra("title", context.getString(R.string.cameraOrderDescribeTitle));
            AppConfig config = BaseRuntimeData.Companion.getInstance().getConfig();
            String baseUrl = config == null || config.getBase_url() == null ? "" : config.getBase_url();
            String url_os = baseUrl + H5Url.photoInstruction;

            // 网关域名换成对应的H5域名
            if(url_os.contains("fat-gw")) url_os = url_os.replace("fat-gw", "fat-h5");
            if(url_os.contains("gw")) url_os = url_os.replace("gw", "h5");

            // Logs the final URL at error level through ILog on every call.
            ILog.Companion.e("http_message===========url: "+url_os);
            intent.putExtra("url", url_os);
            context.startActivity(intent);
        }

        /**
         * Uses the same URL recipe for the user-agreement path. It opens the plain WebViewActivity
         * rather than the X5 one and uses a fixed title literal instead of a string resource.
         */
        public final void toUserAgreementWeb(Context context){
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("title", "用户协议");
            AppConfig config = BaseRuntimeData.Companion.getInstance().getConfig();
            String baseUrl = config == null || config.getBase_url() == null ? "" : config.getBase_url();
            String url_os = baseUrl + H5Url.userAgreement;

            // 网关域名换成对应的H5域名
            if(url_os.contains("fat-gw")) url_os = url_os.replace("fat-gw", "fat-h5");
            if(url_os.contains("gw")) url_os = url_os.replace("gw", "h5");

            ILog.Companion.e("http_message===========url: "+url_os);
            intent.putExtra("url", url_os);
            context.startActivity(intent);
        }

        /**
         * Counterpart of toUserAgreementWeb for H5Url.userPrivateAgreement, with the same
         * WebViewActivity, a fixed title and the same gw-to-h5 rewrite.
         */
        public final void toUserPrivacyWeb(Context context){
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("title", "隐私协议");
            AppConfig config = BaseRuntimeData.Companion.getInstance().getConfig();
            String baseUrl = config == null || config.getBase_url() == null ? "" : config.getBase_url();
            String url_os = baseUrl + H5Url.userPrivateAgreement;

            // 网关域名换成对应的H5域名
            if(url_os.contains("fat-gw")) url_os = url_os.replace("fat-gw", "fat-h5");
            if(url_os.contains("gw")) url_os = url_os.replace("gw", "h5");

            ILog.Companion.e("http_message===========url: "+url_os);
            intent.putExtra("url", url_os);
            context.startActivity(intent);
        }

        /**
         * Forwards the caller's int unchanged as the "type" extra of LoginActivity.
         */
        public final void toLogin(Context context, int type){
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("type", type);
            if(context != null) context.startActivity(intent);
        }

        /**
         * Sends from as an int extra. This overload does not touch AddressListenConfig, so any
         * listener registered by an earlier call stays in place.
         */
        public final void toAddressBookPage(Context context, int from){
            Intent intent = new Intent(context, AddressBookActivity.class);
            intent.putExtra("from", from);
            if(context != null) context.startActivity(intent);
        }

        /**
         * Registers the listener in the shared AddressListenConfig before starting the activity,
         * replacing whatever listener an earlier call registered.
         */
        public final void toAddressBookPage(Context context, int from, OnAddressListener onAddressListener){
            AddressListenConfig.INSTANCE.setOnAddressListener(onAddressListener);
            Intent intent = new Intent(context, AddressBookActivity.class);
            intent.putExtra("from", from);
            if(context != null) context.startActivity(intent);
        }

        public final void toAddressEditPage(Context context, int from) {
            Intent intent = new Intent(context, AddressEditActivity.class);
            intent.putExtra("from", from);
            if(context != null) context.startActivity(intent);
        }

        /**
         * Serializes the address with JsonHelper and sends it as a JSON string under
         * "localAddressInfoJson", next to the int from.
         */
        public final void toAddressEditPage(Context context, int from, LocalAddressInfo localAddressInfo){
            Intent intent = new Intent(context, AddressEditActivity.class);
            intent.putExtra("from", from);
            intent.putExtra("localAddressInfoJson", JsonHelper.toJson(localAddressInfo));
            if(context != null) context.startActivity(intent);
        }

        /**
         * Combines the two variants above. The listener overwrites the previous one in
         * AddressListenConfig, and the address travels as JSON in the Intent.
         */
        public final void toAddressEditPage(Context context, int from, LocalAddressInfo localAddressInfo, OnAddressListener onAddressListener){
            AddressListenConfig.INSTANCE.setOnAddressListener(onAddressListener);
            Intent intent = new Intent(context, AddressEditActivity.class);
            intent.putExtra("from", from);
            intent.putExtra("localAddressInfoJson", JsonHelper.toJson(localAddressInfo));
            if(context != null) context.startActivity(intent);
        }

        /**
         * Stores the listener statically on MapSearchAddressActivity.Companion. The boolean picks
         * AddressFrom.SelectFromAddress when true and SelectToAddress when false, and only that
         * enum's int from getFrom() is sent as "from". keywords is passed as given, including
         * null.
         */
        public final void toAddressMapPage(Context context, boolean isFromAddress, String keywords, OnAddressMapListener onAddressMapListener){
            MapSearchAddressActivity.Companion.setOnAddressMapListener(onAddressMapListener);
            Intent intent = new Intent(context, MapSearchAddressActivity.class);
            intent.putExtra("from", (isFromAddress ? AddressFrom.SelectFromAddress:AddressFrom.SelectToAddress).getFrom());
            intent.putExtra("keyWords", keywords);
            if(context != null) context.startActivity(intent);
        }

        /**
         * Starts no activity. The tip input is a dialog that DialogHelper shows on the given
         * context, and the dialog receives onTipsResultListener.
         */
        public final void toTipsPage(Context context, OnTipsResultListener onTipsResultListener){
            DialogHelper.Companion.showTipInputDialog(context, onTipsResultListener);
        }

        /**
         * Opens the billing-rules page, built with the same URL recipe, in X5WebViewActivity with
         * a string-resource title. The context must be non-null.
         */
        public final void toBillingRules(Context context){
            Intent intent = new Intent(context, X5WebViewActivity.class);
            intent.putExtra("title", context.getString(R.string.billing_rules));
            AppConfig config = BaseRuntimeData.Companion.getInstance().getConfig();
            String baseUrl = config == null || config.getBase_url() == null ? "" : config.getBase_url();
            String url_os = baseUrl + H5Url.billingRules;

            // 网关域名换成对应的H5域名
            if(url_os.contains("fat-gw")) url_os = url_os.replace("fat-gw", "fat-h5");
            if(url_os.contains("gw")) url_os = url_os.replace("gw", "h5");

            ILog.Companion.e("http_message===========url: "+url_os);
            intent.putExtra("url", url_os);
            context.startActivity(intent);
        }

        /**
         * Opens the batch-order instruction page, built from H5Url.oneCallInstruction with the
         * same gateway rewrite, in X5WebViewActivity.
         */
        public final void toBatchOrderDescribeWebView(Context context){
            Intent intent = new Intent(context, X5WebViewActivity.class);
            intent.putExtra("title", context.getString(R.string.batchOrderDescribeTitle));
            AppConfig config = BaseRuntimeData.Companion.getInstance().getConfig();
            String baseUrl = config == null || config.getBase_url() == null ? "" : config.getBase_url();
            String url_os = baseUrl + H5Url.oneCallInstruction;

            // 网关域名换成对应的H5域名
            if(url_os.contains("fat-gw")) url_os = url_os.replace("fat-gw", "fat-h5");
            if(url_os.contains("gw")) url_os = url_os.replace("gw", "h5");

            ILog.Companion.e("http_message===========url: "+url_os);
            intent.putExtra("url", url_os);
            context.startActivity(intent);
        }

        /**
         * Launches the release build of the mini program identified by ghId at the given page
         * path. The steps run in order: create the API, stop with a toast if WeChat is not
         * installed, register the app id, then send the request. Any exception from the SDK is
         * caught and reported with the same toast, so the caller gets no error signal.
         */
        public final void toWXMiniProgramPay(Context context, String page, String ghId){
            if(context == null) return;
            try {
                IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true);
                if (!api.isWXAppInstalled()) {
                    ToastHelper.Companion.showToastCustom(context, "微信版本过低，或者您还未安装微信");
                    return;
                }
                api.registerApp("YOUR_WX_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = ghId; //小程序原始ID
                req.path = page; //拉起小程序传递给小程序的参数
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                api.sendReq(req);
            } catch (Exception e) {
                e.printStackTrace();
                ToastHelper.Companion.showToastCustom(context, "微信版本过低，或者您还未安装微信");
            }
        }

        /**
         * Payment variant. The caller's wxAppId is used both to create and to register the API,
         * and the target is always pages/payment/index with the order data as a query string.
         * Failures are handled with the same toast as the other overload.
         */
        public final void toWXMiniProgramPay(Context context, String orderNo, String tradeNo, String amount, int paymentOrderType,  long expirationTime, String wxAppId, String ghId){
            if(context == null) return;
            try {
                IWXAPI api = WXAPIFactory.createWXAPI(context, wxAppId, true);
                if (!api.isWXAppInstalled()) {
                    ToastHelper.Companion.showToastCustom(context, "微信版本过低，或者您还未安装微信");
                    return;
                }
                api.registerApp(wxAppId);
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                ILog.Companion.e("======传递到小程序参数amount: "+amount);
                // Values are concatenated without URL encoding, so none may contain "&" or "=".
                // Example: amount "12.50", orderNo "A1", tradeNo "T9", paymentOrderType 2 and
                // expirationTime 1700 give
                // ?amount=12.50&outOrderNo=A1&tradeNo=T9&paymentOrderType=2&expirationTime=1700.
                String params = "?amount="+amount+"&outOrderNo="+orderNo+"&tradeNo="+tradeNo+"&paymentOrderType="+paymentOrderType+"&expirationTime="+expirationTime;
                ILog.Companion.e("======传递到小程序参数: "+params);
                req.userName = ghId; //小程序原始ID
                String page = "pages/payment/index" + params;
                req.path = page; //拉起小程序传递给小程序的参数
                // Logs the full page path again through android.util.Log under the "payParams"
                // tag, alongside the ILog lines above.
                Log.e("payParams", page);
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                api.sendReq(req);
            } catch (Exception e) {
                e.printStackTrace();
                ToastHelper.Companion.showToastCustom(context, "微信版本过低，或者您还未安装微信");
            }
        }

        /**
         * Opens the fixed customer-center page of a fixed mini program. It uses the same install
         * check, registration order and toast fallback as toWXMiniProgramPay.
         */
        public final void toContactServicePage(Context context){
            if(context == null) return;
            try {
                IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true);
                if (!api.isWXAppInstalled()) {
                    ToastHelper.Companion.showToastCustom(context, "微信版本过低，或者您还未安装微信");
                    return;
                }
                api.registerApp("YOUR_WX_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = "YOUR_MINI_PROGRAM_GH_ID"; //小程序原始ID
                req.path = "pages/customerCenter/index"; //拉起小程序传递给小程序的参数
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                api.sendReq(req);
            } catch (Exception e) {
                e.printStackTrace();
                ToastHelper.Companion.showToastCustom(context, "微信版本过低，或者您还未安装微信");
            }
        }

        /**
         * Starts the activity with no extras or flags. Unlike most launchers here, it does not
         * check context for null.
         */
        public final void goTo(Context context, Class<? extends AppCompatActivity> toClass){
            context.startActivity(new Intent(context, toClass));
        }

    }

}
