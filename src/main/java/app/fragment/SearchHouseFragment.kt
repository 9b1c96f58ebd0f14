/*
 * Searches houses by keyword and shows the paged results in a pull-to-refresh list. A search-key
 * press on et_search stores the trimmed keyword and calls refresh, which resets pageNo to 1;
 * pull-down also calls refresh and pull-up calls loadNextPage. loadData sends pageNo, pageSize and
 * the keyword through VisitorPresenter, and the callback replaces the adapter data for page 1 or
 * appends it for later pages. Item clicks and the cancel button are forwarded to the
 * OnHouseSelectListener, which must be set with setOnHouseSelectListener before either happens.
 */
package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.HouseAdapter
import app.dialog.RefreshHeader
import app.network.api.BaseApi
import app.calrovan.request.VisitorPresenter
import app.util.KeyboardUtils
import app.util.ToastUtils
import com.garrilix.calrovan.customer.R
import com.garrilix.calrovan.customer.bean.house.HouseBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_visit_chose_house.*

class SearchHouseFragment : Fragment() {

    companion object {
        fun newInstance(): SearchHouseFragment {
            val args = Bundle()
            val fragment = SearchHouseFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // Called from onActivityCreated, after onCreateView has inflated the layout, because the
    // synthetic view references need the fragment's view to exist.
    fun initList() {
        visitorPresenter = VisitorPresenter()
        visitAdapter = HouseAdapter(R.layout.item_visit_chose_house)
        recyclerView_search.layoutManager = LinearLayoutManager(context)
        visitAdapter.bindToRecyclerView(recyclerView_search)
        visitAdapter.setOnItemClickListener { adapter, view, position ->
            listener.onHouseClick(adapter as HouseAdapter, view, position)
        }
        tv_cancel.setOnClickListener {
            listener.onSearchCleared()
        }
        // Returning true consumes the search action, including the empty-keyword case, so the IME
        // does not handle it further; any other action returns false.
        et_search.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {    //搜索键
                keyword = et_search.text.toString().trim()
                if (keyword.isEmpty()) {
                    ToastUtils.show("内容不能为空")
                    return@setOnEditorActionListener true
                }
                refresh()
                KeyboardUtils.hideKeyboard(et_search)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        srl_search.setRefreshHeader(RefreshHeader(context))
        srl_search.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                refresh()
            }
        })
        srl_search.setEnableLoadMore(true)
        srl_search.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                loadNextPage()
            }
        })
    }

    // Increments before loading, so the first pull-up after a refresh requests pageNo 2 with
    // pageSize 10.
    fun loadNextPage() {
        pageNo++
        loadData()
    }

    fun refresh() {
        pageNo = 1
        // Makes the result header visible; its text is set once page 1 arrives.
        tv_my_tip.visibility = View.VISIBLE
        loadData()
    }

    fun loadData() {
        // Both refresh and load-more indicators are stopped here so neither spinner is left
        // running when there is no keyword.
        if (keyword.isEmpty()) {
            srl_search.finishRefresh()
            srl_search.finishLoadMore()
            ToastUtils.show("输入不能为空")
            return
        }
        val map = HashMap<String, Any>()
        map["pageNo"] = pageNo
        map["pageSize"] = pageSize
        map["param"] = keyword
        visitorPresenter.loadHouse(map, object : BaseApi.ResultCallback<HouseBean> {
            override fun onResult(bean: HouseBean?) {
                // Indicators are stopped before the null check so a missing result still ends the
                // refresh or load-more animation; on null the list keeps its current rows.
                srl_search.finishRefresh()
                srl_search.finishLoadMore()
                if (bean == null) {
                    return
                }
                val list = bean.data
                // Later pages append; page 1 replaces the whole list and sets the header to a
                // results title or, when the list is empty, a no-match message.
                if (pageNo > 1) {
                    visitAdapter.addData(list)
                } else {
                    visitAdapter.replaceData(list)
                    tv_my_tip.text = if (visitAdapter.data.size > 0) "搜索结果" else "未搜索到相关车位"
                }
            }
        })

    }

    // Empty until the user submits a search; loadData sends no request while it stays empty.
    private var keyword: String = ""
    lateinit var visitAdapter: HouseAdapter
    private lateinit var visitorPresenter: VisitorPresenter
    // One-based page index shared by refresh, loadNextPage and the result callback, which reads it
    // to choose between replace and append.
    private var pageNo = 1
    var pageSize = 10

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_visit_chose_house, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initList()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    // Implemented by the host to react to result taps and to the cancel button.
    interface OnHouseSelectListener {

        fun onSearchCleared()
        fun onHouseClick(adapter: HouseAdapter, view: View, position: Int)
    }

    private lateinit var listener: OnHouseSelectListener

    fun setOnHouseSelectListener(listener: OnHouseSelectListener) {
        this.listener = listener
    }
}
