package com.garrilix.calrovan.customer.activity.invite;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.garrilix.calrovan.customer.R;

import app.base.BaseLoadingActivity;

/**
 * The invitation to register to the house in the extra houseId as the extra type (FAMILY or
 * TENANT) until the extra expireTime; the button hands its text to the system share sheet.
 */
public class Invite2RegisterActivity extends BaseLoadingActivity {

    public TextView tvInviteTip;

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite2_register;
    }

    @Override
    public void initData() {
        tvInviteTip = findViewById(R.id.tv_invite_tip);
        String houseId = getIntent().getStringExtra("houseId");
        String expireTime = getIntent().getStringExtra("expireTime");
        String type = getIntent().getStringExtra("type");
        String identity = "TENANT".equals(type) ? "租户" : "家属";
        String text = "邀请您以" + identity + "身份登记入住，房屋编号：" + (TextUtils.isEmpty(houseId) ? "" : houseId)
                + "，有效期至：" + (TextUtils.isEmpty(expireTime) ? "" : expireTime);
        tvInviteTip.setText(text);
        findViewById(R.id.tv_share).setOnClickListener(v -> {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(send, "邀请登记"));
        });
    }
}
