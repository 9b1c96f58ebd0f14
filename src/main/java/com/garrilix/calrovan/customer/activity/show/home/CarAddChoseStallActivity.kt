/*
 * Lists parking stalls from ShowApi and binds the chosen one to the plate number passed in the
 * extras. initData builds the API object and adapter, wires the item tap and then calls onRefresh,
 * which uses both lateinit fields, so that call must stay last. A tap sends the plate, parkingId
 * and parkingType through loadFilteredShows, and a non-null reply closes the screen with
 * RESULT_OK.
 */
package com.garrilix.calrovan.customer.activity.show.home

import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONArray
import com.garrilix.calrovan.customer.R
import com.garrilix.calrovan.customer.bean.house.CarPositionBean
import app.adapter.CarPositionAdapter
import app.base.BaseLoadingActivity
import app.net.NetWorkUtil
import app.network.api.BaseApi
import show.ShowApi
import kotlinx.android.synthetic.main.activity_car_add_chose_stall.*

class CarAddChoseStallActivity : BaseLoadingActivity() {

    override fun getLayoutId(): Int = R.layout.activity_car_add_chose_stall
    lateinit var carPositionAdapter: CarPositionAdapter
    private lateinit var carAddPresenterImp: ShowApi

    override fun onRefresh() {
        super.onRefresh()
        carAddPresenterImp.loadShows(object : BaseApi.ResultCallback<JSONArray?> {
            override fun onResult(jData: JSONArray?) {
                // The dialog is dismissed before the null check, so it closes whether or not data
                // arrived.
                loadingDialog.dismiss()
                if (jData == null) {
                    return
                }
                val dataBeans = jData.toJavaList(CarPositionBean.DataBean::class.java)
                // replaceData swaps the whole list, so a repeated refresh never duplicates rows.
                carPositionAdapter.replaceData(dataBeans)
            }
        })
    }

    override fun initData() {
        // When no extras are given the screen closes at once; the bundle is kept because the tap
        // handler later reads plateNumber from it.
        val b = intent.extras
        if (b == null) {
            finish()
            return
        }
        carAddPresenterImp = ShowApi()
        carPositionAdapter = CarPositionAdapter(R.layout.item_visit_chose_house)
        recyclerView.layoutManager = LinearLayoutManager(this)
        carPositionAdapter.bindToRecyclerView(recyclerView)
        carPositionAdapter.setOnItemClickListener { adapter, _, position ->
            loadingDialog.show()
            val checkBean = adapter.data[position] as CarPositionBean.DataBean
            // The request starts from the base request map and gets three keys added before it is
            // sent.
            val parms = NetWorkUtil.getInstance().baseRequest
            parms["plateNumber"] = b.getString("plateNumber")
            parms["parkingId"] = checkBean.parkingId
            parms["parkingType"] = checkBean.parkingType
            carAddPresenterImp.loadFilteredShows(parms, object :BaseApi.ResultCallback<Any?>{
                override fun onResult(result: Any?) {
                    loadingDialog.dismiss()
                    // A null result leaves the screen open, so the user can pick another stall.
                    if (result == null) {
                        return
                    }
                    // No data Intent is attached; the caller learns only that the binding
                    // succeeded.
                    setResult(RESULT_OK)
                    finish()
                }
            })
        }
        onRefresh()
    }


}
