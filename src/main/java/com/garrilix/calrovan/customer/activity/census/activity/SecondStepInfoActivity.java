/*
 * Collects the second census step (household registration, residence, address and area), adds it
 * to the "params" map handed over by the previous step, and passes the enlarged map on to
 * ThirdStepInfoActivity. The residence choices are loaded asynchronously in initData into the
 * shared houses list, which the residence dialog reads on each click. When the later step reports
 * RESULT_OK, this step also returns RESULT_OK and closes, so a finished chain unwinds back to
 * whoever started it.
 */
package com.garrilix.calrovan.customer.activity.census.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.garrilix.calrovan.customer.R;

import app.base.BaseLoadingActivity;
import show.CommunityHouseApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Census step 2: household registration and address. The residence is picked from the user's
 * houses.
 */
public class SecondStepInfoActivity extends BaseLoadingActivity {

    private static final int REQUEST_NEXT = 1;

    public TextView tvHouseRegisterSelect;
    public TextView tvResidentialAddressSelect;
    public EditText tvAddressSelect;
    public EditText etAreaSelector;
    public Button btnNextInfo;
    public RelativeLayout llNationality;
    public View underlineNationality;

    private HashMap<String, Object> params;
    /**
     * Filled by the houses callback, and empty until that answer arrives.
     */
    private final List<String> houses = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_second_step_info;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        // A missing extra yields a fresh map so next() can always put into it.
        params = (HashMap<String, Object>) getIntent().getSerializableExtra("params");
        if (params == null) {
            params = new HashMap<>();
        }
        tvHouseRegisterSelect.setOnClickListener(v -> choose(tvHouseRegisterSelect, new String[]{"本地户籍", "外地户籍"}));
        // The array is built on each click, so the dialog lists whatever houses holds at that
        // moment, which is nothing if the load has not answered yet.
        tvResidentialAddressSelect.setOnClickListener(v -> choose(tvResidentialAddressSelect, houses.toArray(new String[0])));
        btnNextInfo.setOnClickListener(v -> next());
    }

    @Override
    public void initData() {
        initView();
        new CommunityHouseApi().loadCommunityHouses(new CommunityHouseApi.ResultCallback<JSONArray>() {
            @Override
            public void onResult(JSONArray array) {
                houses.clear();
                // A null array leaves the list empty, and entries without a "houseName" are
                // skipped.
                for (int i = 0; array != null && i < array.size(); i++) {
                    String name = array.getJSONObject(i).getString("houseName");
                    if (name != null) {
                        houses.add(name);
                    }
                }
            }
        });
    }

    public void preStep() {
        finish();
    }

    private void next() {
        params.put("householdRegister", tvHouseRegisterSelect.getText().toString());
        params.put("residentialAddress", tvResidentialAddressSelect.getText().toString());
        // Address and area are trimmed, while the two picked values are taken exactly as shown.
        params.put("address", tvAddressSelect.getText().toString().trim());
        params.put("area", etAreaSelector.getText().toString().trim());
        Intent intent = new Intent(this, ThirdStepInfoActivity.class);
        intent.putExtra("params", params);
        startActivityForResult(intent, REQUEST_NEXT);
    }

    private void choose(final TextView target, final String[] items) {
        new AlertDialog.Builder(this).setItems(items, (dialog, which) -> target.setText(items[which])).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful finish of step three is passed upward; a cancel leaves this step open.
        if (requestCode == REQUEST_NEXT && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
