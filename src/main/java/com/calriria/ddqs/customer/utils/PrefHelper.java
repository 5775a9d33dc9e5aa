/*
 * Provides typed getters and setters over two preference stores. Most values live in the SPManager
 * store under fixed keys, and each call gets a fresh SPManager from App.getContext(). Login state
 * is read from SharedPrefsHelper instead. String getters default to "" and int getters to 0, so
 * callers cannot tell an unset value from a cleared or zero one. The default address is kept as
 * JSON and is returned only while the user is logged in.
 */
package com.calriria.ddqs.customer.utils;

import com.calriria.ddqs.customer.order.address.LocalAddressInfo;
import com.calriria.ddqs.customer.view.App;

import json.JsonHelper;

import prefs.SharedPrefsHelper;

public final class PrefHelper {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final String getUserImage() {
            return SPManager.getInstance(App.getContext()).getString("gxd_userImage" , "");
        }

        /**
         * Stores "" for null. setIsSubAccount, setReferralCodeUrl, setDefaultGoodsInfo,
         * setDefaultGoodsWeight and setUserPhone follow the same rule, unlike setLastPasteContent.
         */
        public final void setUserImage(String userImage) {
            SPManager.getInstance(App.getContext()).putString("gxd_userImage", userImage == null ? "" : userImage);
        }


        /**
         * The flag is stored as a string, not a boolean, so an unset value reads as "".
         */
        public final String getIsSubAccount() {
            return SPManager.getInstance(App.getContext()).getString("gxd_isSubAccount" , "");
        }

        public final void setIsSubAccount(String isSubAccount) {
            SPManager.getInstance(App.getContext()).putString("gxd_isSubAccount", isSubAccount == null ? "" : isSubAccount);
        }

        public final String getReferralCodeUrl() {
            return SPManager.getInstance(App.getContext()).getString("gxd_referralCodeUrl" , "");
        }

        public final void setReferralCodeUrl(String referralCodeUrl) {
            SPManager.getInstance(App.getContext()).putString("gxd_referralCodeUrl", referralCodeUrl == null ? "" : referralCodeUrl);
        }


        /**
         * These two keys have no gxd_ prefix. Renaming any key here would leave values saved under
         * the old key unreachable.
         */
        public final String getDefaultGoodsInfo() {
            return SPManager.getInstance(App.getContext()).getString("defaultGoodsInfo" , "");
        }

        public final void setDefaultGoodsInfo(String defaultGoodsInfo) {
            SPManager.getInstance(App.getContext()).putString("defaultGoodsInfo", defaultGoodsInfo == null ? "" : defaultGoodsInfo);
        }

        public final String getDefaultGoodsWeight() {
            return SPManager.getInstance(App.getContext()).getString("defaultGoodsWeight" , "");
        }

        public final void setDefaultGoodsWeight(String defaultGoodsWeight) {
            SPManager.getInstance(App.getContext()).putString("defaultGoodsWeight", defaultGoodsWeight == null ? "" : defaultGoodsWeight);
        }


        public final String getUserPhone() {
            return SPManager.getInstance(App.getContext()).getString("gxd_userPhone" , "");
        }

        public final void setUserPhone(String userPhone) {
            SPManager.getInstance(App.getContext()).putString("gxd_userPhone", userPhone == null ? "" : userPhone);
        }

        /**
         * Returns true only when both token and ServiceNo are non-empty in SharedPrefsHelper,
         * which is a different store from SPManager. So a true isLogin implies a true isJoinAgent,
         * but not the reverse.
         */
        public final boolean isLogin() {
            return (!StringUtils.isEmpty(SharedPrefsHelper.getString("", "token")) &&
                    !StringUtils.isEmpty(SharedPrefsHelper.getString("", "ServiceNo")));
        }

        public final boolean isJoinAgent() {
            return !StringUtils.isEmpty(SharedPrefsHelper.getString("" , "ServiceNo"));
        }

        public final boolean userHasAgreeUserAgreement() {
            // getInt returns 0 for a missing key, so an unset flag reads as not agreed. Only the
            // exact value 1, which userAgreeUserAgreement writes, counts as agreed.
            return 1 == SPManager.getInstance(App.getContext()).getInt("userHasAgreeUserAgreement");
        }

        public final void userAgreeUserAgreement() {
            SPManager.getInstance(App.getContext()).putInt("userHasAgreeUserAgreement" , 1);
        }

        public final String getLastPasteContent() {
            return SPManager.getInstance(App.getContext()).getString("lastPasteContent", "");
        }

        /**
         * Unlike the other string setters, this passes null through. SharedPreferences treats
         * putting a null string as removing the key, after which getLastPasteContent returns its
         * "" default.
         */
        public final void setLastPasteContent(String content) {
            SPManager.getInstance(App.getContext()).putString("lastPasteContent" , content);
        }

        /**
         * Returns 0 both when nothing is stored and when 0 was saved.
         */
        public final int getStatusBarHeight(){
            return SPManager.getInstance(App.getContext()).getInt("statusBarHeight");
        }

        public final void setStatusBarHeight(int height){
            SPManager.getInstance(App.getContext()).putInt("statusBarHeight", height);
        }

        /**
         * Reads 0 when unset. The setter overwrites the stored value, so counting up means
         * reading, adding one and writing back.
         */
        public final int getPermissionRequestCount(){
            return SPManager.getInstance(App.getContext()).getInt("saas_permissionCount");
        }

        public final void setPermissionRequestCount(int count){
            SPManager.getInstance(App.getContext()).putInt("saas_permissionCount", count);
        }

        public final boolean canCameraOrder() {
            // Any stored value other than 1, such as 0 or 2, reads as false.
            return 1 == SPManager.getInstance(App.getContext()).getInt("gxd_picOrderFlag");
        }

        public final void setCanCameraOrder(int canCameraOrder) {
            SPManager.getInstance(App.getContext()).putInt("gxd_picOrderFlag" , canCameraOrder);
        }

        /**
         * A logged-out user always gets a fresh empty LocalAddressInfo without storage being read.
         * Otherwise some stored values are rejected and also yield an empty object: null (when
         * SPManager has no store), an empty string, the literal "null", or any string under 10
         * characters, such as "{}" at 2 characters. Only longer strings are parsed.
         */
        public final LocalAddressInfo getDefaultAddress() {
            if(!isLogin()){
                return new LocalAddressInfo();
            }
            String json = SPManager.getInstance(App.getContext()).getString("gxd_default_address" , JsonHelper.toJson(new LocalAddressInfo()));
            if(json == null || json.length() == 0 || "null".equals(json) || json.length() < 10){
                return new LocalAddressInfo();
            }
            return JsonHelper.parseObject(LocalAddressInfo.class, json);
        }

        /**
         * A null address is written as the JSON of an empty LocalAddressInfo instead of removing
         * the key.
         */
        public final void setDefaultAddress(LocalAddressInfo address) {
            if(address == null)
                SPManager.getInstance(App.getContext()).putString("gxd_default_address" , JsonHelper.toJson(new LocalAddressInfo()));
            else
                SPManager.getInstance(App.getContext()).putString("gxd_default_address" , JsonHelper.toJson(address));
        }

    }

}
