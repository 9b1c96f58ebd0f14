/*
 * Collects a new member for one house and submits it in two calls. initData settles the house,
 * either from the extras or, without them, from the first house CommunityHouseApi returns.
 * onViewClicked routes each tap to type selection, the face camera, the id type dialog, a date
 * picker or submit. submit validates the form, then MemberApi.checkMemberOver gates
 * MemberApi.addMember, which runs only when the house is not full. The face photo comes back
 * through onActivityResult and is stored as Base64 for the add call.
 */
package com.garrilix.calrovan.customer.activity.housemember;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.PhotoActivity;
import com.prisato.framework.widget.CustomToolBar;

import app.base.BaseLoadingActivity;
import app.network.api.BaseApi;
import app.network2.ApiClient;
import app.util.ImageUtils;
import app.util.ToastUtils;
import show.CommunityHouseApi;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Adds a member to one of the user's houses (the "houseId"/"houseName" extras, else the first
 * house): family or tenant (a tenant with lease dates), name, phone, id type and number, and the
 * face photo taken. The house's member limit is checked before the member is added.
 */
public class MemberManageActivity extends BaseLoadingActivity {

    /**
     * The request code for the face camera; onActivityResult accepts only results carrying it.
     */
    private static final int REQUEST_FACE = 1;

    public TextView houseName;
    public ImageView memberIv;
    public TextView memberHome;
    public TextView memberGuest;
    public EditText memberEtName;
    public View underlineName;
    public EditText memberEtPhone;
    public View underlinePhone;
    public EditText identityCard;
    public TextView memberFace;
    public TextView addMemberBtn;
    public TextView tvIdType;
    public View underlineIdType;
    public TextView tvTip;
    public CustomToolBar toolbar;
    public TextView tvIdTypeTip;
    public LinearLayout llChoseIdType;
    public TextView tvFaceTip;
    public ConstraintLayout register;
    public LinearLayout llPhone;
    public LinearLayout mLlZuHuLayout;
    public TextView mTvStartTime;
    public TextView mTvEndTime;
    public FrameLayout mFlTimer;

    private String houseId;
    /**
     * FAMILY or TENANT, set only through selectType and sent as memberType.
     */
    private String memberType = "FAMILY";
    /** The id types the picker offers, and the codes the member API takes for them. */
    private static final String[] ID_TYPES = {"身份证", "护照", "港澳通行证", "台胞证"};
    /**
     * Parallel to ID_TYPES: the label at an index is sent as the code at the same index, e.g.
     * index 1 shows 护照 and sends PASSPORT.
     */
    private static final String[] ID_TYPE_CODES = {"ID_CARD", "PASSPORT", "HK_MACAO_PASS", "TAIWAN_PASS"};
    /**
     * Index into both arrays. It starts at 0, the first label and code, and is changed only by the
     * dialog.
     */
    private int idType;
    /** The face photo taken, as Base64. */
    private String faceBase64;

    /** The member calls of the property service. */
    static class MemberApi extends BaseApi {

        /**
         * Each method wraps one service call in BaseApi.execute with the class its result is read
         * as: Boolean for the limit check and String for the add.
         */
        void checkMemberOver(Map<String, Object> params, ResultCallback<Boolean> callback) {
            execute(ApiClient.getInstance().service.checkMemberOver(params), Boolean.class, callback);
        }

        void addMember(Map<String, Object> params, ResultCallback<String> callback) {
            execute(ApiClient.getInstance().service.addMember(params), String.class, callback);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_manage;
    }

    @Override
    public void initView() {
        toolbar.setTitle("添加成员");
        toolbar.setBackClick(v -> finish());
        // Starting as FAMILY also hides the lease block until tenant is chosen.
        selectType("FAMILY");
        tvIdType.setText(ID_TYPES[idType]);
    }

    @Override
    public void initData() {
        initView();
        // With a houseId extra the given name is shown and no lookup is made.
        houseId = getIntent().getStringExtra("houseId");
        if (houseId != null) {
            houseName.setText(getIntent().getStringExtra("houseName"));
            return;
        }
        new CommunityHouseApi().loadCommunityHouses(new CommunityHouseApi.ResultCallback<JSONArray>() {
            @Override
            public void onResult(JSONArray houses) {
                // The first house becomes the target. With no houses, houseId stays null and
                // submit refuses with a toast.
                if (houses != null && !houses.isEmpty()) {
                    JSONObject house = houses.getJSONObject(0);
                    houseId = house.getString("houseId");
                    houseName.setText(house.getString("houseName"));
                }
            }
        });
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.member_home) {
            selectType("FAMILY");
        } else if (id == R.id.member_guest) {
            selectType("TENANT");
        } else if (id == R.id.member_iv || id == R.id.register) {
            startActivityForResult(new Intent(this, PhotoActivity.class), REQUEST_FACE);
        } else if (id == R.id.ll_chose_id_type) {
            // The dialog's which is the tapped position in ID_TYPES, so it is valid for
            // ID_TYPE_CODES as well.
            new AlertDialog.Builder(this).setItems(ID_TYPES, (dialog, which) -> {
                idType = which;
                tvIdType.setText(ID_TYPES[which]);
            }).show();
        } else if (id == R.id.tv_start_time) {
            pickDate(mTvStartTime);
        } else if (id == R.id.tv_end_time) {
            pickDate(mTvEndTime);
        } else if (id == R.id.add_member_btn) {
            submit();
        }
    }

