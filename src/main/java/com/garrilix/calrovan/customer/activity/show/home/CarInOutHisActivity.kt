/*
 * Shows the entry and exit history of one plate number. The plate comes from the extras, is
 * written into tv_plateNumber and is sent to ShowNameApi.loadShowsByName; the JSON rows returned
 * are turned into CarQueryBean.DataBean items and shown by the adapter, which shows a no-data
 * layout when the list is empty.
 */
package com.garrilix.calrovan.customer.activity.show.home

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONArray
import com.garrilix.calrovan.customer.R
import com.garrilix.calrovan.customer.bean.show.CarQueryBean
import app.adapter.CarInOutHisAdapter
import app.base.BaseLoadingActivity
import app.network.api.BaseApi
import show.ShowNameApi
import kotlinx.android.synthetic.main.activity_car_in_out_his.*

class CarInOutHisActivity : BaseLoadingActivity() {

    override fun getLayoutId(): Int = R.layout.activity_car_in_out_his
    // Built lazily on first use, which is the bind call in initData.
    private val carInOutHisAdapter by lazy {
        CarInOutHisAdapter(R.layout.item_in_out_his)
    }
    override fun initData() {
        val bundle = intent.extras
        if (bundle == null) {
            finish()
            return
        }
        rv_data.layoutManager = LinearLayoutManager(this)
        carInOutHisAdapter.bindToRecyclerView(rv_data)
        carInOutHisAdapter.setEmptyView(R.layout.no_data_layout)
        val plateNumber = bundle.getString("plateNumber")
        // A missing plate shows as blank text but is still passed to the query.
        tv_plateNumber.text = plateNumber?:""
        ShowNameApi().loadShowsByName(plateNumber, object :BaseApi.ResultCallback<JSONArray?>{
            override fun onResult(jData: JSONArray?) {
                // A null reply leaves the adapter empty, so the empty view stays visible.
                if (jData == null) {
                    return
                }
                val dataBeans = jData.toJavaList(CarQueryBean.DataBean::class.java)
                // The label is only ever made visible here and never hidden again, so its starting
                // visibility comes from the layout.
                if (dataBeans.size > 0) {
                    tv_plateNumber.visibility = View.VISIBLE
                }
                carInOutHisAdapter.replaceData(dataBeans)
            }
        })

    }


}
