/*
 * Opens the app's dialogs through static calls on DialogHelper.Companion. Each entry point returns
 * early when ActivityUtils.Companion.isActivityNotAvailable reports true for the context, either
 * directly or through the overload it delegates to. Otherwise it builds the dialog, calls show(),
 * and then hands over data and listener through setters. Most methods return nothing; two return
 * the Dialog, or null when the check fails. The only shared state is a static time-picker cache,
 * which showDialogForGetItemTime reuses across calls and rebuilds when asked to or when its page
 * is gone.
 */
package com.calriria.ddqs.customer.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.bean.AppointmentTimesRequestBean;
import com.calriria.ddqs.customer.bean.ExpressOrderAppDetailRequestBean;
import com.calriria.ddqs.customer.bean.ExpressOrderCalculatePriceRequestBean;
import com.calriria.ddqs.customer.bean.OrderTimeline;
import com.calriria.ddqs.customer.listener.OnDateWheelViewDialogListener;
import com.calriria.ddqs.customer.listener.OnHeaderParamsUpdateListener;
import com.calriria.ddqs.customer.listener.OnSameCityPlaceOrderPriceDetailDialogListener;
import com.calriria.ddqs.customer.order.address.LocalAddressInfo;
import com.calriria.ddqs.customer.order.detail.TotalPriceDetailDialog;
import com.calriria.ddqs.customer.order.view.OnAvailableTimeSelectListener;
import com.calriria.ddqs.customer.order.view.OnPriceDetailDialogListener;
import com.calriria.ddqs.customer.order.view.OnTipsResultListener;
import com.calriria.ddqs.customer.order.view.PriceDetailDialog;
import com.calriria.ddqs.customer.order.view.PriceDetailDialogInfo;
import com.calriria.ddqs.customer.utils.ActivityUtils;
import com.calriria.ddqs.customer.view.calendar.date.DateWheelViewDialog;
import com.calriria.ddqs.customer.view.dialog.DialogForGetItemTime;
import com.calriria.ddqs.customer.view.dialog.DialogForRemarks;
import com.calriria.ddqs.customer.view.dialog.OrderTimelineTraceDialog;

import java.util.List;

/**
 * Holds no instance state of its own; callers reach every helper through the Companion constant.
 */
public final class DialogHelper {

    /**
     * The single Companion instance; its constructor is private, so this is the only one callers
     * can use.
     */
    public static final Companion Companion = new Companion();
    /**
     * Static cache of the time picker, shared by all callers and null until the first
     * showDialogForGetItemTime call; it keeps the context it was built with and is read and
     * written only in that method.
     */
    private static DialogForGetItemTime dialogForGetItemTime;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the shown dialog so the caller can dismiss it later, or null when the context
         * check fails, so callers must handle null.
         */
        public final Dialog showCommonTitlePatternDialog(Context context, String title, String message, String leftBtnText, String rightBtnText, OnCommonDialogListener onCommonDialogListener) {
            if (ActivityUtils.Companion.isActivityNotAvailable(context)) {
                return null;
            }
            CommonTitlePatternDialog commonTitlePatternDialog = new CommonTitlePatternDialog(context);
            // Calling show() first lets Android run the dialog's onCreate before setParams and the
            // listener are applied; the same show-then-configure order is used by every helper
            // below.
            commonTitlePatternDialog.show();
            commonTitlePatternDialog.setParams(title, message, leftBtnText, rightBtnText);
            commonTitlePatternDialog.setOnCommonDialogListener(onCommonDialogListener);
            return commonTitlePatternDialog;
        }

        /**
         * Returns nothing, so the caller has no handle on the dialog; closing it is left to the
         * dialog and its listener.
         */
        public final void showCommonPatternDialog(Context context, String content, String leftBtnText, String rightBtnText, OnCommonDialogListener onCommonDialogListener) {
            if (ActivityUtils.Companion.isActivityNotAvailable(context)) {
                return;
            }
            CommonPatternDialog commonPatternDialog = new CommonPatternDialog(context);
            commonPatternDialog.show();
            commonPatternDialog.setParams(content, leftBtnText, rightBtnText);
            commonPatternDialog.setOnCommonDialogListener(onCommonDialogListener);
        }

