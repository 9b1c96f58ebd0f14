/*
 * Lets the user pick a house for a visitor and hands the pick on to VisitChoseCarPositionActivity.
 * initData binds two lists (the user's own houses above, a paged general list below), adds
 * SearchHouseFragment, and requests the own houses for the stored community. Only their arrival
 * triggers the first page request, through onRefresh. loadHouseList then fills the general list
 * page by page, dropping houses that isMyHouse finds among the own houses. Clicks in either list
 * or in the search results go to openCarPosition, and an OK result from that screen is returned as
 * this activity's result.
 */
package com.garrilix.calrovan.customer.activity.visitor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONArray
import com.garrilix.calrovan.customer.R
import com.garrilix.calrovan.customer.bean.house.HouseBean
import kotlinx.android.synthetic.main.activity_visit_chose_house.*
import app.util.EmptyUtils
import app.util.LogUtils
import app.adapter.HouseAdapter
import app.base.BaseLoadingActivity
import app.fragment.SearchHouseFragment
import app.network.api.BaseApi
import app.calrovan.request.VisitorPresenter
import app.util.ActivityNavigator
import app.util.ListUtils
import app.util.AppPrefs
import app.dialog.RefreshHeader

class VisitChoseHouseActivity : BaseLoadingActivity() {

    private lateinit var visitorPresenter: VisitorPresenter

    private lateinit var visitChoseHouseAdapter: HouseAdapter

    private lateinit var visitChoseHouseAdapterMy: HouseAdapter

    private var pageNo = 1
    private var pageSize = 20

    /**
     * Own houses from loadVisitorList, with id and unit already copied from houseId and unitNo;
     * isMyHouse matches against it and loadHouseList shows it in recyclerView_my.
     */
    private val myHouseList: ArrayList<HouseBean.DataBean> = ArrayList(1)
    /**
     * Houses gathered over all pages loaded so far, minus own houses; it is cleared only when page
     * 1 arrives, so load-more pages are appended.
     */
    private val houseList: ArrayList<HouseBean.DataBean> = ArrayList(1)
    /**
     * Reused for every page request; loadHouseList overwrites all three keys before each call.
     */
    private val requestParams: HashMap<String, Any> = HashMap(3)
    private val communityParams: HashMap<String, Any> = HashMap(1)

    override fun getLayoutId(): Int {
        return R.layout.activity_visit_chose_house
    }

    override fun onRefresh() {
        super.onRefresh()
        // Page 1 makes loadHouseList clear the gathered list instead of appending to it.
        pageNo = 1
        loadHouseList()
    }

    fun getVisitChoseHouseAdapter(): HouseAdapter {
        return visitChoseHouseAdapter
    }

    fun getVisitChoseHouseAdapterMy(): HouseAdapter {
        return visitChoseHouseAdapterMy
    }

    override fun initData() {
        visitorPresenter = VisitorPresenter()

        visitChoseHouseAdapter = HouseAdapter(R.layout.item_visit_chose_house)
        recyclerView.layoutManager = LinearLayoutManager(this)
        visitChoseHouseAdapter.bindToRecyclerView(recyclerView)
        visitChoseHouseAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as HouseBean.DataBean
            openCarPosition(bean)
        }

        visitChoseHouseAdapterMy = HouseAdapter(R.layout.item_visit_chose_house)
        recyclerView_my.layoutManager = LinearLayoutManager(this)
        visitChoseHouseAdapterMy.bindToRecyclerView(recyclerView_my)
        visitChoseHouseAdapterMy.setOnItemClickListener { adapter, view, position ->
            val bean = adapter.data[position] as HouseBean.DataBean
            openCarPosition(bean)
        }

        srl_house
            .setRefreshHeader(RefreshHeader(this))
        srl_house
            .setOnRefreshListener { refreshLayout -> onRefresh() }
        srl_house.setEnableLoadMore(true)
        srl_house
            .setOnLoadMoreListener { loadMore() }

        initSearch()

