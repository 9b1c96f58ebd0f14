/*
 * A detail card for one parking-rental record. The constructor inflates the layout into this
 * LinearLayout and binds its rows through ParkRantDetailView_ViewBinding. setData writes every
 * text field from the record, then switches on the order status to choose which rows are visible,
 * what the state bar says and which colors it uses. Each case only sets the views it names. Rows a
 * case leaves alone keep the state from the layout or from an earlier setData call.
 */
package com.garrilix.calrovan.customer.views.park;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.park.ParkRentRecordBean;
import com.garrilix.calrovan.customer.constantenum.ParkOrderStatusEnum;

public class ParkRantDetailView extends LinearLayout {
    public Context mHostContext;

    public TextView mTvCarNo;//车牌号
    public TextView mTvRentLocation;//承租地点
    public TextView mTvRentDuring;//承租时长
    public LinearLayout mLlDuring;

    public TextView mTvRentTime;//承租时间

    public LinearLayout mLlRentTime;
    public LinearLayout mLlState;//状态栏

    public TextView mTvState;//状态
    public TextView mTvStateDesc;//状态描述

    public PriceView mPriceView;//费用

    public LinearLayout mLlCost;
    public LinearLayout mLlParkTime;
    public TextView mTvParkTime;//停车时间

    public LinearLayout mLlEntryTime;
    public TextView mTvEntryTime;//入场时间

    public LinearLayout mLlLeaveTime;
    public TextView mTvLeaveTime;//离场时间

