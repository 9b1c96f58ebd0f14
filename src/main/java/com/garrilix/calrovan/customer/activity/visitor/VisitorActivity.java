/*
 * Collects a visitor invitation and posts it through VisitorPresenter. The house and parking ids
 * come only from the house picker's result in onActivityResult; submit reads them together with
 * the form text. The "bean" prefill fills the text fields but not those ids, so a refused visit
 * must have its house picked again before it can be sent. submit checks the fields in a fixed
 * order and stops at the first failure. On success the screen closes; on failure it stays open so
 * the user can retry.
 */
package com.garrilix.calrovan.customer.activity.visitor;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.house.VisitHisBean;
import com.garrilix.calrovan.customer.bean.show.VisitorBean;

import app.base.BaseLoadingActivity;
import app.calrovan.request.VisitorPresenter;
import app.util.ActivityNavigator;
import app.util.PhoneValidator;
import app.util.ToastUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Invites a visitor: name, phone, date and the house (with a parking space) picked in
 * VisitChoseHouseActivity; with a plate number the visit comes by car and asks for that space.
 * The "bean" extra (a refused visit) fills the form again.
 */
public class VisitorActivity extends BaseLoadingActivity {

    /**
     * Request code that lets onActivityResult tell the house picker's answer apart from any other
     * result.
     */
    private static final int REQUEST_HOUSE = 1;

    private EditText etName;
    private EditText etPhone;
    private EditText etPlate;
    private EditText etUseTime;
    private TextView tvDate;
    private TextView tvHouse;

    /**
     * Both ids stay null until the picker returns; submit refuses to send while houseId is empty.
     */
    private String houseId;
    /**
     * Sent only with a car visit, so it can still be null there if the picker returned no parking
     * id.
     */
    private String parkingId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_visitor;
    }

    @Override
    public void initData() {
        etName = findViewById(R.id.et_name);
        etPhone = findViewById(R.id.et_phone);
        etPlate = findViewById(R.id.et_plate);
        etUseTime = findViewById(R.id.et_use_time);
        tvDate = findViewById(R.id.tv_date);
        tvHouse = findViewById(R.id.tv_house);

        // Absent on a fresh invitation, and then the form starts empty; the house id is not part
        // of the prefill.
        VisitHisBean.DataBean bean = (VisitHisBean.DataBean) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            etName.setText(bean.getVisitorName());
            etPhone.setText(bean.getVisitorPhone());
            etPlate.setText(bean.getLicensePlateNo());
            etUseTime.setText(bean.getVisitUseTime());
            tvDate.setText(bean.getVisitorDate());
        }

        // The dialog opens on today's date. The picker's month is zero-based, hence month + 1:
        // month 0, day 9 formats as "-01-09", with the year padded to four digits.
        tvDate.setOnClickListener(v -> {
            Calendar c = Calendar.getInstance();
            new DatePickerDialog(this, (view, year, month, day) ->
                    tvDate.setText(String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day)),
                    c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
        });
        tvHouse.setOnClickListener(v ->
                ActivityNavigator.getInstance().startActivityForResult(this, VisitChoseHouseActivity.class, REQUEST_HOUSE));
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing intent leaves the previous selection as it was.
        if (requestCode == REQUEST_HOUSE && resultCode == RESULT_OK && data != null) {
            houseId = data.getStringExtra("houseId");
            parkingId = data.getStringExtra("parkingId");
            // The label shows the parking place text, not the house id that is actually sent.
            tvHouse.setText(data.getStringExtra("parkingPlace"));
        }
    }

    /**
     * The checks run in order: name, phone, date, house, then duration only when a plate is filled
     * in. The first failing check shows a toast and returns, so nothing is sent. The date text is
     * not trimmed, and it is empty until the user picks a date or the prefill sets one.
     */
    private void submit() {
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String plate = etPlate.getText().toString().trim();
        String useTime = etUseTime.getText().toString().trim();
        String date = tvDate.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入访客姓名");
            return;
        }
        if (!PhoneValidator.isValidPhone(phone)) {
            ToastUtils.show("手机号输入有误");
            return;
        }
        if (TextUtils.isEmpty(date)) {
            ToastUtils.show("请选择来访日期");
            return;
        }
        if (TextUtils.isEmpty(houseId)) {
            ToastUtils.show("请选择拜访房屋");
            return;
        }
        if (!TextUtils.isEmpty(plate) && TextUtils.isEmpty(useTime)) {
            ToastUtils.show("请输入拜访时长");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("houseId", houseId);
        params.put("visitorName", name);
        params.put("visitorPhone", phone);
        params.put("visitorDate", date);
        // No plate means a walk-in visit and sends no parking fields. A plate makes it a car visit
        // that also carries the plate, parking id and duration.
        if (TextUtils.isEmpty(plate)) {
            params.put("visitType", "VISITOR");
        } else {
            params.put("visitType", "VISITCAR");
            params.put("licensePlateNo", plate);
            params.put("parkingId", parkingId);
            params.put("visitUseTime", useTime);
        }
        // The loading state is cleared in the callback on both outcomes. A null result counts as
        // failure and keeps the form for a retry.
        showLoading();
        new VisitorPresenter().loadVisitor(params, (VisitorBean result) -> {
            hideLoading();
            if (result == null) {
                ToastUtils.show("邀请失败，请稍后重试");
                return;
            }
            ToastUtils.show("邀请成功");
            finish();
        });
    }
}
