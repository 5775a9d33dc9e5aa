/*
 * Lets the user pick a pickup or delivery address by keyword search on a map view and hands the
 * chosen LocalAddressInfo to a listener stored in the companion object. Typing triggers
 * searchMapView.startSearch, whose tips arrive through OnAddressSearchResultListener and replace
 * the list. Before any search the list shows the saved search history. Tapping a tip moves the
 * map, records the tip in history and fills localAddressInfo, which later map POI results may
 * overwrite. The confirm button finishes the screen and passes localAddressInfo on, so whichever
 * source wrote it last wins.
 */
package com.calriria.ddqs.customer.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.amap.api.services.help.Tip
import com.google.gson.reflect.TypeToken
import com.calriria.ddqs.customer.R
import com.calriria.ddqs.customer.adapter.AddressMapAdapter
import com.calriria.ddqs.customer.base.BaseKotlinActivity
import com.calriria.ddqs.customer.base.ITextWatcherListener
import com.calriria.ddqs.customer.bean.AddressFrom
import com.calriria.ddqs.customer.listener.OnAddressSearchResultListener
import com.calriria.ddqs.customer.map.SearchMapView
import com.calriria.ddqs.customer.order.address.LocalAddressInfo
import com.calriria.ddqs.customer.utils.KeyWordSoftInputManagerUtils
import com.calriria.ddqs.customer.utils.SPManager
import com.calriria.ddqs.customer.utils.ToastHelper
import com.calriria.ddqs.customer.view.CommonNewBtnView
import kotlinx.android.synthetic.main.activity_map_search_address.*

class MapSearchAddressActivity : BaseKotlinActivity() {
    // Single mutable result object, filled by a tapped tip or a POI result; this same instance is
    // passed to the listener on confirm.
    private val localAddressInfo: LocalAddressInfo = LocalAddressInfo()
    private var from = 0
    private var keyWords: String? = null
    private var adapter: AddressMapAdapter? = null
    private val mHandler: Handler = Handler(Looper.getMainLooper())
    override fun getIntentData() {
        // from picks the pickup or delivery wording and map type. Any value other than
        // SelectFromAddress.from gets the delivery wording.
        from = intent.getIntExtra("from", AddressFrom.SelectFromAddress.from)
        keyWords = intent.getStringExtra("keyWords")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_map_search_address)
        // The map view needs each lifecycle callback forwarded, starting here with the saved state
        // and ending in onDestroy before the activity's own teardown.
        searchMapView.onCreate(savedInstanceState)
        initActivities() // 初始化 UI 等数据
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        searchMapView.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        searchMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        searchMapView.onPause()
    }

    override fun onDestroy() {
        searchMapView.onDestroy()
        super.onDestroy()
    }

    override fun initListeners() {
        cancelBtn.setOnClickListener { finish() }
        clearBtn!!.setOnClickListener { keyWorldEditText.setText("") }
        keyWorldEditText!!.addTextChangedListener(object : ITextWatcherListener() {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null CharSequence is treated as empty text.
                val text = (s ?: "").toString()
                clearBtn!!.visibility =
                    if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
                // Cleared text only hides the clear button. No search runs, and the result list
                // keeps its current contents and visibility.
                if (TextUtils.isEmpty(text)) return
                recyclerView!!.visibility = View.VISIBLE
                searchMapView!!.startSearch(text)
            }
        })
        commonNewBtnView.setBtnClickListener {
            finish()
            // The listener is static, so it must be set before this screen opens. It receives
            // localAddressInfo even if no address was ever picked, in that case with its initial
            // field values.
            onAddressMapListener?.onGet(localAddressInfo)
        }
    }

    override fun initViews() {
        keyWorldEditText!!.hint =
            if (from == AddressFrom.SelectFromAddress.from) "请输入取件地址，例如小区、大楼名称" else "请输入收件地址，例如小区、大楼名称"
        tipMessageTextView.text =
            if (from == AddressFrom.SelectFromAddress.from) "请确认取件地址是否无误，可拖动地图调整地址。" else "请确认收件地址是否无误，可拖动地图调整地址。"
        searchMapView.setAddressType(from == AddressFrom.SelectFromAddress.from)
        adapter = AddressMapAdapter()
        // Before any search the list shows the saved history, read from SPManager under the
        // history_search key as a list of Tip.
        adapter!!.setNewData(SPManager.getInstance(this).getDataList("history_search",object :TypeToken<List<Tip>>(){}))

        recyclerView!!.layoutManager = LinearLayoutManager(this)
        recyclerView!!.adapter = adapter
        KeyWordSoftInputManagerUtils.showSoftInputFromWindow(this, keyWorldEditText)
        adapter?.setOnItemClickListener { quickAdapter, _, position ->
            KeyWordSoftInputManagerUtils.hideInput(this)
            val tip = quickAdapter.data[position] as Tip
            addressTextView.text = tip.name
            detailAddressTextView.text = tip.address
            val list = SPManager.getInstance(this).getDataList("history_search", object : TypeToken<List<Tip>>() {})
            val name = tip.name
            // 移除同名的历史记录，最多保留20条
            var index = -1
            // Scans the whole list, so index ends at the last same-name entry, and tips with a
            // null name never match. Example: with history [A, B, C], tapping B removes index 1
            // and, after insertion, gives [B, A, C].
            list.forEachIndexed { i, item ->
                if (item.name != null && name != null && item.name == name) {
                    index = i
                }
            }
            if (index != -1) {
                list.removeAt(index)
            }
            // Caps history at 20, newest first: with 20 entries left, the oldest (index 19) is
            // dropped, then the new tip goes on top.
            if (list.size > 19) {
                list.removeAt(19)
            }
            list.add(0, tip)
            SPManager.getInstance(this).setDataList("history_search", list)
            recyclerView.visibility = View.GONE
            // The map is positioned before the null check, so this call also runs with a null
            // point.
            searchMapView.position(tip.point)
            if (tip.point == null) {
                ToastHelper.showToastCustom(context, "当前地址不可选择，请重新选择")
            } else {
                localAddressInfo.addressDetail = tip.name
                localAddressInfo.address = tip.address
                // Stored as longitude first, then latitude, joined by a comma.
                localAddressInfo.location = "${tip.point.longitude},${tip.point.latitude}"
            }
        }


        searchMapView.setOnAddressSearchResultListener(object :OnAddressSearchResultListener(){
            override fun onResult(list: List<Tip>) {
                // Search results replace the history shown in the list.
                adapter?.setNewData(list)
            }

            // POI results from the map overwrite the fields set by a tapped tip, and the labels
            // switch to them.
            override fun onPioSearchResult(info: LocalAddressInfo) {
                localAddressInfo.address = info.address
                localAddressInfo.addressDetail = info.addressDetail
                localAddressInfo.location = info.location
                addressTextView.text = info.addressDetail
                detailAddressTextView.text = info.address
            }
        })
        if(!TextUtils.isEmpty(keyWords)){
            // Prefilled keywords are set after 500 ms on the main thread. setText fires the text
            // watcher, which runs the search as if the user had typed it.
            mHandler.postDelayed({
                keyWorldEditText.setText(keyWords)
                keyWorldEditText.setSelection((keyWords ?: "").length)
            },500)

        }
    }

    companion object {
        /**
         * Static and shared by all instances, so it stays set after this activity finishes unless
         * cleared by passing null.
         */
        private var onAddressMapListener:OnAddressMapListener? = null
        fun setOnAddressMapListener(listener: OnAddressMapListener?){
            onAddressMapListener = listener
        }

    }

}
