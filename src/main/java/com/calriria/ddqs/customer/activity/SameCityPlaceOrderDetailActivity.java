/*
 * Shows one same-city delivery order. It reads an order number from the launching intent, loads
 * the order detail from the network and passes the result to a content panel and a map view. While
 * the order waits for pickup, is being picked up or is in delivery, it also fetches the courier's
 * location and keeps polling it every three seconds through a main-looper handler, pausing while
 * the map camera moves. The last loaded detail bean is shared state that the panel actions read,
 * and several of them return early while it is still null. Map view lifecycle calls are forwarded
 * from the activity's own lifecycle methods.
 */
package com.calriria.ddqs.customer.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.calriria.ddqs.customer.R;
import com.calriria.ddqs.customer.base.BaseKotlinActivity;
import com.calriria.ddqs.customer.base.LoadingDialogHelper;
import com.calriria.ddqs.customer.bean.ExpressOrderAppDetailRequestBean;
import com.calriria.ddqs.customer.bean.ExpressOrderQueryWorkerLocationRequestBean;
import com.calriria.ddqs.customer.bean.OrderCreationType;
import com.calriria.ddqs.customer.bean.OrderStatus;
import com.calriria.ddqs.customer.bean.OrderTimeline;
import com.calriria.ddqs.customer.dialog.DialogHelper;
import com.calriria.ddqs.customer.dialog.OnCommonDialogListener;
import com.calriria.ddqs.customer.listener.CopyOrderListener;
import com.calriria.ddqs.customer.listener.OnCancelOrderListener;
import com.calriria.ddqs.customer.listener.OnSameCityOrderPanelViewListener;
import com.calriria.ddqs.customer.map.OnCommonMapViewListener;
import com.calriria.ddqs.customer.map.SameCityPlaceOrderDetailMapView;
import com.calriria.ddqs.customer.net.AppNetHelper2;
import com.calriria.ddqs.customer.net.ResultCallback;
import com.calriria.ddqs.customer.order.CopyOrderHelper;
import com.calriria.ddqs.customer.order.OrderCancelHelper;
import com.calriria.ddqs.customer.utils.ToastHelper;
import com.calriria.ddqs.customer.utils.Util;
import com.calriria.ddqs.customer.view.SameCityPlaceOrderDetailContentView;

/**
 * 同城订单详情
 *
 */
public final class SameCityPlaceOrderDetailActivity extends BaseKotlinActivity {
	/**
	 * Taken from the "orderNo" intent extra; when it is null or empty, getData and getWorkLocation
	 * return without sending any request.
	 */
	private String orderNo;
	/**
	 * Null until the first successful load and replaced on each later success; a failed reload
	 * leaves the previous bean in place.
	 */
	ExpressOrderAppDetailRequestBean detailBean;

