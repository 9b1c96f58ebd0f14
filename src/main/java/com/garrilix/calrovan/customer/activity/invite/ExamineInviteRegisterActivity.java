/*
 * Lets a house owner review one join request and invite new members from a single screen. initData
 * binds the views, reads houseId and the request id from the intent, wires the invite-type and
 * expiry pickers, and loads the request only when an id is present. loadExamine fetches the
 * request and hands it to showExamine, which fills the review section and may supply houseId when
 * the intent had none. examine posts a pass or refuse decision and then reloads through
 * loadExamine, so the shown state and buttons follow the server. The selected type and houseId
 * live in fields that the static accessors expose.
 */
package com.garrilix.calrovan.customer.activity.invite;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.ExamineBean;

import app.base.BaseLoadingActivity;
import app.examine.ContractAdapter;
import app.examine.ExamineApi;
import app.examine.InviteClickListener;
import app.util.DateFormatUtil;
import app.util.PickerDialogs;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * House members of the house in the extra houseId: with the extra recordId (or, from a message,
 * id), the owner reviews that join request (who, as what, the contract images) and passes or refuses it; below, the owner
 * invites someone to register as a family member or tenant until a chosen date
 * (Invite2RegisterActivity, through InviteClickListener).
 */
public class ExamineInviteRegisterActivity extends BaseLoadingActivity {

    public View llExamine;
    public TextView tvName;
    public TextView tvPhone;
    public TextView tvMemberType;
    public TextView tvHouse;
    public TextView tvState;
    public RecyclerView rvContract;
    public View llExamineButtons;
    public TextView tvInviteType;
    public TextView tvExpireTime;
    public TextView tvInvite;

    public ContractAdapter contractAdapter;
    public ExamineApi examineApi;
    public String recordId;
    private String houseId;
    /**
     * Kept in step with the picker: position 0 of inviteTypes maps to FAMILY and position 1 to
     * TENANT. FAMILY is the default because initData first shows the label at position 0.
     */
    private String type = "FAMILY";
    public List<String> inviteTypes = Arrays.asList("家属", "租户");

    /**
     * Static accessors give other code that holds this activity the current houseId and invite
     * type. Both can change after start: houseId from the loaded request, type from the picker.
     */
    public static String getHouseId(ExamineInviteRegisterActivity activity) {
        return activity.houseId;
    }

    public static String getType(ExamineInviteRegisterActivity activity) {
        return activity.type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_examine_invite_register;
    }

    @Override
    public void initData() {
        llExamine = findViewById(R.id.ll_examine);
        tvName = findViewById(R.id.tv_name);
        tvPhone = findViewById(R.id.tv_phone);
        tvMemberType = findViewById(R.id.tv_member_type);
        tvHouse = findViewById(R.id.tv_house);
        tvState = findViewById(R.id.tv_state);
        rvContract = findViewById(R.id.rv_contract);
        llExamineButtons = findViewById(R.id.ll_examine_buttons);
        tvInviteType = findViewById(R.id.tv_invite_type);
        tvExpireTime = findViewById(R.id.tv_expireTime);
        tvInvite = findViewById(R.id.tv_invite);

        houseId = getIntent().getStringExtra("houseId");
        recordId = getIntent().getStringExtra("recordId");
        if (TextUtils.isEmpty(recordId)) {
            // opened from the request's message, whose orderId names the request
            recordId = getIntent().getStringExtra("id");
        }
        examineApi = new ExamineApi();
        contractAdapter = new ContractAdapter(this, new ArrayList<>());
        rvContract.setLayoutManager(new GridLayoutManager(this, 3));
        rvContract.setAdapter(contractAdapter);

        tvInviteType.setText(inviteTypes.get(0));
        findViewById(R.id.ll_invite_type).setOnClickListener(v -> PickerDialogs.showOptionPicker(this, inviteTypes, (option, position) -> {
            tvInviteType.setText(option);
            type = position == 0 ? "FAMILY" : "TENANT";
        }));
        findViewById(R.id.ll_expireTime).setOnClickListener(v -> PickerDialogs.showDateRangePicker(this, date -> {
            String expireTime = DateFormatUtil.formatDate(date, "yyyy-MM-dd");
            tvExpireTime.setText(expireTime);
            // Each date pick installs a new listener bound to that date, so the invite always
            // carries the most recently picked date.
            tvInvite.setOnClickListener(new InviteClickListener(this, expireTime));
        }));
        // Until a date is chosen, tapping invite only shows a prompt toast. The date picker
        // callback above replaces this listener.
        tvInvite.setOnClickListener(v -> ToastUtils.show("请选择有效期"));

        findViewById(R.id.tv_pass).setOnClickListener(v -> examine(1));
        findViewById(R.id.tv_refuse).setOnClickListener(v -> examine(2));
        // Without a request id there is nothing to review, so the review section is hidden and
        // only the invite part is usable.
        if (TextUtils.isEmpty(recordId)) {
            llExamine.setVisibility(View.GONE);
        } else {
            loadExamine();
        }
    }

    public final void loadExamine() {
        examineApi.fetchExamine(recordId, bean -> {
            // A null result hides the review section instead of leaving empty or earlier fields on
            // screen.
            if (bean == null) {
                llExamine.setVisibility(View.GONE);
                return;
            }
            showExamine(bean);
        });
    }

    public final void showExamine(ExamineBean bean) {
        llExamine.setVisibility(View.VISIBLE);
        // houseId is filled from the request only when the intent lacked it, so a later invite on
        // this screen targets the request's house. A value from the intent always wins.
        if (TextUtils.isEmpty(houseId)) {
            houseId = bean.getHouseId();
        }
        tvName.setText(TextUtils.isEmpty(bean.getName()) ? "" : bean.getName());
        tvPhone.setText(TextUtils.isEmpty(bean.getPhone()) ? "" : bean.getPhone());
        // Any member type other than TENANT or OWNER, null included, is labelled as family.
        tvMemberType.setText("TENANT".equals(bean.getMemberType()) ? "租户" : "OWNER".equals(bean.getMemberType()) ? "业主" : "家属");
        tvHouse.setText(TextUtils.isEmpty(bean.getHouseName()) ? "" : bean.getHouseName());
        tvState.setText(TextUtils.isEmpty(bean.getStateName()) ? "" : bean.getStateName());
        // A null file list leaves the adapter's current images in place; otherwise a copy of the
        // list is handed over.
        if (bean.getContractFiles() != null) {
            contractAdapter.setFiles(new ArrayList<>(bean.getContractFiles()));
        }
        // Only a request still waiting (state 0) can be passed or refused.
        llExamineButtons.setVisibility(bean.getState() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * state 1 passes the request, 2 refuses it.
     */
    public final void examine(int state) {
        // TreeMap keeps the keys sorted, so auditId comes before state in the parameters.
        Map<String, Object> params = new TreeMap<>();
        params.put("auditId", recordId);
        params.put("state", state);
        showLoading();
        examineApi.fetchExamineResult(params, result -> {
            hideLoading();
            // A null result means the call failed: nothing is reloaded and the screen keeps its
            // current state.
            if (result == null) {
                ToastUtils.show("操作失败，请重试");
                return;
            }
            ToastUtils.show(result);
            // Reloading after success refreshes the state text and hides the buttons once the
            // request is no longer waiting.
            loadExamine();
        });
    }
}
