/*
 * Shows one health registration record read-only and lets the user edit and resubmit it. initData
 * picks a loader from the messageId extra, and both loaders deliver to showParticulars, which
 * fills the form and keeps the record in bean. setEditing switches between viewing and editing by
 * enabling the inputs and swapping the buttons. onYesSubmitClicked reads the form back into a
 * parameter map and passes it, with any newly picked image, to AntiepidemicActivity.withImage,
 * whose callback runs update. After a successful update the record is fetched again by its id, so
 * the form shows what the server now holds.
 */
package com.garrilix.calrovan.customer.activity.healthcheck;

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

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.DailyParticularsBean;
import com.garrilix.calrovan.customer.bean.show.ReportBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import app.base.BaseLoadingActivity;
import app.util.GalleryPicker;
import app.util.ImageLoader;
import app.util.ToastUtils;
import daily.DailyParticularsApi;
import show.DailyParticularsByIdApi;
import show.ReportSearchApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 健康登记详情：按 messageId 查看一次登记（无 messageId 时为最近一次），可修改后重新提交
 */
public class DailyParticularsActivity extends BaseLoadingActivity {

    public TextView finishBtn;
    public TextView yesUpdate;
    public EditText tvIsName;
    public TextView tName;
    public TextView tvIdType;
    public LinearLayout llIdType;
    public EditText tvCertificateNumber;
    public EditText tvPhone;
    public EditText tvUnitName;
    public TextView tvDailyPolitics;
    public LinearLayout llPoliticsStatus;
    public EditText tvAssociation;
    public EditText tvAnimalHeat;
    public RadioButton rbHealth;
    public RadioButton rbHaveFever;
    public RadioButton rbElse;
    public RadioButton rbSuspected;
    public RadioGroup rgHealthCondition;
    public RadioButton rbYes;
    public RadioButton rbNo;
    public RadioGroup rgYesOrNot;
    public RadioGroup rgYesNot;
    public TextView yesSubmit;
    public ScrollView svContent;
    public ImageView ivParticulars;
    public TextView tvText;
    public TextView text;
    public RadioButton mRbYes;
    public RadioButton mRbNo;
    public TextView tvDate;
    public ImageView ivDel;
    public LinearLayout llDel;
    public RelativeLayout rlGone;
    public ImageView ivImag;
    public TextView tvCancel;

