/*
 * Shows the featured-content items from the fragment arguments as a two-column staggered grid.
 * onCreateView reads the item list and inflates the layout. It binds the RecyclerView field
 * through ButterKnife, attaches a FavoriteAdapter with item spacing, and sets a grid layout
 * manager that never scrolls itself. Tapping an item opens its link in CalroVanWebViewActivity
 * with counting extras and records a statistic with the item's position and title.
 */
package com.garrilix.calrovan.customer.fragmentmvp.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.ButterKnife;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.web.CalroVanWebViewActivity;
import com.garrilix.calrovan.customer.bean.home.HomeContentBean;

import shared.app.module.main.adapter.FavoriteAdapter;
import app.util.StatisticsUtil;
import app.decor.SpacingItemDecoration;

import java.util.List;

public class FavoriteFragment extends Fragment {

    public View rootView;
    public RecyclerView recyclerView;
    public FavoriteAdapter adapter;

    public List<HomeContentBean.HomeContentCateInfoItem> dataList;

    public FavoriteFragment() {
        new StatisticsUtil();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // Without arguments, dataList stays null and is passed to the adapter and the click
        // handler as it is.
        if (arguments != null) {
            String id = arguments.getString("id");
            String cityCode = arguments.getString("cityCode");
            int position = arguments.getInt("position");
            dataList = arguments.getParcelableArrayList("data");
        }
        rootView = View.inflate(getActivity(), R.layout.fragment_favorite, null);
        // Binding must come before recyclerView is used below, since this call is what assigns
        // that field.
        ButterKnife.bind(this, rootView);
        adapter = new FavoriteAdapter(R.layout.item_favorite, dataList);
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, getResources().getDimensionPixelOffset(R.dimen.dime_5dp)));
        recyclerView.setAdapter(adapter);

        // Returning false from canScrollVertically stops the grid from scrolling on its own.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        // The lambda's adapter parameter shadows the field of the same name, and position here is
        // the tapped item's index.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            try {
                Intent intent = new Intent(getActivity(), CalroVanWebViewActivity.class);
                // TextUtils.isEmpty treats null and "" alike, so h5Url is used whenever link is
                // null or empty.
                intent.putExtra("WEB_URL", TextUtils.isEmpty(dataList.get(position).getLink()) ? dataList.get(position).getH5Url() : dataList.get(position).getLink());
                intent.putExtra("count", "2");
                intent.putExtra("count_action", "Home_ChoicenessContent_Click");
                startActivity(intent);
                StatisticsUtil.choicenessContentClick(getActivity(), position, dataList.get(position).getTitle());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        return rootView;
    }
}
