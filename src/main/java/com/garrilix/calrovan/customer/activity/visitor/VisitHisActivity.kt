/*
 * Shows the visitor history as a paged list and opens VisitDetailActivity for a tapped entry.
 * initData binds the adapter with an empty view and loads page 1 through onRefresh. Load-more
 * requests further pages, which loadHisList appends. When the detail screen returns OK, either the
 * tapped row is replaced with the returned bean or, for a VISITCAR entry with finalStatus 3, every
 * page loaded so far is fetched again in one request.
 */
package com.garrilix.calrovan.customer.activity.visitor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.calrovan.customer.R
import com.garrilix.calrovan.customer.activity.show.my.VisitDetailActivity
import com.garrilix.calrovan.customer.bean.house.VisitHisBean
import kotlinx.android.synthetic.main.activity_visit_his.*
import lib.main.app.core.adapter.VisitHisAdapter
import app.base.BaseLoadingActivity
import app.network.api.BaseApi
import app.calrovan.request.VisitorPresenter
import app.util.ActivityNavigator

class VisitHisActivity : BaseLoadingActivity() {
    private lateinit var visitorPresenter: VisitorPresenter
    private lateinit var visitHisAdapter: VisitHisAdapter
    private var pageNo = 1
    private var pageSize = 10
    /**
     * Row opened in VisitDetailActivity; it is set before launch and read in onActivityResult.
     */
    private var clickedPosition = -1

    override fun getLayoutId(): Int {
        return R.layout.activity_visit_his
    }

    override fun onRefresh() {
        super.onRefresh()
        pageNo = 1
        loadHisList()
    }

    fun getVisitHisAdapter(): VisitHisAdapter {
        return visitHisAdapter
    }

    override fun initData() {
        visitorPresenter = VisitorPresenter()
        visitHisAdapter = VisitHisAdapter(R.layout.item_visit_his)
        rv.layoutManager = LinearLayoutManager(this)
        visitHisAdapter.bindToRecyclerView(rv)
        visitHisAdapter.setEmptyView(R.layout.no_data_layout)
        visitHisAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as VisitHisBean.DataBean
            val bundle = Bundle()
            bundle.putSerializable("bean", bean)
            clickedPosition = position
            ActivityNavigator.getInstance().startActivityForResultWithExtras(this, VisitDetailActivity::class.java, 10, bundle)
        }
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setOnLoadMoreListener { loadMore() }
        onRefresh()
    }

    fun loadMore() {
        // Derives the next page from how many items are already loaded, so it still works after
        // onActivityResult widened pageSize. Example: after a reload with pageNo 1 and pageSize
        // 30, 1*30/10+1 gives page 4 of size 10, which is items 31 to 40.
        pageNo = pageNo * pageSize / 10 + 1
        pageSize = 10
        loadHisList()
    }

    /**
     * 请求历史访客数据
     */

    fun loadHisList() {
        val params: MutableMap<String, Any> = HashMap()
        params["pageNo"] = pageNo
        params["pageSize"] = pageSize
        visitorPresenter.loadVisitHistory(params, object : BaseApi.ResultCallback<VisitHisBean> {
            override fun onResult(bean: VisitHisBean?) {
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
                val visitHisBean: List<VisitHisBean.DataBean> = bean!!.data

                // Page 1 replaces the rows, including after a refresh; later pages append.
                if (pageNo > 1) {
                    visitHisAdapter.addData(visitHisBean)
                } else {
                    visitHisAdapter.replaceData(visitHisBean)
                }
            }
        })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            val bean = intent?.getSerializableExtra("bean") as VisitHisBean.DataBean
            val prevBean = visitHisAdapter.data[clickedPosition] as VisitHisBean.DataBean

            //车辆访客且状态为3时，重新加载已加载的全部数据
            if ("VISITCAR" == prevBean.visitType
                    && prevBean.finalStatus == 3) {
                // Covers all loaded rows in one page: at pageNo 3 this asks for page 1 with
                // pageSize 30.
                pageSize = pageNo * (10)
                onRefresh()
            } else {
                // Otherwise only the tapped row is swapped for the bean the detail screen
                // returned.
                visitHisAdapter.data[clickedPosition] = bean
                visitHisAdapter.notifyItemChanged(clickedPosition)
            }
        }
    }

}
