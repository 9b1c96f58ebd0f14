/*
 * Fills in and submits a daily health report, optionally with one picked image. Choice fields are
 * set through list dialogs. The image comes back through onActivityResult into imagePath. submit()
 * checks the required fields, builds a parameter map and hands it to withImage. withImage uploads
 * the image first when there is one, and only after that sends the report through ReportApi with a
 * ReportCallback for this activity.
 */
package com.garrilix.calrovan.customer.activity.healthcheck;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.show.FileBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import app.base.BaseLoadingActivity;
import app.calrovan.android.core.network.api.upload.file.DailyUploadApi;
import app.epidemic.ReportCallback;
import app.util.GalleryPicker;
import app.util.ImageLoader;
import app.util.LoadingDialog;
import app.util.ToastUtils;
import show.ReportApi;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 每日健康登记：填写表单（可附一张图片）并提交
 */
public class AntiepidemicActivity extends BaseLoadingActivity {

    /**
     * The chosen text itself, not its index, goes into the form as "idType". POLITICS works the
     * same way for "politics".
     */
    public static final String[] ID_TYPES = {"身份证", "护照", "港澳居民来往内地通行证", "台湾居民来往大陆通行证"};
    public static final String[] POLITICS = {"中共党员", "共青团员", "民主党派", "群众"};

    public EditText tvIsName;
    public TextView tName;
    public TextView tvIdType;
    public EditText tvCertificateNumber;
    public EditText tvPhone;
    public EditText tvUnitName;
    public EditText tvAssociation;
    public RadioGroup rgHealthCondition;
    public RadioGroup rgYesOrNot;
    public RadioGroup rgYesNot;
    public ScrollView svContent;
    public RelativeLayout rlBtn;
    public TextView tvPolitics;
    public EditText tvAnimalHeat;
    public LinearLayout llIdType;
    public LinearLayout llPoliticsStatus;
    public RadioButton rbHealth;
    public RadioButton rbHaveFever;
    public RadioButton rbElse;
    public RadioButton rbSuspected;
    public RadioButton rbYes;
    public RadioButton rbNo;
    public TextView tvDate;
    public RadioButton rNo;
    public RadioButton rYes;
    public ImageView ivImag;
    public ImageView ivImage;
    public ImageView ivDel;
    public LinearLayout llDel;
    public TextView tvDuration;
    public RelativeLayout rlGone;
    public TextView tvText;

    /** 已选图片的本地路径 */
    public String imagePath;

    /**
     * The dialog that ReportCallback closes when the submission answers.
     */
    public static LoadingDialog getProgressDialog(AntiepidemicActivity activity) {
        return activity.loadingDialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_antiepidemic;
    }

    @Override
    public void initData() {
        // The date label shows today in yyyy-MM-dd form, and the delete control stays hidden while
        // no image is picked.
        tvDate.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()));
        llDel.setVisibility(View.GONE);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_idType:
                new AlertDialog.Builder(this).setItems(ID_TYPES, (dialog, which) -> tvIdType.setText(ID_TYPES[which])).show();
                break;
            case R.id.ll_politics_status:
                new AlertDialog.Builder(this).setItems(POLITICS, (dialog, which) -> tvPolitics.setText(POLITICS[which])).show();
                break;
            case R.id.iv_imag:
                // The pick comes back through onActivityResult.
                GalleryPicker.openSingleGallery(this);
                break;
            case R.id.ll_del:
                // With the path cleared, submit() sends the report without uploading anything.
                imagePath = null;
                ivImage.setImageDrawable(null);
                llDel.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result for request code 188 is read as picked media. Just the first item is kept,
        // replacing any earlier pick.
        if (requestCode == 188 && resultCode == RESULT_OK) {
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            if (medias != null && !medias.isEmpty()) {
                imagePath = medias.get(0).getPath();
                ImageLoader.load(imagePath, ivImage);
                llDel.setVisibility(View.VISIBLE);
            }
        }
    }

    public void submit() {
        // Name, phone and temperature are required. The other text fields may be empty and are
        // then sent as empty strings.
        if (TextUtils.isEmpty(tvIsName.getText()) || TextUtils.isEmpty(tvPhone.getText())
                || TextUtils.isEmpty(tvAnimalHeat.getText())) {
            ToastUtils.show("请填写姓名、电话和体温");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("name", tvIsName.getText().toString());
        params.put("idType", tvIdType.getText().toString());
        params.put("idNumber", tvCertificateNumber.getText().toString());
        params.put("phone", tvPhone.getText().toString());
        params.put("unitName", tvUnitName.getText().toString());
        params.put("association", tvAssociation.getText().toString());
        params.put("politics", tvPolitics.getText().toString());
        params.put("temperature", tvAnimalHeat.getText().toString());
        // Stored as the numeric code from healthCondition, not as the button text.
        params.put("healthCondition", healthCondition(rgHealthCondition.getCheckedRadioButtonId()));
        // "contact" and "outside" are booleans taken from the yes buttons of two groups, so an
        // unanswered group counts as false.
        params.put("contact", rbYes.isChecked());
        params.put("outside", rYes.isChecked());
        // Shown before the upload, so it covers both the upload and the report request.
        showLoading();
        // The same params map reaches both withImage and the send lambda, so an "image" entry
        // added after the upload is part of what gets sent.
        withImage(this, imagePath, params, () -> new ReportApi().loadReports(params, new ReportCallback(this)));
    }

    /** Uploads the picked image, if there is one, puts its path under "image", then sends the form. */
    static void withImage(BaseLoadingActivity activity, String imagePath, Map<String, Object> params, Runnable send) {
        // With no image, the report is sent at once.
        if (imagePath == null) {
            send.run();
            return;
        }
        new DailyUploadApi().upload(Collections.singletonList(new File(imagePath)), "IMAGE", (JSONArray files) -> {
            // A failed or empty upload hides the loading dialog, shows a toast and does not send
            // the report.
            if (files == null || files.isEmpty()) {
                activity.hideLoading();
                ToastUtils.show("图片上传失败");
                return;
            }
            // Only the first uploaded file's path is used.
            params.put("image", files.getJSONObject(0).toJavaObject(FileBean.class).getFilePath());
            send.run();
        });
    }

    /**
     * 1 健康，2 发热，3 其他，4 疑似；未选为 0
     */
    public static int healthCondition(int checkedId) {
        // getCheckedRadioButtonId gives -1 for an unchecked group, which falls to the default; a
        // checked rb_have_fever, for example, gives 2.
        switch (checkedId) {
            case R.id.rb_health:
                return 1;
            case R.id.rb_have_fever:
                return 2;
            case R.id.rb_else:
                return 3;
            case R.id.rb_suspected:
                return 4;
            default:
                return 0;
        }
    }
}