	/**
	 * Code of the delayed polling message, the only message type the handler acts on.
	 */
	private final int workLocationWhat = 10123;
    /**
     * Runs on the main looper, so ticks touch views on the UI thread. A tick silently reloads the
     * whole detail; that reload calls getWorkLocation, which arms the next tick, and this is the
     * polling loop.
     */
    final Handler mHandler = new Handler(Looper.getMainLooper(), message -> {
		if (message.what == workLocationWhat) {
			getData(false);
        }
        return true;
    });

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_same_city_place_order_detail);
        initActivities();
		((SameCityPlaceOrderDetailMapView) findViewById(R.id.sameCityPlaceOrderDetailMapView)).onCreate(savedInstanceState);
		// First load with a loading dialog and error toasts; the polling reloads are silent.
		getData(true);
	}

	@Override
	public void getIntentData() {
		orderNo = getIntent().getStringExtra("orderNo");
	}

	@Override
	public void initListeners() {
		((SameCityPlaceOrderDetailMapView) findViewById(R.id.sameCityPlaceOrderDetailMapView)).setOnCommonMapViewListener(new OnCommonMapViewListener() {
            @Override
            public void onCameraChange() {
                // Dropping the pending tick while the camera moves means the next poll comes three
                // seconds after the move ends, through onCameraChangeFinish.
                stopGetWorkLocation();
            }

            @Override
            public void onCameraChangeFinish() {
                startGetWorkLocationRegularly();
			}
		});
		((SameCityPlaceOrderDetailContentView) findViewById(R.id.sameCityPlaceOrderDetailContentView)).setOnSameCityOrderPanelViewListener(new OnSameCityOrderPanelViewListener() {
            @Override
            public void onLookTimeLine() {
                if (detailBean == null) {
					return;
				}
				// Builds the timeline from the loaded bean, so it shows the state of the last
				// successful load.
				DialogHelper.Companion.showOrderTimelineTraceDialog(getContext(), OrderTimeline.Companion.getOrderTimelines(detailBean));
			}

            @Override
			public void onCourierMapLocationFresh() {
				// Manual refresh passes true, so it shows the loading dialog and, on failure,
				// toasts and resets the map, unlike the silent polling calls.
				getWorkLocation(true);
			}

			@Override
			public void onSureToPay() {
				startToPay();
			}

            @Override
            public void onBlockCourier() {
				blockCourier();
            }

            @Override
			public void onRecharge() {
				startActivity(new Intent(getContext(), DepositAmountActivity.class));
			}

			@Override
			public void onFreshData() {
				// Waits 500 ms before reloading; posted on mHandler, so onDestroy's cleanup also
				// drops it.
				mHandler.postDelayed(() -> getData(true), 500);
			}
		});
	}

	/**
	 * Chooses the action from the status. WaitPay or WaitTake cancels the order; WaitPickUp,
	 * Picking or Distributtion calls the courier; any other status, such as Completed, copies the
	 * order.
	 */
	public void onCancelAndContactAndCopyOrderClick(View v){
		if (detailBean == null) {
			return;
		}
		String expressStatus = detailBean.getExpressStatus();
		if (TextUtils.equals(expressStatus, OrderStatus.Status_WaitPay.getStatus()) || TextUtils.equals(expressStatus, OrderStatus.Status_WaitTake.getStatus())) {
			cancelOrder();
		} else if (TextUtils.equals(expressStatus, OrderStatus.Status_WaitPickUp.getStatus()) || TextUtils.equals(expressStatus, OrderStatus.Status_Picking.getStatus()) || TextUtils.equals(expressStatus, OrderStatus.Status_Distributtion.getStatus())) {
			contactCourier();
		} else {
			copyOrder();
		}
	}

	/**
	 * The worker is dialed only for a completed order with a non-empty worker phone; a missing
	 * bean, any other status or an empty phone opens the contact screen.
	 */
	public void onContactCustomerServiceClick(View v) {
		if (detailBean == null) {
			startActivity(new Intent(getContext(), ContactBusinessesManagerActivity.class));
			return;
		}
		String expressStatus = detailBean.getExpressStatus();
		String expressWorkerPhone = detailBean.getExpressWorkerPhone();
		if (TextUtils.equals(expressStatus, OrderStatus.Status_Completed.getStatus()) && !TextUtils.isEmpty(expressWorkerPhone)) {
			Util.callPhone(getContext(), expressWorkerPhone);
		} else {
			startActivity(new Intent(getContext(), ContactBusinessesManagerActivity.class));
		}
	}

	/**
	 * Cancels without the status check that onCancelAndContactAndCopyOrderClick applies.
	 */
	public void onCancelOrderFromThirdPlatform(View v){
		cancelOrder();
	}

	/**
	 * Calls the courier without checking the order status.
	 */
	public void onContactDriverFromThirdPlatform(View v) {
		contactCourier();
	}

	private void cancelOrder(){
		// Both callbacks reload the detail with the loading dialog so the panel shows the new
		// status.
		OrderCancelHelper.Companion.cancelOrder(getContext(), detailBean, new OnCancelOrderListener() {
			@Override
			public void onCancelOrderSuccess() {
				getData(true);
			}

			@Override
			public void onNeedToFreshDataList() {
				getData(true);
			}
		});
	}

	private void contactCourier(){
		if (detailBean == null) {
			return;
		}
		String expressWorkerPhone = detailBean.getExpressWorkerPhone();
		// Toasts instead of dialing when the courier has no phone number.
		if (TextUtils.isEmpty(expressWorkerPhone)) {
			ToastHelper.Companion.showToastCustom(getContext(), "配送员联系方式不存在");
			return;
		}
		Util.callPhone(getContext(), expressWorkerPhone);
	}

	private void copyOrder() {
		CopyOrderHelper.Companion.copy(getContext(), detailBean, new CopyOrderListener() {
			@Override
			public void onSuccess() {
				// Closes this page once the copy succeeds.
				finish();
			}
		});
	}

	void getData(boolean showLoading){
		if (TextUtils.isEmpty(orderNo)) {
			return;
		}
		// onStart shows the dialog only when showLoading is true; both outcomes hide it. Errors
		// are toasted only for visible loads, so polling failures stay silent. Both outcomes call
		// getWorkLocation, so after a failed reload polling goes on only if an earlier load left
		// an active delivery status in detailBean.
		AppNetHelper2.Companion.getInstance().getOrderDetail(orderNo, new ResultCallback<ExpressOrderAppDetailRequestBean>() {
			@Override
			public void onSuccess(ExpressOrderAppDetailRequestBean data) {
				LoadingDialogHelper.Companion.getInstance().hideLoading();
				detailBean = data;
				((SameCityPlaceOrderDetailContentView) findViewById(R.id.sameCityPlaceOrderDetailContentView)).setData(data);
				((SameCityPlaceOrderDetailMapView) findViewById(R.id.sameCityPlaceOrderDetailMapView)).setData(data);
				getWorkLocation(false);
			}

			@Override
			public void onFail(int status, String errorMsg, ExpressOrderAppDetailRequestBean errorData) {
				LoadingDialogHelper.Companion.getInstance().hideLoading();
				if (showLoading) {
					ToastHelper.Companion.showToastCustom(getContext(), errorMsg);
				}
				getWorkLocation(false);
			}

			@Override
			public void onStart() {
				if (showLoading) {
					LoadingDialogHelper.Companion.getInstance().showLoading(getContext());
				}
			}
		});
	}

	/**
	 * Fetches the courier position only for the WaitPickUp, Picking and Distributtion statuses.
	 * For any other status, or a missing bean or order number, it returns without arming a tick,
	 * so polling ends once the order leaves delivery.
	 */
	void getWorkLocation(boolean showLoading){
		if (detailBean == null) {
			return;
		}
		String expressStatus = detailBean.getExpressStatus();
		if (!(TextUtils.equals(expressStatus, OrderStatus.Status_WaitPickUp.getStatus()) || TextUtils.equals(expressStatus, OrderStatus.Status_Picking.getStatus()) || TextUtils.equals(expressStatus, OrderStatus.Status_Distributtion.getStatus()))) {
			return;
		}
		if (TextUtils.isEmpty(orderNo)) {
			return;
		}
		AppNetHelper2.Companion.getInstance().getWorkerLocation(orderNo, new ResultCallback<ExpressOrderQueryWorkerLocationRequestBean>() {
			@Override
			public void onSuccess(ExpressOrderQueryWorkerLocationRequestBean data) {
				LoadingDialogHelper.Companion.getInstance().hideLoading();
				((SameCityPlaceOrderDetailMapView) findViewById(R.id.sameCityPlaceOrderDetailMapView)).setCourierData(data, !showLoading);
				startGetWorkLocationRegularly();
			}

			@Override
			public void onFail(int status, String errorMsg, ExpressOrderQueryWorkerLocationRequestBean errorData) {
				// Success and failure both re-arm the three-second tick, so a failed poll does not
				// stop polling.
				LoadingDialogHelper.Companion.getInstance().hideLoading();
				if (showLoading) {
					ToastHelper.Companion.showToastCustom(getContext(), errorMsg);
					((SameCityPlaceOrderDetailMapView) findViewById(R.id.sameCityPlaceOrderDetailMapView)).reset();
				}
                startGetWorkLocationRegularly();
			}

			@Override
			public void onStart() {
				if (showLoading) {
					LoadingDialogHelper.Companion.getInstance().showLoading(getContext());
				}
			}
		});
	}

	/**
	 * 获取配送员位置
	 */
	void startGetWorkLocationRegularly() {
		// Drops any pending tick first so repeated calls never stack up several polls. The delay
		// is 3 * 1000 = 3000 ms. A request that answers after the page is destroyed schedules none.
		if (isDestroyed()) return;
		mHandler.removeMessages(workLocationWhat);
		mHandler.sendEmptyMessageDelayed(workLocationWhat, 3 * 1000);
	}

    /**
     * 停止获取配送员位置
     */
    private void stopGetWorkLocation() {
        // Only removes the pending tick; a request already in flight re-arms it when it answers.
        mHandler.removeMessages(workLocationWhat);
    }

	void blockCourier() {
		if (detailBean == null) {
			return;
        }
        // An already blocked courier is unblocked at once with no confirmation, while blocking
        // first needs the dialog's confirm button. Either success reloads the detail so the panel
        // shows the new block state.
        if (detailBean.getBlockWorker()) {
			AppNetHelper2.Companion.getInstance().cancelBlockWorker(detailBean.getExpressWorkerId(), new ResultCallback<String>() {
                @Override
                public void onStart() {
                    LoadingDialogHelper.Companion.getInstance().showLoading(getContext());
                }

                @Override
                public void onSuccess(String data) {
                    LoadingDialogHelper.Companion.getInstance().hideLoading();
                    getData(true);
                }

                @Override
                public void onFail(int status, String errorMsg, String errorData) {
                    LoadingDialogHelper.Companion.getInstance().hideLoading();
                    ToastHelper.Companion.showToastCustom(getContext(), errorMsg);
                }
            });
		} else {
			// Only the right-hand confirm button has a handler, so the left-hand cancel button
			// sends no request.
			DialogHelper.Companion.showCommonTitlePatternDialog(getContext(), "是否拉黑配送员？", "拉黑后，该配送员以后将不会为您提供任何服务。", "取消", "确认", new OnCommonDialogListener() {
				@Override
				public void onRightBtnClick() {
                    AppNetHelper2.Companion.getInstance().blockWorker(detailBean.getExpressWorkerId(), new ResultCallback<String>() {
                        @Override
                        public void onStart() {
                            LoadingDialogHelper.Companion.getInstance().showLoading(getContext());
                        }

                        @Override
                        public void onSuccess(String data) {
                            LoadingDialogHelper.Companion.getInstance().hideLoading();
                            getData(true);
                        }

                        @Override
                        public void onFail(int status, String errorMsg, String errorData) {
                            LoadingDialogHelper.Companion.getInstance().hideLoading();
                            ToastHelper.Companion.showToastCustom(getContext(), errorMsg);
                        }
                    });
                }
			});

		}
	}

	/**
	 * Camera orders send "from" = 1 and the total pre-pay fee as the trade amount; all other
	 * orders send the total pay fee.
	 */
	void startToPay(){
		if (detailBean == null) {
			return;
		}
		Intent intent = new Intent(getContext(), PayActivity.class);
		intent.putExtra("type", "ordersDetails");
		intent.putExtra("timeRemaining", detailBean.getTimeRemaining());
		if (detailBean.getOrderCreationType() == OrderCreationType.CameraOrder.getType()) {
			intent.putExtra("from", 1);
			intent.putExtra("tradeAmount", detailBean.getTotalPrePayFee());
		} else{
			intent.putExtra("tradeAmount", detailBean.getPayTotalFee());
		}
		intent.putExtra("orderNo", detailBean.getOrderNo());
		startActivity(intent);
	}

	@Override
	public void onPause() {
		// Forwarded so the map view follows the activity lifecycle.
		super.onPause();
		((SameCityPlaceOrderDetailMapView) findViewById(R.id.sameCityPlaceOrderDetailMapView)).onPause();
	}

	@Override
	public void onResume() {
		// Forwarded so the map view resumes together with the activity.
		super.onResume();
		((SameCityPlaceOrderDetailMapView) findViewById(R.id.sameCityPlaceOrderDetailMapView)).onResume();
	}

	/**
	 * The map view is destroyed before super.onDestroy, together with the handler cleanup.
	 */
	@Override
	public void onDestroy() {
		((SameCityPlaceOrderDetailMapView) findViewById(R.id.sameCityPlaceOrderDetailMapView)).onDestroy();
		// Removes the pending tick and a pending reload so neither starts after the page is
		// destroyed.
		mHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Saves the map state into the same bundle that onCreate later passes to the map view.
		super.onSaveInstanceState(outState);
		((SameCityPlaceOrderDetailMapView) findViewById(R.id.sameCityPlaceOrderDetailMapView)).onSaveInstanceState(outState);
	}
}
