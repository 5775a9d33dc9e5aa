/*
 * Keeps one shared helper that opens the goods-type picker and the pickup-time picker and
 * remembers what the user last chose in each. The helper is built on first use through
 * instanceLazy and reached with companion.getInstance(). The public goods picker uses the cached
 * goods list when it has one. When the cache is empty it fetches the list from AppNetHelper, fills
 * the cache, then calls itself again so the cached path shows the dialog. Each picker hands the
 * caller a wrapper listener that stores the choice in fields before forwarding it, and the next
 * opening passes those fields back in. reset() clears the cache and both remembered choices.
 */
package com.calriria.ddqs.customer.dialog;

import android.content.Context;

import com.calriria.ddqs.customer.base.LoadingDialogHelper;
import com.calriria.ddqs.customer.bean.AppointmentTimesRequestBean;
import com.calriria.ddqs.customer.bean.ExpressOrderBaseGoodsListRequestBean;
import com.calriria.ddqs.customer.listener.OnGoodsInfoSelectListener;
import com.calriria.ddqs.customer.net.AppNetHelper;
import com.calriria.ddqs.customer.net.ResultCallback;
import com.calriria.ddqs.customer.order.view.OnAvailableTimeSelectListener;
import com.calriria.ddqs.customer.utils.ActivityUtils;
import com.calriria.ddqs.customer.utils.ToastHelper;
import com.calriria.ddqs.customer.view.dialog.GoodsInfoSelectDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 对话框单利
 */
public final class DialogInstanceHelper {

