/*
 * initData binds the form and shows the finalInfo address. It wires the type, gender, photo, date
 * and submit controls, and starts with the owner type selected. The face photo comes back from
 * PhotoActivity as JPEG bytes, is decoded and turned into Base64 in faceBase64. submit checks, in
 * order, name, phone, gender, ID number and face photo, and for tenants the lease dates too. It
 * then posts everything through CityApiService. On a non-null result it opens YezhuSuccessActivity
 * with the member type and closes.
 */
package com.garrilix.calrovan.customer.activity.authentication.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.PhotoActivity;

import app.base.BaseLoadingActivity;
import app.network.api.CityApiService;
import app.network2.ApiClient;
import app.util.ClickUtils;
import app.util.DateFormatUtil;
import app.util.DateUtil;
import app.util.ImageUtils;
import app.util.PickerDialogs;
import app.util.ToastUtils;

import java.util.TreeMap;

/**
 * Owner registration, last step: for the room in the extras finalInfo (address) and houseId
 * (string), the user chooses to register as owner, family member or tenant, fills in name, phone,
 * gender and ID number, takes a face photo (PhotoActivity, request code 10) and, as a tenant, the
 * lease dates; the request goes to the guest authentication and YezhuSuccessActivity follows.
 */
public class SelectIdActivity extends BaseLoadingActivity {

    public TextView tvInfo;
    public TextView tvOwner;
    public TextView tvFamily;
    public TextView tvTenant;
    public EditText etName;
    public EditText etPhone;
    public TextView tvMan;
    public TextView tvWoman;
    public EditText etIdCard;
    public TextView tvFace;
    public View llLease;
    public TextView tvStartTime;
    public TextView tvEndTime;

