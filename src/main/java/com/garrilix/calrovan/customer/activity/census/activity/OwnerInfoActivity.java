/*
 * First census step, for either the owner or a family member, chosen by the "position" extra. For
 * the owner, the relationship field is hidden and name, phone and ID number are prefilled from
 * CensusApi.getUserInfo. Nation comes from EthnicityPickerActivity. Each ID photo comes from
 * PhotoActivity as JPEG bytes, is shown, and is uploaded at once; its server path is kept for the
 * answers. next checks the required fields and starts SecondStepInfoActivity for a result with the
 * answers in "params". A RESULT_OK from that step closes this screen too.
 */
package com.garrilix.calrovan.customer.activity.census.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.PhotoActivity;
import com.garrilix.calrovan.customer.activity.census.bean.UserInfoAllBean;

import app.base.BaseLoadingActivity;
import app.calrovan.android.core.network.api.upload.file.DailyUploadApi;
import app.census.api.CensusApi;
import app.util.ToastUtils;

import java.util.HashMap;

/**
 * Census step 1: the person's own data. Started from a census row with the population id
 * ("idNum") and "position" ("0" for the owner, "1" for another member). The two ID photos are
 * uploaded as they are taken, and their paths go with the answers. The answers travel on
 * through the steps in the "params" extra; when the last step has submitted, each step closes.
 */
public class OwnerInfoActivity extends BaseLoadingActivity {

    /**
     * The four request codes tell onActivityResult which started screen is answering.
     */
    private static final int REQUEST_NATION = 1;
    private static final int REQUEST_ABOVE = 2;
    private static final int REQUEST_BELOW = 3;
    private static final int REQUEST_NEXT = 4;

    public EditText memberEtName;
    public TextView tvRelationshipSelector;
    public LinearLayout llRelationship;
    public View underlineRelationship;
    public EditText tvTelSelector;
    public LinearLayout llTel;
    public View underlineTel;
    public TextView tvMan;
    public TextView tvWomen;
    public TextView tvEdutationSelect;
    public TextView tvNationalitySelect;
    public TextView tvNationSelect;
    public LinearLayout llNation;
    public View underlineTvNation;
    public EditText tvIdType;
    public View underlineIdType;
    public ImageView ivAbove;
    public ImageView ivBelow;

    /**
     * Sent as "id"; it stays null when the screen is opened by "新增" in CensusHistoryActivity,
     * whose intent carries only "position".
     */
    private String idNum;
    /**
     * True only when "position" is exactly "0"; a missing or other value means a family member.
     */
    private boolean owner;
    /**
     * Null until a gender is tapped, and null is sent then.
     */
    private String gender;
    /**
     * Set only by a successful upload, so it is null if no photo was taken or uploads failed.
     */
    private String idCardPositive;
    private String idCardNegative;

    @Override
    public int getLayoutId() {
        return R.layout.activity_owner_info;
    }

    @Override
    public void initView() {
        idNum = getIntent().getStringExtra("idNum");
        // Example: "1", null or any other string gives a member form with the relationship field
        // shown.
        owner = "0".equals(getIntent().getStringExtra("position"));
        // The owner's relation to the owner goes without saying.
        int relationship = owner ? View.GONE : View.VISIBLE;
        llRelationship.setVisibility(relationship);
        underlineRelationship.setVisibility(relationship);
    }