    public static final Companion companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        public final DialogInstanceHelper getInstance() {
            return DialogInstanceHelper.instanceLazy.getValue();
        }
    }

    /**
     * The goods dialog currently held, or null; it is replaced on every opening and cleared by its
     * dismiss listener.
     */
    private GoodsInfoSelectDialog goodsInfoSelectDialog;
    /**
     * Last picked goods info and weight, passed back as the preselection on the next opening; both
     * are null until a pick, a setter call, or after reset().
     */
    private String lastGoodsInfo;
    private String lastGoodsWeight;
    /**
     * Cache of goods types; an empty list means "not loaded yet" and makes the public picker fetch
     * from the network.
     */
    final ArrayList<ExpressOrderBaseGoodsListRequestBean> goodsList = new ArrayList<>();

    //取货时间上次选中的时间状态
    boolean needNewFresh = true;
    /**
     * Day, hour and minute of the last pickup-time choice, handed back to the next time dialog
     * together with needNewFresh; all are 0 until a choice is made and again after reset().
     */
    int mSelectedDays, mSelectedHours, mSelectedMinutes;

    private static final Lazy<DialogInstanceHelper> instanceLazy = LazyKt.lazy(InstanceCreator.INSTANCE);

    /**
     * 物品类型下拉框展示
     *
     * @param context            需要context
     * @param goodsList          物品类型数据
     * @param needDefaultSelect  是否需要展示默认物品信息与物品重量
     * @param lastSelectValue    上次选中的数据，没有则传null
     * @param lastWeightValue    上次选中的数据，没有则传null
     * @param onSelectedListener 选中监听
     */
    private final void showGoodsInfoSelectDialog(Context context, List<? extends ExpressOrderBaseGoodsListRequestBean> goodsList,
                                          boolean needDefaultSelect, String lastSelectValue, String lastWeightValue, OnGoodsInfoSelectListener onSelectedListener) {
        // Returns without showing anything on a null context or when ActivityUtils reports the
        // activity as not available.
        if (context == null) return;
        boolean isNotAvailable = ActivityUtils.Companion.isActivityNotAvailable(context);
        if (isNotAvailable) return;
        // A previous dialog that is still showing is cancelled and dismissed before it is
        // replaced; one that is no longer showing is simply overwritten below.
        GoodsInfoSelectDialog previousDialog = this.goodsInfoSelectDialog;
        if (previousDialog != null) {
            if (previousDialog.isShowing()) {
                if (this.goodsInfoSelectDialog != null) {
                    this.goodsInfoSelectDialog.cancel();
                }
                if (this.goodsInfoSelectDialog != null) {
                    this.goodsInfoSelectDialog.dismiss();
                }
                this.goodsInfoSelectDialog = null;
            }
        }
        // A new dialog is built on every call, and data, preselection and listener are applied
        // after show().
        this.goodsInfoSelectDialog = new GoodsInfoSelectDialog(context);
        GoodsInfoSelectDialog goodsInfoSelectDialog = this.goodsInfoSelectDialog;
        if (goodsInfoSelectDialog != null) {
            // Once closed, the dialog and its page are no longer held here.
            goodsInfoSelectDialog.setOnDismissListener(dialog -> {
                if (this.goodsInfoSelectDialog == dialog) this.goodsInfoSelectDialog = null;
            });
            goodsInfoSelectDialog.show();
        }
        if (this.goodsInfoSelectDialog != null) {
            this.goodsInfoSelectDialog.setData(goodsList);
        }
        if (this.goodsInfoSelectDialog != null) {
            // needDefaultSelect controls whether the default goods info and weight are shown; null
            // last values mean there is no earlier choice.
            this.goodsInfoSelectDialog.setLastSelectedGoodsInfo(needDefaultSelect, lastSelectValue, lastWeightValue);
        }
        if (this.goodsInfoSelectDialog != null) {
            this.goodsInfoSelectDialog.setOnGoodsInfoSelectListener(new OnGoodsInfoSelectListener() {
                @Override
                public void onSelected(String goodsInfo, int goodsWeight) {
                    // The choice is stored before it is forwarded, so the next opening preselects
                    // it; the int weight is kept as text, e.g. 5 becomes "5".
                    DialogInstanceHelper.this.lastGoodsInfo = goodsInfo;
                    DialogInstanceHelper.this.lastGoodsWeight = String.valueOf(goodsWeight);
                    OnGoodsInfoSelectListener listener = onSelectedListener;
                    if (listener != null) {
                        listener.onSelected(goodsInfo, goodsWeight);
                    }
                }
            });
        }
    }

    /**
     * 物品类型下拉框展示
     *
     * @param context            需要context
     * @param needDefaultSelect  是否需要展示默认物品信息与物品重量
     * @param onSelectedListener 选中监听
     */
    public final void showGoodsInfoSelectDialog(Context context,
                                          boolean needDefaultSelect,
                                          OnGoodsInfoSelectListener onSelectedListener) {
        // Cached path: no request is made, and the saved goods info and weight become the
        // preselection.
        if (!goodsList.isEmpty()) {
            showGoodsInfoSelectDialog(context, goodsList, needDefaultSelect, lastGoodsInfo, lastGoodsWeight, onSelectedListener);
            return;
        }
        // Fetch path: onStart shows the loading indicator and both outcomes hide it; a failure
        // also shows the error message as a toast.
        AppNetHelper.Companion
                .getInstance()
                .getAvailableGoods(new ResultCallback<List<? extends ExpressOrderBaseGoodsListRequestBean>>() {
                    @Override
                    public void onFail(int errorCode, String errorMsg, List<? extends ExpressOrderBaseGoodsListRequestBean> data) {
                        LoadingDialogHelper.Companion.getInstance().hideLoading();
                        ToastHelper.Companion.showToastCustom(context, errorMsg);
                    }

                    @Override
                    public void onSuccess(List<? extends ExpressOrderBaseGoodsListRequestBean> data) {
                        LoadingDialogHelper.Companion.getInstance().hideLoading();
                        // A null response leaves the cache untouched and opens nothing.
                        if (data == null) return;
                        // Clearing first replaces the cache instead of appending to it.
                        goodsList.clear();
                        goodsList.addAll(data);
                        // An empty response shows a toast instead of recursing, because recursing
                        // with an empty cache would take the fetch path again.
                        if (goodsList.isEmpty()) {
                            ToastHelper.Companion.showToastCustom(context, "暂时无法选择物品信息");
                        } else {
                            // The cache is now non-empty, so this call takes the cached path at
                            // the top of the method.
                            showGoodsInfoSelectDialog(context, needDefaultSelect, onSelectedListener);
                        }
                    }

                    @Override
                    public void onStart() {
                        LoadingDialogHelper.Companion.getInstance().showLoading(context);
                    }
                });
    }

    /**
     * Returns the helper to its first-use state: the next goods picker fetches again and has no
     * preselection, and the time picker gets needNewFresh true with zero offsets.
     */
    public final void reset() {
        goodsList.clear();
        lastGoodsInfo = null;
        lastGoodsWeight = null;
        needNewFresh = true;
        mSelectedDays = mSelectedHours = mSelectedMinutes = 0;
    }

    /**
     * Overwrites the preselection for the next goods-picker opening; this has the same effect as
     * setGoodsInfoAndWeight.
     */
    public final void setCurrentGoodsInfo(String lastGoodsInfo, String lastGoodsWeight) {
        this.lastGoodsInfo = lastGoodsInfo;
        this.lastGoodsWeight = lastGoodsWeight;
    }

    /**
     * 设置物品信息
     *
     * @param lastGoodsInfo   物品信息
     * @param lastGoodsWeight 物品重量
     */
    public final void setGoodsInfoAndWeight(String lastGoodsInfo, String lastGoodsWeight) {
        this.lastGoodsInfo = lastGoodsInfo;
        this.lastGoodsWeight = lastGoodsWeight;
    }

    /**
     * 展示取货时间选择框
     *
     * @param context            context
     * @param onSelectedListener 时间选择回调
     */
    public final void showPickupTimeSelectorDialog(Context context, OnAvailableTimeSelectListener onSelectedListener) {
        // Same guard as the goods picker: no dialog for a null context or an unavailable activity.
        if (context == null) return;
        boolean isNotAvailable = ActivityUtils.Companion.isActivityNotAvailable(context);
        if (isNotAvailable) return;
        // The available times are requested on every call; unlike the goods list, nothing is
        // cached.
        AppNetHelper.Companion
                .getInstance()
                .getAvailableTimes(2, new ResultCallback<AppointmentTimesRequestBean>() {
                    @Override
                    public void onFail(int errorCode, String errorMsg, AppointmentTimesRequestBean data) {
                        // On failure only the loading indicator is hidden: no toast, no dialog,
                        // and the caller's listener is not called.
                        LoadingDialogHelper.Companion.getInstance().hideLoading();
                    }

                    @Override
                    public void onSuccess(AppointmentTimesRequestBean data) {
                        LoadingDialogHelper.Companion.getInstance().hideLoading();
                        Objects.requireNonNull(data);
                        // The pickup state is read when the response arrives, not when the method
                        // was called.
                        DialogHelper.Companion.showDialogForGetItemTime(context, needNewFresh, mSelectedDays, mSelectedHours, mSelectedMinutes, data, new OnAvailableTimeSelectListener() {
                            @Override
                            public void onSelect(String day, String start, String end, int daysNum, int hours, int minutes) {
                                // After the first choice, needNewFresh stays false until reset(),
                                // and the stored day, hour and minute are passed to the next
                                // dialog.
                                if (needNewFresh) {
                                    needNewFresh = false;
                                }
                                mSelectedDays = daysNum;
                                mSelectedHours = hours;
                                mSelectedMinutes = minutes;
                                OnAvailableTimeSelectListener listener = onSelectedListener;
                                if (listener != null) {
                                    listener.onSelect(day, start, end, daysNum, hours, minutes);
                                }
                            }
                        });
                    }

                    @Override
                    public void onStart() {
                        LoadingDialogHelper.Companion.getInstance().showLoading(context);
                    }
                });
    }
}