        /**
         * Single-button variant: setParams takes the content and one button label.
         */
        public final void showCommonPatternSingleBtnDialog(Context context, String content, String singleBtnText, OnCommonDialogListener onCommonDialogListener) {
            if (ActivityUtils.Companion.isActivityNotAvailable(context)) {
                return;
            }
            CommonPatternSingleBtnDialog commonPatternSingleBtnDialog = new CommonPatternSingleBtnDialog(context);
            commonPatternSingleBtnDialog.show();
            commonPatternSingleBtnDialog.setParams(content, singleBtnText);
            commonPatternSingleBtnDialog.setOnCommonDialogListener(onCommonDialogListener);
        }

        /**
         * Takes a title plus two button labels and uses the same listener type as the common
         * dialogs.
         */
        public final void showThirdPlatformOrderOperateDialog(Context context, String title, String leftBtnText, String rightBtnText, OnCommonDialogListener onCommonDialogListener) {
            if (ActivityUtils.Companion.isActivityNotAvailable(context)) {
                return;
            }
            ThirdPlatformOrderOperateDialog thirdPlatformOrderOperateDialog = new ThirdPlatformOrderOperateDialog(context);
            thirdPlatformOrderOperateDialog.show();
            thirdPlatformOrderOperateDialog.setParams(title, leftBtnText, rightBtnText);
            thirdPlatformOrderOperateDialog.setOnCommonDialogListener(onCommonDialogListener);
        }

        /**
         * Both amounts arrive as strings and reach setParams unchanged, so any formatting happens
         * in CancelOrderDialog or before this call.
         */
        public final void showCancelOrderDialog(Context context, String penAmt, String refundAmt, OnCommonDialogListener onCommonDialogListener) {
            if (context == null) {
                return;
            }
            if (ActivityUtils.Companion.isActivityNotAvailable(context)) {
                return;
            }
            CancelOrderDialog cancelOrderDialog = new CancelOrderDialog(context);
            cancelOrderDialog.show();
            cancelOrderDialog.setParams(penAmt, refundAmt);
            cancelOrderDialog.setOnCommonDialogListener(onCommonDialogListener);
        }

        /**
         * The parsed address goes to setData before the listener is attached.
         */
        public final void showAddressParseResultDialog(Context context, LocalAddressInfo localAddressInfo, OnCommonDialogListener onCommonDialogListener) {
            if (context == null) {
                return;
            }
            if (ActivityUtils.Companion.isActivityNotAvailable(context)) {
                return;
            }
            AddressParseResultDialog addressParseResultDialog = new AddressParseResultDialog(context);
            addressParseResultDialog.show();
            addressParseResultDialog.setData(localAddressInfo);
            addressParseResultDialog.setOnCommonDialogListener(onCommonDialogListener);
        }

        public final void showDateWheelViewDialog(Context context, long minTime, OnDateWheelViewDialogListener onDateWheelViewDialogListener) {
            // Passes 0 for minYear, minMonth and minDay, leaving only minTime as the lower
            // bound.
            showDateWheelViewDialog(context, 0, 0, 0, minTime, onDateWheelViewDialogListener);
        }

        /**
         * All four lower bounds reach setParams as given, after show(); how zero fields are read
         * is up to DateWheelViewDialog.
         */
        public final void showDateWheelViewDialog(Context context, int minYear, int minMonth, int minDay, long minTime, OnDateWheelViewDialogListener onDateWheelViewDialogListener) {
            if (context == null) {
                return;
            }
            if (ActivityUtils.Companion.isActivityNotAvailable(context)) {
                return;
            }
            DateWheelViewDialog dateWheelViewDialog = new DateWheelViewDialog(context);
            dateWheelViewDialog.show();
            dateWheelViewDialog.setParams(minYear, minMonth, minDay, minTime);
            dateWheelViewDialog.setOnDateWheelViewDialogListener(onDateWheelViewDialogListener);
        }

