/*
 * Shows a two-column grid of the items of one sub-category, read from the category JSON stored in
 * AppPrefs under "ContentCateListBean". The index comes from the fragment's arguments, and the
 * list is parsed again each time the view is created, so it shows what was stored at that moment.
 * When nothing can be read, an empty view replaces the grid.
 */
package com.garrilix.calrovan.customer.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.ContentCateListBean;
import com.garrilix.calrovan.customer.bean.ContentCateVos;
import com.garrilix.calrovan.customer.bean.ContentLikeCollectPageInfo;

import app.adapter.DesignerAdapter;
import app.network.api.HomeApiService;
import app.util.AppPrefs;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.List;

/**
 * One tab of the life home's "space" section: the items of sub-category index of the category
 * LifeHomeFragment stored under "ContentCateListBean".
 */
public class LifeChildFragment extends Fragment {

    public RecyclerView matterHistoryView;
    public LinearLayout llVisibility;

    private Unbinder unbinder;

    /**
     * Fragments need a no-argument constructor for the framework to create them again; the
     * arguments then come back from saved state.
     */
    public LifeChildFragment() {
    }

    /**
     * The index goes into the arguments rather than a field so that it is restored along with the
     * fragment.
     */
    public LifeChildFragment(int index) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_life_child, container, false);
        // Fills matterHistoryView and llVisibility; both are used right below, so this must come
        // before them.
        unbinder = ButterKnife.bind(this, view);
        matterHistoryView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Nested scrolling is turned off so that an outer scrolling container handles the scroll.
        matterHistoryView.setNestedScrollingEnabled(false);
        List<ContentLikeCollectPageInfo.ListBean> list = loadItems();
        if (list == null || list.isEmpty()) {
            matterHistoryView.setVisibility(View.GONE);
            llVisibility.setVisibility(View.VISIBLE);
        } else {
            matterHistoryView.setAdapter(new DesignerAdapter(getContext(), list, new HomeApiService(), null));
            matterHistoryView.setVisibility(View.VISIBLE);
            llVisibility.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Returns null whenever a step is missing: no stored JSON, no category list, an index past its
     * end, or a category without page info. For example, index 2 with two categories gives null,
     * and the empty view shows.
     */
    private List<ContentLikeCollectPageInfo.ListBean> loadItems() {
        int index = getArguments().getInt("index");
        String json = AppPrefs.getString("ContentCateListBean");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        ContentCateListBean bean = JSON.parseObject(json, ContentCateListBean.class);
        if (bean == null || bean.getContentCateVos() == null || index >= bean.getContentCateVos().size()) {
            return null;
        }
        ContentCateVos vos = bean.getContentCateVos().get(index);
        if (vos == null || vos.getContentLikeCollectPageInfo() == null) {
            return null;
        }
        return vos.getContentLikeCollectPageInfo().getList();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears the bound views once the fragment's view is gone.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
