package com.garrilix.calrovan.customer.activity.authentication.activity;

import android.content.Intent;
import android.widget.TextView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.show.home.ShowActivity;

import app.base.BaseLoadingActivity;

/**
 * Tells the user that the authentication request ("shenfen": OWNER, FAMILY or TENANT) was
 * submitted and waits for review; the button goes back to the home page.
 */
public class YezhuSuccessActivity extends BaseLoadingActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_yezhu_success;
    }

    @Override
    public void initData() {
        String shenfen = getIntent().getStringExtra("shenfen");
        String identity;
        if ("OWNER".equals(shenfen)) {
            identity = "业主";
        } else if ("FAMILY".equals(shenfen)) {
            identity = "家属";
        } else {
            identity = "租户";
        }
        ((TextView) findViewById(R.id.tv_tip)).setText("您的" + identity + "认证申请已提交，请等待审核");
        findViewById(R.id.tv_back_home).setOnClickListener(v -> {
            Intent intent = new Intent(this, ShowActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        });
    }
}
