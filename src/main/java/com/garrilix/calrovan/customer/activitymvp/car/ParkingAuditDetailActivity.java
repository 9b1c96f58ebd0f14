/*
 * Shows one parking-space audit application in detail and lets the user cancel it while pending or
 * resubmit it otherwise. initData takes the list row from the "park_audit" extra and requests the
 * detail by audit id. The reply comes back to showMessage as "audit_detail", which fills the
 * texts, image grids, refusal reason and expiry date, and sets auditState through showAuditState.
 * The bottom button calls cancelAudit, whose branch depends on that state. A "cancel_audit" reply
 * triggers a fresh detail load so the new state is shown.
 */
package com.garrilix.calrovan.customer.activitymvp.car;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.adapter.matter.ImageAdapter;
import com.garrilix.calrovan.customer.bean.park.ParkAuditBean;
import com.garrilix.calrovan.customer.bean.park.ParkAuditDetailBean;
import com.garrilix.calrovan.customer.component.dialog.TipsDialog;
import com.garrilix.calrovan.customer.constantenum.ParkAuditStateEnum;

import app.util.PhoneCallHelper;
import app.util.ActivityNavigator;
import app.util.ListUtils;
import app.base2.BaseMvpActivity;
import app.base2.IBaseView;
import app.base2.BaseApplication;
import app.util.EmptyUtils;
import app.util.ImageLoader;
import app.image.util.ImageUtil;
import app.park.ParkPresenter;
import app.decor.SpacingItemDecoration;
import app.util.ClickListener;

import java.util.List;

/**
 * 车位审核
 */
public class ParkingAuditDetailActivity extends BaseMvpActivity<IBaseView, ParkPresenter> {
    public TextView mTvAuditTime;//提交申请时间
    public TextView mTvParkName;//车位名称
    public TextView mTvCertifyType;//认证类型
    public TextView mTvAuditStatus;//审核状态
    public TextView mTvAuditMember;
    public TextView mTvContactInformation;//联系方式
    public RecyclerView mRcvParkingPic;//车位图
    public LinearLayout mLlParking;//车位图
    public ImageView mImIdcardFront;//身份证正面
    public ImageView mImIdcardBack;//身份证反面
    public LinearLayout mRlIdcard;
    public RecyclerView mRcvOwner;//业主证明
    public LinearLayout mRlOwner;
    public TextView mTvCancel;//取消审核
    public LinearLayout mLlRefuseDesc;//拒绝原因
    public TextView mTvRefuseDesc;//拒绝原因
    public TextView mTvExpireTime;//到期时间
    public LinearLayout mLlExpireTime;//到期时间控件

