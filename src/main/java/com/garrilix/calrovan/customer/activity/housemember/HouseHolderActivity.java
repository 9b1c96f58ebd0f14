/*
 * Shows one house authentication application, fetched by the auditId extra, and offers three
 * actions on it. initData loads the record through HouseHolderApi, fills the text rows and keeps
 * the bean in houseHolder. refuse sends the auditId back through verifyHouseHolder and closes the
 * page on success. reApply hands the kept bean to the application form so the user can resubmit
 * it.
 */
package com.garrilix.calrovan.customer.activity.housemember;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.authentication.activity.YezhuFixApplyActivity;
import com.garrilix.calrovan.customer.bean.HouseHolderBean;

import app.base.BaseLoadingActivity;
import app.household.HouseHolderApi;
import app.util.ToastUtils;

/**
 * One house authentication application (the "auditId" extra): who applied for which room as what,
 * its state and why it was refused.
 * The applicant can withdraw it, close the page, or apply again with the same data.
 */
public class HouseHolderActivity extends BaseLoadingActivity {

    public TextView tvRoom;
    public TextView tvShenfen;
    public TextView tvName;
    public TextView tvTel;
    public RelativeLayout rlTel;
    public TextView tvTime;
    public TextView tvReason;
    public TextView tvCustomer;
    public RelativeLayout rlCustomer;
    public TextView tvCustomerResult;
    public RelativeLayout rlCustomerResult;
    public TextView tvCustomerTime;
    public RelativeLayout rlCustomerTime;
    public TextView tvOwnerResult;
    public RelativeLayout rlOwnerResult;
    public TextView tvOwnerTime;
    public RelativeLayout rlOwnerTime;
    public TextView tvRefuseReson;
    public LinearLayout llRefuseReson;
    public ScrollView scBg;
    public TextView tvReapply;
    public TextView btnCancel;
    public TextView btnOk;
    public LinearLayout llApply;
    public RelativeLayout rlBtn;
    public TextView tvCardType;
    public RelativeLayout rlCardType;
    public TextView tvCardNo;
    public RelativeLayout rlCardNo;

    /**
     * Read once in initData; refuse reuses it, so the page acts on the same application it
     * displays.
     */
    private String auditId;
    /**
     * Null until the load succeeds; reApply does nothing while it is null.
     */
    private HouseHolderBean houseHolder;

    @Override
    public int getLayoutId() {
        return R.layout.activity_house_holder;
    }

    @Override
    public void initData() {
        auditId = getIntent().getStringExtra("auditId");
        showLoading();
        new HouseHolderApi().fetchHouseHolder(auditId, new HouseHolderApi.ResultCallback<HouseHolderBean>() {
            @Override
            public void onResult(HouseHolderBean result) {
                hideLoading();
                // On failure the page stays open with its layout defaults and only a toast is
                // shown. houseHolder stays null, so reapplying is not possible.
                if (result == null) {
                    ToastUtils.show("加载失败");
                    return;
                }
                houseHolder = result;
                tvRoom.setText(result.getRoomNo());
                // The member type is shown through typeName, for example TENANT as 租客.
                tvShenfen.setText(HouseMember.typeName(result.getMemberType()));
                tvName.setText(result.getMemberName());
                tvTel.setText(result.getMemberPhone());
                // The card type label is fixed text, whatever the record holds; only the number
                // comes from the data.
                tvCardType.setText("身份证");
                tvCardNo.setText(result.getIdCard());
                tvCustomerResult.setText(result.getStateName());
                tvRefuseReson.setText(result.getRemark());
                // The refusal row appears only when the remark is non-empty, so an application
                // that was never refused shows no empty reason.
                llRefuseReson.setVisibility(TextUtils.isEmpty(result.getRemark()) ? View.GONE : View.VISIBLE);
                // The lease period is written only when a start time exists, e.g. a start and end
                // time are joined with " - ". Otherwise tvTime keeps its layout text.
                if (result.getLeaseStartTime() != null) {
                    tvTime.setText(result.getLeaseStartTime() + " - " + result.getLeaseEndTime());
                }
            }
        });
    }

    /**
     * Closes the page without changing the application.
     */
    public void btnOk() {
        finish();
    }

    /** Withdraws the application. */
    public void refuse() {
        showLoading();
        new HouseHolderApi().verifyHouseHolder(auditId, new HouseHolderApi.ResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean result) {
                hideLoading();
                // A null reply and false are both treated as failure; the page stays open so the
                // user can try again.
                if (result == null || !result) {
                    ToastUtils.show("操作失败");
                    return;
                }
                ToastUtils.show("已取消");
                finish();
            }
        });
    }

    /**
     * Requires the record to have loaded, since the form is filled from it.
     */
    public void reApply() {
        if (houseHolder == null) {
            return;
        }
        Intent intent = new Intent(this, YezhuFixApplyActivity.class);
        // The whole bean travels as an extra, so HouseHolderBean must be Serializable or
        // Parcelable. audit_state true is passed with it.
        intent.putExtra("houseMemberBean", houseHolder);
        intent.putExtra("audit_state", true);
        startActivity(intent);
        // This page is closed so that going back from the form skips the old application.
        finish();
    }
}