        /**
         * Like the title dialog, returns the shown dialog, or null when context is null or fails
         * the check; the listener is passed through setOnServiceNoUpdateListener.
         */
        public final Dialog showHeaderParamsUpdateDialog(Context context, OnHeaderParamsUpdateListener onHeaderParamsUpdateListener) {
            if (context == null) {
                return null;
            }
            if (ActivityUtils.Companion.isActivityNotAvailable(context)) {
                return null;
            }
            HeaderParamsUpdateDialog headerParamsUpdateDialog = new HeaderParamsUpdateDialog(context);
            headerParamsUpdateDialog.show();
            headerParamsUpdateDialog.setOnServiceNoUpdateListener(onHeaderParamsUpdateListener);
            return headerParamsUpdateDialog;
        }

        /**
         * Takes no listener and returns nothing, so this call gives the caller no way to observe
         * the dialog's outcome.
         */
        public final void showInvitationDialog(Context context) {
            if (context == null) {
                return;
            }
            if (ActivityUtils.Companion.isActivityNotAvailable(context)) {
                return;
            }
            new InvitationDialog(context).show();
        }

        /**
         * Only the listener is configured here; the dialog receives no content from the caller.
         */
        public final void showUserAgreementNotifyDialog(Context context, OnCommonDialogListener onCommonDialogListener) {
            if (ActivityUtils.Companion.isActivityNotAvailable(context)) {
                return;
            }
            UserAgreementNotifyDialog userAgreementNotifyDialog = new UserAgreementNotifyDialog(context);
            userAgreementNotifyDialog.show();
            userAgreementNotifyDialog.setOnCommonDialogListener(onCommonDialogListener);
        }

        /**
         * The selection is reported only through the listener attached after show().
         */
        public final void showGenderSelectDialog(Context context, OnGenderSelectListener onGenderSelectListener) {
            if (context == null) {
                return;
            }
            if (ActivityUtils.Companion.isActivityNotAvailable(context)) {
                return;
            }
            GenderSelectDialog genderSelectDialog = new GenderSelectDialog(context);
            genderSelectDialog.show();
            genderSelectDialog.setOnGenderSelectListener(onGenderSelectListener);
        }

        /**
         * The amount is set first and the order creation type second, both after show() and before
         * the listener.
         */
        public final void showLackBalanceDialog(Context context, String amount, int orderCreationType, OnCommonDialogListener onCommonDialogListener) {
            if (ActivityUtils.Companion.isActivityNotAvailable(context)) {
                return;
            }
            LackBalanceDialog lackBalanceDialog = new LackBalanceDialog(context);
            lackBalanceDialog.show();
            lackBalanceDialog.setParams(amount);
            lackBalanceDialog.setOrderCreationType(orderCreationType);
            lackBalanceDialog.setOnCommonDialogListener(onCommonDialogListener);
        }

        /**
         * The amount string is passed through unchanged.
         */
        public final void showUnPayedDialog(Context context, String amount, OnCommonDialogListener onCommonDialogListener) {
            if (ActivityUtils.Companion.isActivityNotAvailable(context)) {
                return;
            }
            UnPayedDialog unPayedDialog = new UnPayedDialog(context);
            unPayedDialog.show();
            unPayedDialog.setParams(amount);
            unPayedDialog.setOnCommonDialogListener(onCommonDialogListener);
        }

        /**
         * Delegates with allowZero set to true; for example, showTipInputDialog(ctx, listener)
         * behaves like showTipInputDialog(ctx, true, listener). The context is checked here and
         * again in the overload.
         */
        public final void showTipInputDialog(Context context, OnTipsResultListener onTipsResultListener) {
            if (ActivityUtils.Companion.isActivityNotAvailable(context)) {
                return;
            }
            showTipInputDialog(context, true, onTipsResultListener);
        }