        // The general list is first requested only from this callback, after the own houses are
        // stored, so isMyHouse can already filter page 1; a null array returns before any page is
        // requested.
        communityParams["communityId"] = AppPrefs.getCommunityId()
        visitorPresenter.loadVisitorList(communityParams, object : BaseApi.ResultCallback<JSONArray> {
            override fun onResult(array: JSONArray?) {
                if (array == null) {
                    return
                }
                val list = array.toJavaList(HouseBean.DataBean::class.java)
                // For an empty list 1..0 is an empty range and the loop does nothing.
                for (i in 1..list.size) {
                    val bean = ListUtils.get(list, i - 1)
                    // openCarPosition builds the house name from unit, so it is filled from unitNo
                    // here.
                    bean.unit = bean.unitNo
                    // openCarPosition sends id, so id is filled from houseId for my houses.
                    bean.id = bean.houseId
                }
                myHouseList.addAll(list)
                onRefresh()
            }
        })

    }

    fun initSearch() {
        val fragment = SearchHouseFragment.newInstance()
        fragment.setOnHouseSelectListener(object : SearchHouseFragment.OnHouseSelectListener {
            override fun onHouseClick(adapter: HouseAdapter, view: View, position: Int) {
                val bean = adapter.data[position] as HouseBean.DataBean
                openCarPosition(bean)
            }

            override fun onSearchCleared() {
                // The fragment is added once in initSearch; clearing the search only hides its
                // container, and tapping ll_search shows it again.
                fl_search_content.visibility = View.GONE
            }
        })

        val ft = supportFragmentManager.beginTransaction()
        ft.add(R.id.fl_search_content, fragment)
        ft.commit()

        ll_search.setOnClickListener {
            fl_search_content.visibility = View.VISIBLE
        }
    }

    fun loadMore() {
        // Moves to the next page; loadHouseList appends it because pageNo is above 1.
        pageNo++
        loadHouseList()
    }

    /**
     * 请求房屋列表数据
     */

    fun loadHouseList() {
        requestParams["pageNo"] = pageNo
        requestParams["pageSize"] = pageSize
        requestParams["param"] = ""
        visitorPresenter.loadHouse(requestParams, object : BaseApi.ResultCallback<HouseBean> {
            override fun onResult(bean: HouseBean?) {
                // Both indicators are stopped before the null check, so a null result still ends
                // the spinner.
                srl_house.finishLoadMore()
                srl_house.finishRefresh()
                if (bean == null) {
                    return
                }
                val houseList = bean.data
                LogUtils.d("VisitChoseHouseActivity", "houseList:" + houseList.toString())
                //取数据条数
                var number = ListUtils.size(houseList)
                // A short page means there is no more data: with pageSize 20, 15 results turn
                // load-more off, while 20 results keep it on.
                if (number < pageSize) {
                    srl_house.setNoMoreData(true)
                } else {
                    srl_house.setNoMoreData(false)
                }
                if (pageNo == 1) {
                    this@VisitChoseHouseActivity.houseList.clear()
                }
                for (i in 1..houseList.size) {
                    val bean = ListUtils.get(houseList, i - 1)
                    // Houses that are also in myHouseList are left out, so they appear only in the
                    // upper list.
                    if (!isMyHouse(bean)) {
                        this@VisitChoseHouseActivity.houseList.add(bean)
                    }
                }
                // The own-house list and its tip are refreshed on every page and hidden when the
                // list is empty.
                visitChoseHouseAdapterMy.replaceData(myHouseList)
                if (visitChoseHouseAdapterMy.data.size > 0) {
                    tv_my_tip.visibility = View.VISIBLE
                    recyclerView_my.visibility = View.VISIBLE
                } else {
                    tv_my_tip.visibility = View.GONE
                    recyclerView_my.visibility = View.GONE
                }
                visitChoseHouseAdapter.setNewData(this@VisitChoseHouseActivity.houseList)
            }
        })
    }

    private fun openCarPosition(bean: HouseBean.DataBean) {
        val bundle = Bundle()
        bundle.putString("houseId", bean.id)
        // Example: building 3, unit 2, roomNo 101 gives " 3 2 101 室".
        bundle.putString("houseName", " " +bean.building+" "+bean.unit+" "+bean.roomNo + " 室")
        // Request code 10 is the one onActivityResult checks.
        ActivityNavigator.getInstance().startActivityForResultWithExtras(this, VisitChoseCarPositionActivity::class.java, 10, bundle)
    }

    /**
     * Compares each own house's houseId with the given bean's id; an empty myHouseList gives false
     * without looping.
     */
    fun isMyHouse(data: HouseBean.DataBean): Boolean {
        val ll: Int = myHouseList!!.size
        if (1 <= ll) {
            var i: Int = 1
            while (true) {
                if (EmptyUtils.isEqual((ListUtils.get(myHouseList, i - 1)).houseId, data.id)) {
                    return true
                }
                if (i == ll) break
                i++
            }
        }
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (intent == null) {
            return
        }
        // An OK result from the parking screen is passed on unchanged as this activity's result,
        // and the activity closes.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    companion object

}
