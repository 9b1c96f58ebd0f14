/*
 * Shows a three-column header and a list of cost rule rows inside one inflated layout. The
 * constructor inflates the layout, keeps its header, list and bottom tip views, and fills the
 * headers from a string array. setData then either hides the whole view for an empty list or
 * attaches a fresh adapter with a one-pixel-row divider.
 */
package com.garrilix.calrovan.customer.views.park;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.park.ParkCostRoleBean;

import park.adapter.ParkCostRoleAdapter;
import app.dialog.DividerDecoration;
import app.util.EmptyUtils;

import java.util.List;

/**
 * 停车缴费的表格类
 */
public class ParkTableView extends LinearLayout {
    public Context context;
    public TextView timeView;
    public TextView chargeRuleView;
    public TextView roofView;
    public LinearLayout bottomTipView;

    public RecyclerView tableView;

    public ParkTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.initView(context);
        // Must follow initView, because setTitles writes into the header views that initView looks
        // up.
        setTitles();
    }


    public void hideBottomTip() {
        bottomTipView.setVisibility(GONE);
    }

    public final void initView(Context context) {
        // The local roofView is the inflated root. this.roofView below is the header text view of
        // the same name.
        View roofView = LayoutInflater.from(context).inflate(R.layout.view_park_table, null);
        timeView = roofView.findViewById(R.id.tv_time);
        chargeRuleView = roofView.findViewById(R.id.tv_charge_rule);
        this.roofView = roofView.findViewById(R.id.tv_roof);
        tableView = roofView.findViewById(R.id.rcv_table);
        bottomTipView = roofView.findViewById(R.id.ll_bottom_tip);
        tableView.setLayoutManager(new LinearLayoutManager(context));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Added at full width and wrapped height so the table grows with its rows.
        addView(roofView, params);
    }

    /**
     * 设置标题
     */
    public final void setTitles() {
        String[] tableArray = getResources().getStringArray(R.array.park_table_array);
        // Only the first three entries are used, in order, for timeView, chargeRuleView and
        // roofView. A shorter array leaves the missing headers with their layout text, and extra
        // entries are ignored.
        for (int i = 0; i < tableArray.length; i++) {
            if (i == 0) {
                timeView.setText(tableArray[i]);
            }
            if (i == 1) {
                chargeRuleView.setText(tableArray[i]);
            }
            if (i == 2) {
                roofView.setText(tableArray[i]);
            }
        }
    }

    public void setData(List<ParkCostRoleBean> list) {
        // A null or empty list hides this view and leaves the previous adapter attached.
        if (EmptyUtils.isEmpty(list)) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        ParkCostRoleAdapter roleAdapter = new ParkCostRoleAdapter(context, R.layout.item_park_table, list);
        int dm = getResources().getDimensionPixelOffset(R.dimen.dime_1dp);
        DividerDecoration decoration = new DividerDecoration(0, 0, 0, dm);
        decoration.setColor(getResources().getColor(R.color.whites));
        // The count check keeps repeated setData calls from stacking another divider. The first
        // decoration added stays for the view's lifetime.
        if (tableView.getItemDecorationCount() == 0) {
            tableView.addItemDecoration(decoration);
        }
        tableView.setAdapter(roleAdapter);
    }
}