        /**
         * Delegates with from set to 0, so callers without a source value get the default path.
         */
        public final void showTotalPriceDetailDialog(Context context, ExpressOrderAppDetailRequestBean expressOrderAppDetailRequestBean) {
            if (ActivityUtils.Companion.isActivityNotAvailable(context)) {
                return;
            }
            showTotalPriceDetailDialog(context, expressOrderAppDetailRequestBean, 0);
        }

        /**
         * The context is later cast to Activity, so callers must pass an Activity, not merely a
         * Context.
         */
        public final void showDialogForRemarks(Context context, String remark, OnOrderRemarkListener onOrderRemarkListener) {
            if (context == null) {
                return;
            }
            if (ActivityUtils.Companion.isActivityNotAvailable(context)) {
                return;
            }
            // The same object is passed both as Context and as Activity, styled with
            // R.style.inputDialog.
            DialogForRemarks dialogForRemarks = new DialogForRemarks(context, (Activity) context, R.style.inputDialog);
            dialogForRemarks.show();
            dialogForRemarks.setContent(remark);
            // The save callback checks the listener for null at save time, so a null listener
            // makes saving a no-op instead of a crash.
            dialogForRemarks.setSaveListener(content -> {
                if (onOrderRemarkListener != null) {
                    onOrderRemarkListener.onResult(content);
                }
            });
        }

