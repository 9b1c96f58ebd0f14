/*
 * Supplies the temperature-alarm layout to BaseLoadingActivity; initData is empty, so it adds no
 * data setup.
 */
package com.garrilix.calrovan.customer.activity;

import app.base.BaseLoadingActivity;

import com.garrilix.calrovan.customer.R;

/**
 * -- 体温预警
 */
public final class TemperatureAlarmActivity extends BaseLoadingActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_temperature_alarm;
    }

    @Override
    public void initData() {

    }
}
