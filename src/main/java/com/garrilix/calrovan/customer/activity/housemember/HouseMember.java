package com.garrilix.calrovan.customer.activity.housemember;

import com.garrilix.calrovan.customer.R;
import com.prisato.framework.widget.CustomToolBar;

/**
 * The house members under a toolbar: the same list and buttons as MemberActivity.
 */
public class HouseMember extends MemberActivity {

    public CustomToolBar toolbar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_house_member;
    }

    @Override
    public void initView() {
        toolbar.setTitle("房屋成员");
        toolbar.setBackClick(v -> finish());
    }

    @Override
    public void initData() {
        initView();
        super.initData();
    }
}