    private void selectType(String type) {
        memberType = type;
        memberHome.setSelected("FAMILY".equals(type));
        memberGuest.setSelected("TENANT".equals(type));
        // The lease block is visible only for tenants. Dates picked earlier stay in the text views
        // but are sent only while the type is tenant.
        mLlZuHuLayout.setVisibility("TENANT".equals(type) ? View.VISIBLE : View.GONE);
    }

    private void pickDate(final TextView target) {
        Calendar now = Calendar.getInstance();
        // The dialog opens on today. DatePicker months start at 0, so month + 1 is written and
        // %02d pads both parts, e.g. month index 0, day 7 gives -01-07.
        new DatePickerDialog(this, (picker, year, month, day) ->
                target.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day)),
                now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void submit() {
        // Name and phone are trimmed, so input made only of spaces counts as empty.
        final String name = memberEtName.getText().toString().trim();
        final String phone = memberEtPhone.getText().toString().trim();
        // Checks run in order house, name, phone, then lease dates, and the first failure is the
        // only toast shown.
        if (houseId == null) {
            ToastUtils.show("没有可添加成员的房屋");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入手机号");
            return;
        }
        final boolean tenant = "TENANT".equals(memberType);
        // Only tenants need both lease dates. The id number and face photo are not required here.
        if (tenant && (TextUtils.isEmpty(mTvStartTime.getText()) || TextUtils.isEmpty(mTvEndTime.getText()))) {
            ToastUtils.show("请选择租期");
            return;
        }
        final MemberApi api = new MemberApi();
        Map<String, Object> check = new HashMap<>();
        check.put("houseId", houseId);
        // The button stays disabled and the spinner shown until a reply arrives, and every exit
        // path below re-enables it.
        addMemberBtn.setEnabled(false);
        showLoading();
        api.checkMemberOver(check, new BaseApi.ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean over) {
                // A null reply means the check failed and true means the house is full. In both
                // cases nothing is added and the message tells them apart.
                if (over == null || over) {
                    hideLoading();
                    addMemberBtn.setEnabled(true);
                    ToastUtils.show(over == null ? "添加失败" : "该房屋成员已满");
                    return;
                }
                Map<String, Object> params = new HashMap<>();
                params.put("houseId", houseId);
                params.put("name", name);
                params.put("phone", phone);
                params.put("memberType", memberType);
                // idType maps to the API code, e.g. the default 0 sends ID_CARD.
                params.put("certificateType", ID_TYPE_CODES[idType]);
                params.put("idCard", identityCard.getText().toString().trim());
                // The face is omitted when no photo was taken.
                if (faceBase64 != null) {
                    params.put("face", faceBase64);
                }
                // Lease dates are sent as the yyyy-MM-dd text the picker wrote.
                if (tenant) {
                    params.put("leaseStartTime", mTvStartTime.getText().toString());
                    params.put("leaseEndTime", mTvEndTime.getText().toString());
                }
                api.addMember(params, new BaseApi.ResultCallback<String>() {
                    @Override
                    public void onResult(String result) {
                        hideLoading();
                        addMemberBtn.setEnabled(true);
                        // A null result is treated as failure; the form is kept so the user can
                        // retry.
                        if (result == null) {
                            ToastUtils.show("添加失败");
                            return;
                        }
                        ToastUtils.show("添加成功");
                        // RESULT_OK is set for any caller waiting on this page. MemberActivity
                        // instead reloads when it is returned to.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo is taken from the "data" byte array extra of the returned intent, whatever the
        // result code.
        if (requestCode == REQUEST_FACE && data != null && data.getByteArrayExtra("data") != null) {
            byte[] jpeg = data.getByteArrayExtra("data");
            // The bytes are decoded for the preview and the Base64 kept for submit. A new photo
            // replaces the previous one.
            Bitmap face = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
            memberIv.setImageBitmap(face);
            faceBase64 = ImageUtils.bitmapToBase64Copy(face);
        }
    }
}