        /**
         * Reuses the cached picker unless remove is true or the page it was built on is gone. The
         * requestBean is only used when a new picker is built, so on reuse a different bean is
         * ignored. The day, start and end indices are passed to refresh unchanged.
         */
        public final void showDialogForGetItemTime(Context context, boolean remove, int dayIndex, int startTimeIndex, int endTimeIndex, AppointmentTimesRequestBean requestBean, OnAvailableTimeSelectListener onAvailableTimeSelectListener) {
            if (context == null) {
                return;
            }
            if (ActivityUtils.Companion.isActivityNotAvailable(context)) {
                return;
            }
            // The time picker is cached across calls; drop it when a fresh one is requested
            if (DialogHelper.dialogForGetItemTime != null && (remove || ActivityUtils.Companion.isActivityNotAvailable(DialogHelper.dialogForGetItemTime.getContext()))) {
                // Only the static reference is cleared here; the old dialog object is not
                // dismissed by this code.
                DialogHelper.dialogForGetItemTime = null;
            }
            // Example: call 1 with remove=false finds null and builds a picker from its bean; call
            // 2 with remove=false on the same live page reuses that picker; call 3 with
            // remove=true clears it and builds a new one from call 3's bean.
            if (DialogHelper.dialogForGetItemTime == null) {
                DialogHelper.dialogForGetItemTime = new DialogForGetItemTime(context, requestBean);
            }
            if (DialogHelper.dialogForGetItemTime != null) {
                DialogHelper.dialogForGetItemTime.show();
            }
            // Restore the selection shortly after the dialog is shown
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (DialogHelper.dialogForGetItemTime != null) {
                    DialogHelper.dialogForGetItemTime.refresh(dayIndex, startTimeIndex, endTimeIndex);
                }
            }, 100L);
            // The save listener is set again on every call, so a reused picker reports to this
            // call's listener.
            if (DialogHelper.dialogForGetItemTime != null) {
                // All six values from the picker are forwarded unchanged and in the same order.
                DialogHelper.dialogForGetItemTime.setSaveListener((day, startTime, endTime, selectedDay, selectedStart, selectedEnd) -> {
                    if (onAvailableTimeSelectListener != null) {
                        onAvailableTimeSelectListener.onSelect(day, startTime, endTime, selectedDay, selectedStart, selectedEnd);
                    }
                });
            }
        }

        /**
         * Takes the order detail bean and hands it to setParams after show(); there is no
         * listener.
         */
        public final void showRefundDetailDialog(Context context, ExpressOrderAppDetailRequestBean expressDetailRequestBean) {
            if (context == null) {
                return;
            }
            if (ActivityUtils.Companion.isActivityNotAvailable(context)) {
                return;
            }
            RefundDetailDialog refundDetailDialog = new RefundDetailDialog(context);
            refundDetailDialog.show();
            refundDetailDialog.setParams(expressDetailRequestBean);
        }

        /**
         * The from value is set before the detail bean, so it is already in place when the bean
         * arrives.
         */
        public final void showTotalPriceDetailDialog(Context context, ExpressOrderAppDetailRequestBean expressOrderAppDetailRequestBean, int from) {
            if (context == null) {
                return;
            }
            if (ActivityUtils.Companion.isActivityNotAvailable(context)) {
                return;
            }
            TotalPriceDetailDialog totalPriceDetailDialog = new TotalPriceDetailDialog(context);
            totalPriceDetailDialog.show();
            totalPriceDetailDialog.setFrom(from);
            totalPriceDetailDialog.setExpressOrderAppDetailRequestBean(expressOrderAppDetailRequestBean);
        }

        /**
         * allowZero is applied before the listener, so the rule is set before any result can be
         * reported.
         */
        public final void showTipInputDialog(Context context, boolean allowZero, OnTipsResultListener onTipsResultListener) {
            if (context == null) {
                return;
            }
            if (ActivityUtils.Companion.isActivityNotAvailable(context)) {
                return;
            }
            TipInputDialog tipInputDialog = new TipInputDialog(context);
            tipInputDialog.show();
            tipInputDialog.setAllowZero(allowZero);
            tipInputDialog.setOnTipsResultListener(onTipsResultListener);
        }

        /**
         * The question-icon flag is applied first, then the info, then the listener.
         */
        public final void showPriceDetailDialog(Context context, PriceDetailDialogInfo priceDetailDialogInfo, boolean showQuestIcon, OnPriceDetailDialogListener onPriceDetailDialogListener) {
            if (ActivityUtils.Companion.isActivityNotAvailable(context)) {
                return;
            }
            PriceDetailDialog priceDetailDialog = new PriceDetailDialog(context);
            priceDetailDialog.show();
            priceDetailDialog.showQuestIcon(showQuestIcon);
            priceDetailDialog.setPriceDetailDialogInfo(priceDetailDialogInfo);
            priceDetailDialog.setOnPriceDetailDialogListener(onPriceDetailDialogListener);
        }

        /**
         * Unlike most helpers here, the listener is attached before setData, so it is already in
         * place when the price data is applied.
         */
        public final void showSameCityPlaceOrderPriceDetailDialog(Context context, ExpressOrderCalculatePriceRequestBean expressOrderCalculatePriceRequestBean, OnSameCityPlaceOrderPriceDetailDialogListener onSameCityPlaceOrderPriceDetailDialogListener) {
            if (context == null) {
                return;
            }
            if (ActivityUtils.Companion.isActivityNotAvailable(context)) {
                return;
            }
            SameCityPlaceOrderPriceDetailDialog sameCityPlaceOrderPriceDetailDialog = new SameCityPlaceOrderPriceDetailDialog(context);
            sameCityPlaceOrderPriceDetailDialog.show();
            sameCityPlaceOrderPriceDetailDialog.setOnSameCityOrderPanelViewListener(onSameCityPlaceOrderPriceDetailDialogListener);
            sameCityPlaceOrderPriceDetailDialog.setData(expressOrderCalculatePriceRequestBean);
        }

        /**
         * The timeline list reaches setData unchanged; this method does no null or empty handling
         * itself.
         */
        public final void showOrderTimelineTraceDialog(Context context, List<OrderTimeline> list) {
            if (ActivityUtils.Companion.isActivityNotAvailable(context)) {
                return;
            }
            OrderTimelineTraceDialog orderTimelineTraceDialog = new OrderTimelineTraceDialog(context);
            orderTimelineTraceDialog.show();
            orderTimelineTraceDialog.setData(list);
        }
    }

}