    /**
     * The record last shown. Its id is what an update targets, and cancel restores the form from
     * it.
     */
    public DailyParticularsBean bean;
    /**
     * Mirrors the mode last set by setEditing; onIvImagClicked reads it before opening the
     * gallery.
     */
    public boolean editing;
    /** 修改时新选图片的本地路径 */
    public String imagePath;

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_particulars;
    }

    @Override
    public void initData() {
        // Starts read-only with submit and cancel hidden, so nothing can be edited or sent while
        // the record is still loading.
        setEditing(false);
        // The id arrives as text and is passed through Integer.parseInt, so a given messageId must
        // be numeric.
        String messageId = getIntent().getStringExtra("messageId");
        showLoading();
        if (TextUtils.isEmpty(messageId)) {
            new DailyParticularsApi().loadDailyParticulars(this::showParticulars);
        } else {
            new DailyParticularsByIdApi().loadDailyParticularsById(Integer.parseInt(messageId), this::showParticulars);
        }
    }

    /**
     * Both loaders and the cancel action end here. hideLoading comes first so the spinner stops
     * even on a null result, and a null result leaves the form and bean as they were.
     */
    public final void showParticulars(DailyParticularsBean result) {
        hideLoading();
        if (result == null) {
            return;
        }
        bean = result;
        // Drops any image picked during an edit, so a later submit sends no new image unless one
        // is picked again.
        imagePath = null;
        tvIsName.setText(bean.getName());
        tvIdType.setText(bean.getIdType());
        tvCertificateNumber.setText(bean.getIdNumber());
        tvPhone.setText(bean.getPhone());
        tvUnitName.setText(bean.getUnitName());
        tvDailyPolitics.setText(bean.getPolitics());
        tvAssociation.setText(bean.getAssociation());
        tvAnimalHeat.setText(bean.getTemperature());
        // healthCondition is a 1-based index into these four buttons: 1 checks rbHealth and 4
        // checks rbSuspected. A value outside 1..4, such as 0, leaves the group cleared, and
        // clearCheck stops a previous choice from lingering.
        RadioButton[] conditions = {rbHealth, rbHaveFever, rbElse, rbSuspected};
        rgHealthCondition.clearCheck();
        if (bean.getHealthCondition() >= 1 && bean.getHealthCondition() <= conditions.length) {
            conditions[bean.getHealthCondition() - 1].setChecked(true);
        }
        // Each pair is set from one boolean, so exactly one button of the pair is checked.
        rbYes.setChecked(bean.isContact());
        rbNo.setChecked(!bean.isContact());
        mRbYes.setChecked(bean.isOutside());
        mRbNo.setChecked(!bean.isOutside());
        tvDate.setText(bean.getCreateTime());
        // An empty image clears the view so a picture from an earlier record or edit does not stay
        // on screen.
        if (TextUtils.isEmpty(bean.getImage())) {
            ivParticulars.setImageDrawable(null);
        } else {
            ImageLoader.load(bean.getImage(), ivParticulars);
        }
    }

    /**
     * 查看时表单只读；修改时可编辑，并显示提交和取消
     */
    public final void setEditing(boolean editing) {
        this.editing = editing;
        // Only these controls change state. The id type and politics texts are not in the list and
        // are never enabled or disabled here.
        View[] inputs = {tvIsName, tvCertificateNumber, tvPhone, tvUnitName, tvAssociation, tvAnimalHeat,
                rbHealth, rbHaveFever, rbElse, rbSuspected, rbYes, rbNo, mRbYes, mRbNo};
        for (View input : inputs) {
            input.setEnabled(editing);
        }
        // In edit mode the edit button gives way to submit and cancel, and the image picker icon
        // appears.
        yesUpdate.setVisibility(editing ? View.GONE : View.VISIBLE);
        yesSubmit.setVisibility(editing ? View.VISIBLE : View.GONE);
        tvCancel.setVisibility(editing ? View.VISIBLE : View.GONE);
        ivImag.setVisibility(editing ? View.VISIBLE : View.GONE);
    }

    public void onFinishBtnClicked() {
        finish();
    }

    public void onYesUpdateClicked() {
        // Editing cannot begin until a record has loaded, because submit reads the record id from
        // bean.
        if (bean != null) {
            setEditing(true);
        }
    }

    public void onTvCancelClicked() {
        // Re-filling from bean discards whatever was typed and any picked image, returning the
        // form to the last loaded values.
        setEditing(false);
        showParticulars(bean);
    }

    public void onIvImagClicked() {
        // The gallery opens only in edit mode, so tapping the picture while viewing does nothing.
        if (editing) {
            GalleryPicker.openSingleGallery(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 188 is taken. The first item's local path is
        // kept and previewed, but nothing is sent until submit.
        if (requestCode == 188 && resultCode == RESULT_OK) {
            List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
            if (medias != null && !medias.isEmpty()) {
                imagePath = medias.get(0).getPath();
                ImageLoader.load(imagePath, ivParticulars);
            }
        }
    }

    public void onYesSubmitClicked() {
        Map<String, Object> params = new HashMap<>();
        // The id ties the update to the loaded record, and the other values are read from the form
        // as currently shown.
        params.put("id", bean.getId());
        params.put("name", tvIsName.getText().toString());
        params.put("idNumber", tvCertificateNumber.getText().toString());
        params.put("phone", tvPhone.getText().toString());
        params.put("unitName", tvUnitName.getText().toString());
        params.put("association", tvAssociation.getText().toString());
        params.put("temperature", tvAnimalHeat.getText().toString());
        // The checked button id is turned into the server value by
        // AntiepidemicActivity.healthCondition. Contact and outside are sent as whether their yes
        // button is checked.
        params.put("healthCondition", AntiepidemicActivity.healthCondition(rgHealthCondition.getCheckedRadioButtonId()));
        params.put("contact", rbYes.isChecked());
        params.put("outside", mRbYes.isChecked());
        // The spinner shown here is hidden in update's callback. imagePath is null when no new
        // picture was picked.
        showLoading();
        AntiepidemicActivity.withImage(this, imagePath, params, () -> update(params));
    }

    public final void update(Map<String, Object> params) {
        // A null result keeps the page in edit mode with the typed values, so the user can retry.
        // On success the page leaves edit mode and reloads by bean's id, even when it was opened
        // without a messageId.
        new ReportSearchApi().loadReportSearch(params, (ReportBean result) -> {
            hideLoading();
            if (result == null) {
                return;
            }
            ToastUtils.show("修改成功");
            setEditing(false);
            new DailyParticularsByIdApi().loadDailyParticularsById(bean.getId(), this::showParticulars);
        });
    }
}