    @Override
    public void initData() {
        // initView must run first so that owner is known before deciding whether to prefill.
        initView();
        // Member forms start blank; only the owner's own data can be prefilled.
        if (!owner) {
            return;
        }
        showLoading();
        new CensusApi().getUserInfo(new CensusApi.ResultCallback<UserInfoAllBean>() {
            @Override
            public void onResult(UserInfoAllBean result) {
                hideLoading();
                if (result == null) {
                    return;
                }
                memberEtName.setText(result.getName());
                tvTelSelector.setText(result.getPhone());
                // The field later sent as idCard is prefilled from getIdentity.
                tvIdType.setText(result.getIdentity());
            }
        });
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_relationship_selector) {
            choose(tvRelationshipSelector, new String[]{"配偶", "子女", "父母", "兄弟姐妹", "其他"});
        } else if (id == R.id.tv_man || id == R.id.tv_women) {
            // The stored value is the label of the tapped view, and only that view is marked
            // selected.
            gender = id == R.id.tv_man ? "男" : "女";
            tvMan.setSelected(id == R.id.tv_man);
            tvWomen.setSelected(id == R.id.tv_women);
        } else if (id == R.id.tv_edutation_select) {
            choose(tvEdutationSelect, new String[]{"小学", "初中", "高中", "中专", "大专", "本科", "硕士", "博士", "其他"});
        } else if (id == R.id.tv_nationality_select) {
            choose(tvNationalitySelect, new String[]{"中国", "其他"});
        } else if (id == R.id.tv_nation_select) {
            // The picker's answer arrives as "minzu" under REQUEST_NATION.
            startActivityForResult(new Intent(this, EthnicityPickerActivity.class), REQUEST_NATION);
        } else if (id == R.id.iv_above) {
            // Both sides use the same camera screen; only the request code tells front from back
            // when the bytes return.
            startActivityForResult(new Intent(this, PhotoActivity.class), REQUEST_ABOVE);
        } else if (id == R.id.iv_below) {
            startActivityForResult(new Intent(this, PhotoActivity.class), REQUEST_BELOW);
        } else if (id == R.id.tv_next_info) {
            next();
        }
    }

    private void next() {
        String name = memberEtName.getText().toString().trim();
        String idCard = tvIdType.getText().toString().trim();
        // Only name and ID number are required; every other field is sent as its current text or
        // as null.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            ToastUtils.show("请输入证件号码");
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", idNum);
        params.put("name", name);
        // The owner always gets 业主, the value CensusHistoryActivity checks to decide whether an
        // owner record exists.
        params.put("identity", owner ? "业主" : tvRelationshipSelector.getText().toString());
        params.put("phone", tvTelSelector.getText().toString().trim());
        params.put("gender", gender);
        params.put("education", tvEdutationSelect.getText().toString());
        params.put("nationality", tvNationalitySelect.getText().toString());
        params.put("nation", tvNationSelect.getText().toString());
        params.put("idCard", idCard);
        params.put("idCardPositive", idCardPositive);
        params.put("idCardNegative", idCardNegative);
        Intent intent = new Intent(this, SecondStepInfoActivity.class);
        // The map is passed on as a Serializable extra and read back as "params" by the later
        // steps.
        intent.putExtra("params", params);
        startActivityForResult(intent, REQUEST_NEXT);
    }

    private void choose(final TextView target, final String[] items) {
        new AlertDialog.Builder(this).setItems(items, (dialog, which) -> target.setText(items[which])).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checked first: a successful submit from the last step closes this screen with RESULT_OK,
        // so its caller can react.
        if (requestCode == REQUEST_NEXT && resultCode == RESULT_OK) {
            // The census was submitted from the last step.
            setResult(RESULT_OK);
            finish();
        } else if (requestCode == REQUEST_NATION && data != null && data.getStringExtra("minzu") != null) {
            tvNationSelect.setText(data.getStringExtra("minzu"));
        } else if ((requestCode == REQUEST_ABOVE || requestCode == REQUEST_BELOW) && data != null) {
            // Without bytes, the image and the stored path stay as they were.
            byte[] jpeg = data.getByteArrayExtra("data");
            if (jpeg != null) {
                Bitmap bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
                (requestCode == REQUEST_ABOVE ? ivAbove : ivBelow).setImageBitmap(bitmap);
                // The photo is shown before the upload finishes, and the loading overlay stays up
                // until the upload answers.
                showLoading();
                // The callback captures requestCode, which decides whether the front or the back
                // path is set.
                new DailyUploadApi().uploadBitmap(bitmap, file -> {
                    hideLoading();
                    // A failed upload only shows a message and leaves the stored path for that
                    // side unchanged.
                    if (file == null) {
                        ToastUtils.show("图片上传失败");
                    } else if (requestCode == REQUEST_ABOVE) {
                        // The server path, not the local image, is what next sends as
                        // idCardPositive.
                        idCardPositive = file.getFilePath();
                    } else {
                        idCardNegative = file.getFilePath();
                    }
                });
            }
        }
    }
}
