/*
 * Lists house membership applications in a RecyclerView backed by the items field. initData
 * rebuilds the adapter through initView, fetches one page through ExamineApi and replaces items
 * with the result. It then refreshes the adapter and the empty-state view. The same reload runs on
 * pull-to-refresh and whenever the page is returned to. Each row opens
 * ExamineInviteRegisterActivity for that application's audit id.
 */
package com.garrilix.calrovan.customer.activity.housemember;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.invite.ExamineInviteRegisterActivity;
import com.garrilix.calrovan.customer.bean.HouseHolderListInfoBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.BaseLoadingActivity;
import app.examine.ExamineApi;

import java.util.ArrayList;
import java.util.List;

/**
 * The history of applications to join the user's houses (and the user's own), newest first;
 * pull to reload. A tap opens the application, where the owner reviews one that waits.
 */
public class HouseHistoryInfoActivity extends BaseLoadingActivity {

    /**
     * Passed to fetchExamineList as the size of the only page requested; no later pages are
     * fetched here.
     */
    private static final int PAGE_SIZE = 50;

    public RecyclerView rv_info;
    public LinearLayout llNoRecord;
    public SmartRefreshLayout smart_refresh_layout;

    /**
     * Shared between the adapter and the load callback; the callback replaces its content and the
     * adapter only reads it.
     */
    private final List<HouseHolderListInfoBean.DataBean> items = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_house_history_info;
    }

    @Override
    public void initView() {
        rv_info.setLayoutManager(new LinearLayoutManager(this));
        rv_info.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The platform two-line row: text1 shows the applicant, text2 the house and time.
                View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                HouseHolderListInfoBean.DataBean item = items.get(position);
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(
                        item.getName() + "  " + HouseMember.typeName(item.getMemberType()) + "  " + item.getStateName());
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(
                        item.getHouseName() + "  " + item.getCreateTime());
                // The listener captures the item bound at this position, so each rebind replaces
                // it with the row's current record.
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(HouseHistoryInfoActivity.this, ExamineInviteRegisterActivity.class);
                    intent.putExtra("recordId", item.getAuditId());
                    startActivity(intent);
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }

    @Override
    public void initData() {
        initView();
        new ExamineApi().fetchExamineList(PAGE_SIZE, new ExamineApi.ResultCallback<HouseHolderListInfoBean>() {
            @Override
            public void onResult(HouseHolderListInfoBean result) {
                // The refresh indicator is ended first so it stops on failure as well as on
                // success.
                smart_refresh_layout.finishRefresh();
                items.clear();
                // A null result or null data leaves items empty, which shows the no-record view
                // below instead of the list.
                if (result != null && result.getData() != null) {
                    items.addAll(result.getData());
                }
                rv_info.getAdapter().notifyDataSetChanged();
                llNoRecord.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onRestart() {
        super.onRestart();
        initData();
    }

    @Override
    public void onRefresh() {
        initData();
    }
}
