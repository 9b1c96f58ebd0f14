/*
 * Shows one rental order and a single action button whose text and visibility depend on the order
 * status. initData reads the record passed as "detail" and asks the presenter for fresh details.
 * The "rent_detail" reply replaces recordInfo, and bindRecordView sets up the button. A click runs
 * gotoPay: for payable statuses it opens the pay screen with the record, and for an unentered
 * booking it sends borrowParkingByCode, whose "borrowParking" reply closes this screen.
 */
package com.garrilix.calrovan.customer.activitymvp.park;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.park.ParkRentRecordBean;
import com.garrilix.calrovan.customer.constantenum.ParkOrderStatusEnum;
import com.garrilix.calrovan.customer.views.park.ParkRantDetailView;

import app.base2.BaseMvpActivity;
import app.base2.IBaseView;
import app.net2.ErrorInfo;
import app.park.ParkPresenter;
import app.util.ActivityNavigator;

public class ParkRentOrderDetailActivity extends BaseMvpActivity<IBaseView, ParkPresenter> {
    public ParkRantDetailView mParkRantDetailView;
    public TextView mTvPay;

    /**
     * Starts as the record from the intent and is replaced by the server's copy when "rent_detail"
     * arrives. gotoPay uses whichever copy is current.
     */
    public ParkRentRecordBean.RecordInfo recordInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_park_rent_order_detail;
    }

    @Override
    public ParkPresenter createPresenter() {
        return new ParkPresenter();
    }

    @Override
    public void showError(String tag, ErrorInfo info) {
        super.showError(tag, info);
        if (TextUtils.equals(tag, "rent_detail")) {
            // When the detail load fails, the button is hidden too, so gotoPay cannot be reached
            // from this screen.
            mParkRantDetailView.setVisibility(View.GONE);
            mTvPay.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMessage(String tag, Object obj) {
        if (TextUtils.equals(tag, "rent_detail")) {
            recordInfo = (ParkRentRecordBean.RecordInfo) obj;
            mParkRantDetailView.setVisibility(View.VISIBLE);
            mTvPay.setVisibility(View.VISIBLE);
            bindRecordView();
        } else if (TextUtils.equals(tag, "borrowParking")) {
            // Reply to the request gotoPay sends for a NO_ENTRY order. The screen closes once it
            // succeeds.
            finish();
        }
    }

    /**
     * Called after each successful detail load and assumes recordInfo is already set.
     */
    public final void bindRecordView() {
        mParkRantDetailView.setData(recordInfo);
        int status = recordInfo.getStatus();

        ParkOrderStatusEnum orderStatusEnum = ParkOrderStatusEnum.getStatusEnum(status);
        // A status with no case here leaves the button as showMessage left it: visible, with
        // whatever text it already had.
        switch (orderStatusEnum) {
            case CANCEL://已取消
                mTvPay.setVisibility(View.GONE);
                break;
            case COMPLETE://已完成
                mTvPay.setVisibility(View.GONE);
                break;
            case NO_ENTRY://预定未入场
                mTvPay.setVisibility(View.VISIBLE);
                mTvPay.setText(getString(R.string.cancel_reservation));
                break;
            case WAITPAY_GATE://待支付离场费
                mTvPay.setVisibility(View.GONE);
                break;
            case WAITPAY_ARTIFICIAL://待支付：欠费信息待缴费
                mTvPay.setVisibility(View.VISIBLE);
                mTvPay.setText(getString(R.string.to_pay));
                break;
            case TIMEOUT_CANCEL://超时未入场，自动取消
                mTvPay.setVisibility(View.GONE);
                break;
            case TIMEOUT://待支付:超时待缴纳超时费
                mTvPay.setText(getString(R.string.to_pay));
                mTvPay.setVisibility(View.VISIBLE);
                break;
            case ALREADY_ENTRY://  已入场
                mTvPay.setVisibility(View.VISIBLE);
                mTvPay.setText(getString(R.string.to_pay));
                break;
        }

        // Overrides the ALREADY_ENTRY case above using the record's isNeedPay flag. For example,
        // an order with status ALREADY_ENTRY and isNeedPay false ends with the button GONE, even
        // though the switch made it VISIBLE.
        if (ParkOrderStatusEnum.getStatusEnum(status) == ParkOrderStatusEnum.ALREADY_ENTRY) {
            if (recordInfo.isNeedPay()) {
                mTvPay.setVisibility(View.VISIBLE);
            } else {
                mTvPay.setVisibility(View.GONE);
            }
        }
    }

    public void gotoPay() {
        ParkOrderStatusEnum orderStatusEnum = ParkOrderStatusEnum.getStatusEnum(recordInfo.getStatus());
        // These are the same three statuses that give the button the to_pay text in
        // bindRecordView.
        if (orderStatusEnum == ParkOrderStatusEnum.WAITPAY_ARTIFICIAL || orderStatusEnum == ParkOrderStatusEnum.ALREADY_ENTRY || orderStatusEnum == ParkOrderStatusEnum.TIMEOUT) {
            Bundle bundle = new Bundle();
            // The pay screen reads the record back under the same "detail" key.
            bundle.putParcelable("detail", recordInfo);
            ActivityNavigator.getInstance().startActivityWithExtras(ParkRentOrderDetailActivity.this, ParkRentOrderPayActivity.class, bundle);
            // Finishing removes this screen from the back stack, so leaving the pay screen does
            // not return here.
            finish();
        } else if (orderStatusEnum == ParkOrderStatusEnum.NO_ENTRY) {
            getPresenter().borrowParkingByCode(recordInfo.getId());
        }

    }

    @Override
    public void initData() {
        super.initData();
        // Expects the caller to have put a Parcelable record under "detail". Without it,
        // recordInfo is null and getId fails.
        recordInfo = getIntent().getParcelableExtra("detail");
        getPresenter().loadRentDetail(recordInfo.getId());
    }
}