    /**
     * houseId comes from the extras and is sent unchanged. It is null if the extra is missing.
     */
    public String houseId;
    /**
     * memberType is one of OWNER, FAMILY or TENANT, set by selectType. It is sent as both
     * operatorType and type.
     */
    public String memberType = "OWNER";
    //gender 1-男 2-女 0-未选
    public int gender = 0;
    /**
     * faceBase64 is empty until a photo result arrives, and submit refuses to continue while it is
     * empty.
     */
    public String faceBase64;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_id;
    }

    @Override
    public void initData() {
        tvInfo = findViewById(R.id.tv_info);
        tvOwner = findViewById(R.id.tv_owner);
        tvFamily = findViewById(R.id.tv_family);
        tvTenant = findViewById(R.id.tv_tenant);
        etName = findViewById(R.id.et_name);
        etPhone = findViewById(R.id.et_phone);
        tvMan = findViewById(R.id.tv_man);
        tvWoman = findViewById(R.id.tv_woman);
        etIdCard = findViewById(R.id.et_id_card);
        tvFace = findViewById(R.id.tv_face);
        llLease = findViewById(R.id.ll_lease);
        tvStartTime = findViewById(R.id.tv_start_time);
        tvEndTime = findViewById(R.id.tv_end_time);

        String finalInfo = getIntent().getStringExtra("finalInfo");
        // A missing address shows an empty line.
        tvInfo.setText(TextUtils.isEmpty(finalInfo) ? "" : finalInfo);
        houseId = getIntent().getStringExtra("houseId");

        tvOwner.setOnClickListener(v -> selectType("OWNER"));
        tvFamily.setOnClickListener(v -> selectType("FAMILY"));
        tvTenant.setOnClickListener(v -> selectType("TENANT"));
        tvMan.setOnClickListener(v -> selectGender(1));
        tvWoman.setOnClickListener(v -> selectGender(2));
        // Request code 10 is the one onActivityResult matches.
        tvFace.setOnClickListener(v -> startActivityForResult(new Intent(this, PhotoActivity.class), 10));
        // Both date fields hold yyyy-MM-dd text, which submit later compares.
        tvStartTime.setOnClickListener(v -> PickerDialogs.showDateRangePicker(this,
                date -> tvStartTime.setText(DateFormatUtil.formatDate(date, "yyyy-MM-dd"))));
        tvEndTime.setOnClickListener(v -> PickerDialogs.showDateRangePicker(this,
                date -> tvEndTime.setText(DateFormatUtil.formatDate(date, "yyyy-MM-dd"))));
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
        // The owner type starts selected, which highlights it and hides the lease row.
        selectType("OWNER");
    }

    public final void selectType(String type) {
        memberType = type;
        // Only the chosen type is highlighted and the others turn white. Dates picked under tenant
        // stay in their fields, but they are sent only while tenant is chosen.
        tvOwner.setBackgroundColor("OWNER".equals(type) ? 0xFFFFE3D1 : 0xFFFFFFFF);
        tvFamily.setBackgroundColor("FAMILY".equals(type) ? 0xFFFFE3D1 : 0xFFFFFFFF);
        tvTenant.setBackgroundColor("TENANT".equals(type) ? 0xFFFFE3D1 : 0xFFFFFFFF);
        llLease.setVisibility("TENANT".equals(type) ? View.VISIBLE : View.GONE);
    }

    public final void selectGender(int value) {
        gender = value;
        // Gender 1 highlights the man button and 2 the woman button. Gender 0, which nothing here
        // sets, would highlight neither.
        tvMan.setBackgroundColor(value == 1 ? 0xFFFFE3D1 : 0xFFFFFFFF);
        tvWoman.setBackgroundColor(value == 2 ? 0xFFFFE3D1 : 0xFFFFFFFF);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed photo leaves the earlier faceBase64 in place, so a previous photo
        // still counts.
        if (requestCode == 10 && resultCode == RESULT_OK && data != null) {
            byte[] jpeg = data.getByteArrayExtra("data");
            if (jpeg != null) {
                // The JPEG bytes are decoded back into a bitmap for ImageUtils to encode as
                // Base64.
                Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
                faceBase64 = ImageUtils.bitmapToBase64Copy(bitmap);
                tvFace.setText("已登记");
            }
        }
    }

    public final void submit() {
        // A repeated tap inside the fast-click window is ignored.
        if (ClickUtils.isFastClick()) return;
        String name = etName.getText().toString().trim();
        // Trimmed names shorter than two characters are rejected, for example "A".
        if (name.length() < 2) {
            ToastUtils.show("姓名应在2-50字符内");
            return;
        }
        // The phone number is checked only for being non-empty.
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入手机号");
            return;
        }
        if (gender == 0) {
            ToastUtils.show("请选择性别");
            return;
        }
        String idCard = etIdCard.getText().toString().trim();
        if (TextUtils.isEmpty(idCard)) {
            ToastUtils.show("请输入证件号");
            return;
        }
        if (TextUtils.isEmpty(faceBase64)) {
            ToastUtils.show("请进行人脸拍照");
            return;
        }
        // The parameters are built before the tenant checks, so a failed date check discards them
        // without sending anything.
        TreeMap<String, Object> params = ApiClient.getInstance().createParams();
        params.put("operatorType", memberType);
        params.put("type", memberType);
        params.put("houseId", houseId);
        params.put("name", name);
        params.put("phone", phone);
        params.put("gender", gender);
        params.put("idCard", idCard);
        params.put("certificateType", "ID_CARD");
        params.put("face", faceBase64);
        if ("TENANT".equals(memberType)) {
            String start = tvStartTime.getText().toString();
            String end = tvEndTime.getText().toString();
            if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
                ToastUtils.show("请选择合同起止时间");
                return;
            }
            // DateUtil.isDateBefore must return true for the start and end text, otherwise nothing
            // is sent.
            if (!DateUtil.isDateBefore(start, end)) {
                ToastUtils.show("合同开始日期需早于合同结束日期");
                return;
            }
            params.put("leaseStartTime", start);
            params.put("leaseEndTime", end);
        }
        // The loading indicator is hidden in the callback whatever the result.
        showLoading();
        new CityApiService().fetchCityData(params, result -> {
            hideLoading();
            // A null result counts as failure. The form stays filled so the user can submit again.
            if (result == null) {
                ToastUtils.show("提交失败，请重试");
                return;
            }
            Intent intent = new Intent(this, YezhuSuccessActivity.class);
            intent.putExtra("shenfen", memberType);
            startActivity(intent);
            // Closing this screen keeps the back button from returning to a form that has already
            // been submitted.
            finish();
        });
    }
}