    /**
     * The only constructor takes attributes, so the view is built from XML.
     */
    public ParkRantDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHostContext = context;
        initView(mHostContext);
    }


    public final void initView(Context context) {
        // Inflating with a null parent drops the root's layout params, so addView supplies
        // MATCH_PARENT width and WRAP_CONTENT height explicitly; binding runs only after the
        // content is attached.
        View view = LayoutInflater.from(context).inflate(R.layout.view_park_rant_detail, null);
        addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ButterKnife.bind(this);
    }

    /**
     * 设置数据
     */
    public void setData(ParkRentRecordBean.RecordInfo recordBean) {
        mTvCarNo.setText(recordBean.getPlateNumber());
        mTvRentLocation.setText(recordBean.getParkingName());
        // Duration text is the booked use time followed by the hour string; a value of 2 gives "2"
        // plus the R.string.hour text.
        mTvRentDuring.setText(recordBean.getSubscribeUseTime() + mHostContext.getString(R.string.hour));
        mTvRentTime.setText(recordBean.getSubscribeTime());
        mPriceView.setPrice(recordBean.getParkingFee());
        mTvParkTime.setText(recordBean.getRealityUseTime());
        mTvEntryTime.setText(recordBean.getEnterTime());
        mTvLeaveTime.setText(recordBean.getLeaveTime());
        switch (ParkOrderStatusEnum.getStatusEnum(recordBean.getStatus())) {

            // Before entry, the state, cost and actual parking rows are hidden, leaving plate,
            // location, booked duration and booking time as the layout sets them.
            case NO_ENTRY:
                mLlState.setVisibility(GONE);
                mLlCost.setVisibility(GONE);
                mLlParkTime.setVisibility(GONE);
                mLlEntryTime.setVisibility(GONE);
                mLlLeaveTime.setVisibility(GONE);
                break;

            // Awaiting payment shows all actual parking rows and the orange state bar, and hides
            // the booking-time and duration rows.
            case WAITPAY_ARTIFICIAL:
                mTvState.setTextColor(mHostContext.getResources().getColor(R.color.text_F96A0E));
                mTvStateDesc.setTextColor(mHostContext.getResources().getColor(R.color.text_F96A0E_70));
                mLlLeaveTime.setVisibility(VISIBLE);
                mLlParkTime.setVisibility(VISIBLE);
                mLlEntryTime.setVisibility(VISIBLE);
                mLlState.setVisibility(VISIBLE);
                mLlCost.setVisibility(VISIBLE);
                mTvState.setText(mHostContext.getString(R.string.park_state_pay));
                mLlRentTime.setVisibility(GONE);
                mLlDuring.setVisibility(GONE);
                mTvStateDesc.setText("缴费成功后请15分钟内离场，超时将重新计费；");
                mLlState.setBackgroundColor(getResources().getColor(R.color.bg_FFF3EC));
                break;
            // Gate payment does not change the visibility of the state bar, parking-time row or
            // entry-time row, so they keep their earlier state.
            case WAITPAY_GATE:
                mLlLeaveTime.setVisibility(GONE);
                mLlDuring.setVisibility(GONE);
                mLlRentTime.setVisibility(GONE);
                mLlCost.setVisibility(VISIBLE);
                mTvState.setTextColor(mHostContext.getResources().getColor(R.color.text_F96A0E));
                mTvStateDesc.setTextColor(mHostContext.getResources().getColor(R.color.text_F96A0E_70));
                mTvState.setText(mHostContext.getString(R.string.park_state_pay_noLeave));
                mTvStateDesc.setText("缴费成功后请15分钟内离场，超时将重新计费；");
                mLlState.setBackgroundColor(getResources().getColor(R.color.bg_FFF3EC));
                break;

            // After entry the state bar is hidden, though its text, colors and background are
            // still set.
            case ALREADY_ENTRY:
                mLlState.setVisibility(GONE);
                mLlLeaveTime.setVisibility(GONE);
                mLlParkTime.setVisibility(VISIBLE);
                mLlEntryTime.setVisibility(VISIBLE);
                mLlCost.setVisibility(VISIBLE);
                mTvState.setText(mHostContext.getString(R.string.park_state_pay));
                mTvState.setTextColor(mHostContext.getResources().getColor(R.color.text_F96A0E));
                mLlRentTime.setVisibility(GONE);
                mLlDuring.setVisibility(GONE);
                mTvStateDesc.setText(mHostContext.getString(R.string.park_pay_tip));
                mTvStateDesc.setTextColor(mHostContext.getResources().getColor(R.color.text_F96A0E_70));
                mLlState.setBackgroundColor(getResources().getColor(R.color.bg_FFF3EC));
                break;
            // On completion the state text is set but the bar stays hidden, and its colors are not
            // reset, so earlier colors remain.
            case COMPLETE:
                mLlState.setVisibility(GONE);
                mTvState.setText(mHostContext.getString(R.string.park_state_complete));
                mLlLeaveTime.setVisibility(VISIBLE);
                mLlParkTime.setVisibility(VISIBLE);
                mLlEntryTime.setVisibility(VISIBLE);
                mLlRentTime.setVisibility(GONE);
                mLlDuring.setVisibility(GONE);
                mLlCost.setVisibility(VISIBLE);
                break;
            // This case and TIMEOUT_CANCEL differ only in the description text; neither touches
            // the booking-time or duration rows.
            case CANCEL:
                mLlState.setVisibility(VISIBLE);
                mTvState.setText(mHostContext.getString(R.string.park_state_cancel));
                mTvState.setTextColor(getResources().getColor(R.color.text_66));
                mTvStateDesc.setText("用户自取消");
                mTvStateDesc.setTextColor(getResources().getColor(R.color.text_66_70));
                mLlCost.setVisibility(GONE);
                mLlParkTime.setVisibility(GONE);
                mLlEntryTime.setVisibility(GONE);
                mLlLeaveTime.setVisibility(GONE);
                break;
            case TIMEOUT_CANCEL:
                mLlState.setVisibility(VISIBLE);
                mTvState.setText(mHostContext.getString(R.string.park_state_cancel));
                mTvState.setTextColor(getResources().getColor(R.color.text_66));
                mTvStateDesc.setText("超时取消");
                mTvStateDesc.setTextColor(getResources().getColor(R.color.text_66_70));
                mLlCost.setVisibility(GONE);
                mLlParkTime.setVisibility(GONE);
                mLlEntryTime.setVisibility(GONE);
                mLlLeaveTime.setVisibility(GONE);
                break;
            // The state text is the timeout string followed by getAfterPayTimeout(); this case
            // changes neither the state bar's visibility nor its background, nor the parking-time
            // and entry-time rows.
            case TIMEOUT:
                mLlRentTime.setVisibility(GONE);
                mLlDuring.setVisibility(GONE);
                mLlLeaveTime.setVisibility(GONE);
                mTvState.setText(mHostContext.getString(R.string.park_state_timeout) + recordBean.getAfterPayTimeout());
                mTvState.setTextColor(mHostContext.getResources().getColor(R.color.red));
                mLlCost.setVisibility(VISIBLE);
                mTvStateDesc.setText("请重新支付");
                mTvStateDesc.setTextColor(mHostContext.getResources().getColor(R.color.red_70));
                break;
        }

    }

}
