/*
 * Lists house members as plain text rows added below the fixed buttons in rootView. initData asks
 * CommunityHouseApi for the members, removes the rows added by the previous load and adds one row
 * per member. The load repeats whenever the page is returned to. toAdd forwards the house extras
 * to the member form, and toHistory opens the audit history.
 */
package com.garrilix.calrovan.customer.activity.housemember;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.garrilix.calrovan.customer.R;

import app.base.BaseLoadingActivity;
import show.CommunityHouseApi;

import java.util.ArrayList;
import java.util.List;

/**
 * The members of the user's houses (of the one in the extra houseId when given), one row each below
 * the buttons; "add" opens the member form for that house, the right button the audit history.
 */
public class MemberActivity extends BaseLoadingActivity {

    public LinearLayout rootView;

    /**
     * Tracks only the rows this class added, so a reload removes those and leaves the layout's own
     * buttons in rootView.
     */
    private final List<TextView> rows = new ArrayList<>();

    /** OWNER, FAMILY and TENANT as shown to the user; anything else as it is. */
    static String typeName(String memberType) {
        // A null type yields an empty string, so rows never show the word null for a missing type.
        if ("OWNER".equals(memberType)) {
            return "业主";
        } else if ("FAMILY".equals(memberType)) {
            return "家属";
        } else if ("TENANT".equals(memberType)) {
            return "租客";
        }
        return memberType == null ? "" : memberType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member;
    }

    @Override
    public void initData() {
        // houseId is null when the extra is absent, and that null is passed to loadHouseOperators
        // as is.
        new CommunityHouseApi().loadHouseOperators(getIntent().getStringExtra("houseId"), null, new CommunityHouseApi.ResultCallback<JSONArray>() {
            @Override
            public void onResult(JSONArray members) {
                for (TextView row : rows) {
                    rootView.removeView(row);
                }
                rows.clear();
                // A null response behaves like an empty one: the old rows are already removed and
                // none are added.
                for (int i = 0; members != null && i < members.size(); i++) {
                    JSONObject member = members.getJSONObject(i);
                    TextView row = new TextView(MemberActivity.this);
                    // setPadding takes pixels, so the spacing does not scale with screen density.
                    row.setPadding(24, 16, 24, 16);
                    row.setText(member.getString("name") + "  " + typeName(member.getString("memberType"))
                            + "\n" + member.getString("houseName"));
                    rootView.addView(row);
                    rows.add(row);
                }
            }
        });
    }

    @Override
    public void onRestart() {
        super.onRestart();
        initData();
    }

    public void toAdd() {
        Intent intent = new Intent(this, MemberManageActivity.class);
        // Both extras are null when this page got none, and the form then falls back to the first
        // house.
        intent.putExtra("houseId", getIntent().getStringExtra("houseId"));
        intent.putExtra("houseName", getIntent().getStringExtra("houseName"));
        startActivity(intent);
    }

    public void toHistory() {
        startActivity(new Intent(this, HouseHistoryInfoActivity.class));
    }
}
