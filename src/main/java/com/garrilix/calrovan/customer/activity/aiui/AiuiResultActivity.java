/*
 * Supplies the AIUI result layout to BaseLoadingActivity; initData is empty, so it adds no data
 * setup.
 */
package com.garrilix.calrovan.customer.activity.aiui;

import app.base.BaseLoadingActivity;

import com.garrilix.calrovan.customer.R;

/**
 * -- AIUI数据展示
 */
public class AiuiResultActivity extends BaseLoadingActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_aiui_result;
    }

    @Override
    public void initData() {

    }
}