    /**
     * Row passed in from the list screen. It supplies the audit id for every request and the
     * applicant name.
     */
    public ParkAuditBean.ParkAuditInfo auditInfo;
    /**
     * Set by showAuditState from each detail reply and read by cancelAudit. It stays null until
     * the first detail arrives.
     */
    public ParkAuditStateEnum auditState;
    /**
     * Latest detail reply, used by the ID card previews and handed on when resubmitting.
     */
    public ParkAuditDetailBean detailBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_parking_audit_detail;
    }

    @Override
    public ParkPresenter createPresenter() {
        return new ParkPresenter();
    }

    @Override
    public void showMessage(String requestTag, Object message) {
        super.showMessage(requestTag, message);
        if (TextUtils.equals(requestTag, "audit_detail")) {
            detailBean = (ParkAuditDetailBean) message;
            mTvAuditTime.setText(detailBean.getApplyTime());
            mTvParkName.setText(detailBean.getParkingName());
            mTvCertifyType.setText(auditInfo.getApplyType());
            mTvAuditStatus.setText(detailBean.getAuditStateName());
            mTvAuditMember.setText(auditInfo.getUserName());
            // The phone number goes through PhoneCallHelper.maskString with the bounds 3 and 6
            // instead of being shown in full.
            mTvContactInformation.setText(PhoneCallHelper.maskString(detailBean.getPhone(), 3, 6));
            showAuditState(detailBean.getAuditState());
            List<String> files = detailBean.getParkingFiles();
            // The parking photo section is hidden when the list is empty, but the adapter is still
            // replaced so the grid matches the current reply.
            if (EmptyUtils.isEmpty(files))
                mLlParking.setVisibility(View.GONE);
            else
                mLlParking.setVisibility(View.VISIBLE);
            ImageAdapter picAdapter = new ImageAdapter(this, R.layout.item_matter_image, files);
            // showMessage runs again after each cancel, so the spacing is added only once. Adding
            // it on every reply would stack the gaps.
            if (mRcvParkingPic.getItemDecorationCount() == 0)
                mRcvParkingPic.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dime_4dp),
                        getResources().getDimensionPixelOffset(R.dimen.dime_4dp)));
            // Three-column grid with its own vertical scrolling turned off.
            mRcvParkingPic.setLayoutManager(new GridLayoutManager(this, 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            mRcvParkingPic.setAdapter(picAdapter);

            List<String> ids = detailBean.getIdCardFiles();

            // Exactly one file fills only the front image, and exactly two fill front and back.
            // Any other count leaves both images as they were.
            if (ListUtils.size(ids) == 1) {
                ImageLoader.load(ListUtils.get(ids, 0), mImIdcardFront);
            } else if (ListUtils.size(ids) == 2) {
                ImageLoader.load(ListUtils.get(ids, 0), mImIdcardFront);
                ImageLoader.load(ListUtils.get(ids, 1), mImIdcardBack);
            }

            List<String> occupiers = detailBean.getOwnerFiles();
            if (EmptyUtils.isEmpty(occupiers))
                mRlOwner.setVisibility(View.GONE);
            else
                mRlOwner.setVisibility(View.VISIBLE);
            ImageAdapter ownerAdapter = new ImageAdapter(this, R.layout.item_matter_image, occupiers);
            // Owner proof images are drawn at a 92 by 115 ratio.
            ownerAdapter.setRatio(92, 115);
            if (mRcvOwner.getItemDecorationCount() == 0)
                mRcvOwner.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dime_5dp),
                        getResources().getDimensionPixelOffset(R.dimen.dime_13dp)));
            mRcvOwner.setLayoutManager(new GridLayoutManager(this, 3) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            mRcvOwner.setAdapter(ownerAdapter);
            // Overwrites the certification type set from auditInfo earlier in this method, so the
            // label ends up showing the parking ascription name from the detail.
            mTvCertifyType.setText(detailBean.getParkingAscriptionName());
            //拒绝原因
            String remark = detailBean.getRemark();
            // The refusal row appears only when the remark is non-empty, and the expiry row below
            // follows the same rule.
            if (TextUtils.isEmpty(remark))
                mLlRefuseDesc.setVisibility(View.GONE);
            else {
                mLlRefuseDesc.setVisibility(View.VISIBLE);
                mTvRefuseDesc.setText(remark);
            }
            //到期时间
            String expireTime = detailBean.getExpireTime();
            if (TextUtils.isEmpty(expireTime))
                mLlExpireTime.setVisibility(View.GONE);
            else {
                mTvExpireTime.setText(expireTime);
                mLlExpireTime.setVisibility(View.VISIBLE);
            }
        } else if (TextUtils.equals("cancel_audit", requestTag)) {
            // Reloading after a cancel refreshes auditState and the button text.
            getPresenter().loadAuditDetail(auditInfo.getAuditId());
        }
    }

    /**
     * 取消审核
     */
    public void cancelAudit() {
        // A pending audit gets a confirmation dialog and is cancelled through the presenter. Any
        // other state, including null before the detail has loaded, opens AddParkingSpaceActivity
        // with detailBean under "park_audit_detail".
        if (auditState == ParkAuditStateEnum.HANDLE) {
            TipsDialog dialog = new TipsDialog(this, "确认取消认证申请?");
            dialog.show();
            dialog.setConfirmText("取消申请");
            dialog.setConfirmListener(new ClickListener() {
                @Override
                public void onClick(View v) {
                    getPresenter().cancelAudit(auditInfo.getAuditId());
                    dialog.dismiss();
                }
            });
        } else {//重复申请
            Bundle bundle = new Bundle();
            bundle.putParcelable("park_audit_detail", detailBean);
            ActivityNavigator.getInstance().startActivityWithExtras(this, AddParkingSpaceActivity.class, bundle);
            // Finishing means that backing out of the resubmit screen lands on the list, which
            // reloads in onResume.
            finish();
        }
    }

    public void onIdCardFrontClick() {
        // Previews the ID card images starting at index 0, the front. This needs detailBean from a
        // detail reply.
        ImageUtil.openImagePreview(BaseApplication.getInstance(), detailBean.getIdCardFiles(), 0);
    }

    public void onIdCardBackClick() {
        // Same preview starting at index 1, the back.
        ImageUtil.openImagePreview(BaseApplication.getInstance(), detailBean.getIdCardFiles(), 1);
    }

    public final void showAuditState(int state) {
        // Maps the server's integer state to the enum. A state matching none of the four branches
        // leaves the button and colour unchanged.
        auditState = ParkAuditStateEnum.getParkAduitState(state);
        if (auditState == ParkAuditStateEnum.HANDLE) {
            mTvCancel.setText(getString(R.string.cancel_audit));
            mTvCancel.setVisibility(View.VISIBLE);
            mTvAuditStatus.setTextColor(getResources().getColor(R.color.main));
        } else if (auditState == ParkAuditStateEnum.CANCEl) {
            mTvCancel.setText(getString(R.string.repeat_submit));
            mTvCancel.setVisibility(View.VISIBLE);
            mTvAuditStatus.setTextColor(getResources().getColor(R.color.black_50));
        } else if (auditState == ParkAuditStateEnum.COMPLETE) {
            // A completed audit offers no action, so the button is hidden.
            mTvCancel.setVisibility(View.GONE);
            mTvAuditStatus.setTextColor(getResources().getColor(R.color.text_44D7B6));
        } else if (auditState == ParkAuditStateEnum.REFUSE) {
            mTvCancel.setVisibility(View.VISIBLE);
            mTvCancel.setText(getString(R.string.repeat_submit));
            mTvAuditStatus.setTextColor(getResources().getColor(R.color.text_E02020));
        }
    }

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // Without the extra, auditInfo stays null and no detail request is made.
        if (intent.hasExtra("park_audit")) {
            auditInfo = intent.getParcelableExtra("park_audit");
            getPresenter().loadAuditDetail(auditInfo.getAuditId());
        }
    }
}
