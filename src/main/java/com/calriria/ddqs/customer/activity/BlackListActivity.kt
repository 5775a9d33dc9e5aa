/*
 * Shows the customer's blacklist of delivery workers in a list and lets the user remove one. The
 * activity-owned list is handed to BlackListAdapter, so every change to it is followed by
 * notifyDataSetChanged. getData fetches the blacklist and replaces the list's contents. A removal
 * asks for confirmation, calls cancelBlockWorker, drops the row locally on success and then
 * fetches again. Each network call shows the shared loading dialog in onStart and hides it in both
 * onSuccess and onFail.
 */
package com.calriria.ddqs.customer.activity

import android.os.Bundle
import android.view.ViewGroup

import com.calriria.ddqs.customer.R
import com.calriria.ddqs.customer.adapter.BlackListAdapter
import com.calriria.ddqs.customer.adapter.OnBlackListAdapterListener
import com.calriria.ddqs.customer.base.BaseKotlinActivity
import com.calriria.ddqs.customer.base.DeliveryMan
import com.calriria.ddqs.customer.base.LoadingDialogHelper
import com.calriria.ddqs.customer.dialog.DialogHelper
import com.calriria.ddqs.customer.dialog.OnCommonDialogListener
import com.calriria.ddqs.customer.net.AppNetHelper2
import com.calriria.ddqs.customer.net.ResultCallback
import com.calriria.ddqs.customer.utils.ToastHelper
import com.calriria.ddqs.customer.view.BaseEmptyView
import com.calriria.ddqs.customer.view.BaseFooterView
import kotlinx.android.synthetic.main.activity_black_list.*

/**
 * 配送员黑名单
 */
class BlackListActivity : BaseKotlinActivity() {
    // Declared val and only changed in place through clear, addAll and removeAt, since this same
    // instance is passed to BlackListAdapter.
    val list: ArrayList<DeliveryMan> = ArrayList()
    var adapter: BlackListAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_black_list)
        initActivities() // 初始化 UI 等数据
        getData()
    }

    override fun fullScreen(): Boolean {
        return true
    }

    override fun initTitle() {
        commonTitleView.setTitle("黑名单")
    }

    override fun initViews() {
        adapter = BlackListAdapter(this, list)
        listView.adapter = adapter
        listView.addFooterView(BaseFooterView(this))
        addEmptyView()
        if (adapter != null) {
            adapter!!.setOnBlackListAdapterListener(object :
                OnBlackListAdapterListener<DeliveryMan> {
                override fun onRemoveOutBlackList(deliveryMan: DeliveryMan, position: Int) {
                    (DialogHelper.Companion as DialogHelper.Companion).showCommonTitlePatternDialog(
                        context,
                        "移出黑名单",
                        "确定把这个配送员移出黑名单吗？",
                        "取消",
                        "确定",
                        object : OnCommonDialogListener() {
                            // Sends the unblock request only after the user confirms, identifying
                            // the worker by its workerId.
                            override fun onRightBtnClick() {
                                AppNetHelper2.getInstance().cancelBlockWorker(deliveryMan.workerId, object :
                                    ResultCallback<String?>() {
                                    override fun onFail(code: Int, errorMsg: String, `object`: String?) {
                                        LoadingDialogHelper.getInstance().hideLoading()
                                        ToastHelper.showToastCustom(context, "移出失败")
                                    }

                                    override fun onSuccess(`object`: String?) {
                                        LoadingDialogHelper.getInstance().hideLoading()
                                        ToastHelper.showToastCustom(context, "移出成功")
                                        // Removes the row at once using the position the adapter
                                        // reported, then getData reloads the whole list from the
                                        // server.
                                        list.removeAt(position)
                                        if (adapter != null) {
                                            adapter!!.notifyDataSetChanged()
                                        }
                                        getData()
                                    }

                                    override fun onStart() {
                                        LoadingDialogHelper.getInstance().showLoading(context)
                                    }

                                })
                            }
                        })
                }
            })
        }
    }

    /**
     * 空视图
     */
    private fun addEmptyView() {
        val baseEmptyView = BaseEmptyView(this)
        baseEmptyView.setEmptyText("黑名单中没有配送员！")
        baseEmptyView.setEmptyIcon(R.mipmap.saas_icon_empty_black_list)
        (listView.parent as ViewGroup).addView(baseEmptyView)
        listView.setEmptyView(baseEmptyView)
    }

    fun getData() {
        AppNetHelper2.getInstance().userBlackListByCustomerId(object :
            ResultCallback<List<DeliveryMan>?>() {
            override fun onFail(code: Int, errorMsg: String, `object`: List<DeliveryMan>?) {
                LoadingDialogHelper.getInstance().hideLoading()
            }

            override fun onSuccess(`object`: List<DeliveryMan>?) {
                LoadingDialogHelper.getInstance().hideLoading()
                // A null body leaves the current rows untouched. A non-null list, even an empty
                // one, replaces them entirely, and an empty one brings up the empty view.
                if (`object` == null) return
                list.clear()
                list.addAll(`object`)
                if (adapter != null) {
                    adapter!!.notifyDataSetChanged()
                }
            }

            override fun onStart() {
                LoadingDialogHelper.getInstance().showLoading(context)
            }

        })
    }
}
