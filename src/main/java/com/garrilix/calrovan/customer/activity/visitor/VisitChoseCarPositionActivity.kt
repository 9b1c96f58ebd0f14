/*
 * Pages through the parking spaces of one house and returns the tapped one to the caller.
 * getLayoutId also reads houseId and houseName from the extras. onRefresh resets pageNo to 1 and
 * loadNextPage raises it, both going through requestPage, which replaces the list for page 1 and
 * appends for later pages. A tap returns parkingId, houseId and a display label with RESULT_OK.
 */
package com.garrilix.calrovan.customer.activity.visitor

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.calrovan.customer.R
import com.garrilix.calrovan.customer.bean.house.CarPositionBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import app.adapter.CarPositionAdapter
import app.base.BaseLoadingActivity
import app.network.api.BaseApi
import app.calrovan.request.VisitorPresenter
import kotlinx.android.synthetic.main.activity_visit_chose_car_position.*

class VisitChoseCarPositionActivity : BaseLoadingActivity() {

    private lateinit var visitorPresenter : VisitorPresenter
    lateinit var carPositionAdapter: CarPositionAdapter
    private var houseName: String? = null
    /**当前页*/
    private var pageNo :Int = 1
    /**当前页数据条数*/
    private var pageSize :Int = 10
    private var houseId = ""
    override fun getLayoutId(): Int {
        val bundle = intent.extras
        if (bundle != null) {
            // houseId falls back to an empty string and is then sent as it is in every request.
            houseId = bundle.getString("houseId", "")
            houseName = bundle.getString("houseName")
        }
        return R.layout.activity_visit_chose_car_position
    }
    override fun onRefresh() {
        super.onRefresh()
        pageNo = 1
        requestPage()
    }
    fun loadNextPage(){
        pageNo++
        requestPage()
    }
    // Example: after two load-more calls pageNo is 3, so with pageSize 10 the request asks for
    // rows 21 to 30, and they are appended to the list.
    private fun requestPage() {
        val parms = HashMap<String, Any>()
        parms["pageNo"] = pageNo
        parms["pageSize"] = pageSize
        parms["houseId"] = houseId
        visitorPresenter.loadCarPosition(parms, object :BaseApi.ResultCallback<CarPositionBean?>{
            override fun onResult(result: CarPositionBean?) {
                // Both indicators are stopped on every reply, including null, because the same
                // callback serves both the pull-to-refresh and the load-more request.
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                if (result == null) {
                    return
                }
                val dataBeans: List<CarPositionBean.DataBean> = result.data
                if (pageNo > 1) {
                    carPositionAdapter.addData(dataBeans)
                } else {
                    carPositionAdapter.replaceData(dataBeans)
                }
            }
        })
    }

    override fun initData() {
        tv_room.text = houseName
        visitorPresenter = VisitorPresenter()
        carPositionAdapter = CarPositionAdapter(R.layout.item_visit_chose_house)
        recyclerView.layoutManager = LinearLayoutManager(this)
        carPositionAdapter.bindToRecyclerView(recyclerView)
        carPositionAdapter.setOnItemClickListener { adapter, view, position ->
            val checkBean = adapter.data[position] as CarPositionBean.DataBean
            val data = Intent()
            data.putExtra("parkingId", checkBean.parkingId)
            data.putExtra("houseId", houseId)
            // The label is the house name, a line break, then parkingPlace and parkingNo joined
            // with no separator plus a fixed suffix; for example house "A-101", place "B1", number
            // "12" gives "A-101", a new line, then "B112" and the suffix.
            data.putExtra("parkingPlace", houseName + "\n"+checkBean.parkingPlace+checkBean.parkingNo+"号车位")
            setResult(RESULT_OK,data)
            finish()
        }
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(layout: RefreshLayout) {
                loadNextPage();
            }
        })
        // The first load runs only after the presenter and adapter exist, since requestPage uses
        // both.
        onRefresh()
    }


}
