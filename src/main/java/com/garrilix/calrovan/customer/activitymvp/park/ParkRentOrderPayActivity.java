/*
 * Lets the user pay for a rental order with the method chosen in PayTypeView, then shows the
 * outcome. confirmPay either starts an authorization first (pay type 1), whose code-9000 onResult
 * then sends payRent with the auth code, or sends payRent at once. The "rent_pay" reply shows a
 * result dialog and launches the chosen payment app. Clicking the dialog asks for the order
 * status, and the "order_status" reply opens PayResultActivity and closes this screen. The
 * payResult field links these steps: it is set from "rent_pay" and read when the dialog is
 * clicked.
 */
package com.garrilix.calrovan.customer.activitymvp.park;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alipay.sdk.app.OpenAuthTask;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.park.ParkRentRecordBean;
import com.garrilix.calrovan.customer.bean.park.RentPayResultBean;
import com.garrilix.calrovan.customer.views.dialog.PayResultDialog;
import com.garrilix.calrovan.customer.views.park.ParkRantDetailView;
import com.garrilix.calrovan.customer.views.park.PayTypeView;

import app.base2.BaseMvpActivity;
import app.base2.IBaseView;
import app.park.ParkPresenter;
import app.util.ActivityNavigator;
import app.util.AlipayAuth;
import app.util.ToastUtils;
import app.util.WechatPayHelper;

import java.util.HashMap;

public class ParkRentOrderPayActivity extends BaseMvpActivity<IBaseView, ParkPresenter> implements OpenAuthTask.Callback {

    public ParkRantDetailView mParkRantDetailView;
    public PayTypeView mPayTypeView;

    /**
     * Passed in under "detail" by the detail screen. Its id keys every payRent request.
     */
    public ParkRentRecordBean.RecordInfo recordInfo;

    public RentPayResultBean payResult;

    @Override
    public int getLayoutId() {
        return R.layout.activity_park_rent_order_pay;
    }

    @Override
    public ParkPresenter createPresenter() {
        return new ParkPresenter();
    }

    /**
     * Callback for the authorization started in confirmPay. Only code 9000 continues; any other
     * code sends nothing and leaves the user on this screen.
     */
    @Override
    public void onResult(int resultCode, String message, Bundle bundle) {
        if (resultCode == 9000) {
            String authCode = bundle.getString("auth_code");
            HashMap<String, String> params = new HashMap<>();
            params.put("id", recordInfo.getId());
            params.put("authCode", authCode);
            // The pay type is read from the view when the callback arrives, not when confirmPay
            // ran.
            params.put("payType", "" + mPayTypeView.getPayType());
            getPresenter().payRent(params);
        }
    }

    @Override
    public void showMessage(String tag, Object obj) {
        if (TextUtils.equals(tag, "rent_pay")) {
            PayResultDialog payResultDialog = new PayResultDialog(this);
            payResultDialog.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    payResultDialog.dismiss();
                    // The field is read when the dialog is clicked, after the assignment below, so
                    // the status query uses this payment's order id.
                    getPresenter().loadOrderStatus(payResult.getOrderId());
                }
            });
            payResultDialog.show();

            // Assigned after show(). The dialog's click handler reads the field later, not at this
            // point.
            payResult = (RentPayResultBean) obj;
            // A zero fee skips launching any payment app. The dialog is still showing, so clicking
            // it still triggers the status check.
            if(payResult.getParkingFee()==0){
                return;
            }
            // Type 2 pays through WechatPayHelper. Any other type opens payUrl in the Alipay app, and a
            // failed launch is only logged.
            if (mPayTypeView.getPayType() == 2) {
                WechatPayHelper.init(ParkRentOrderPayActivity.this);
                WechatPayHelper.pay(ParkRentOrderPayActivity.this, payResult.getOrderId(), payResult.getParkingFee(), "BORROWPARKING");
            } else {
                // Open the payment page inside the Alipay app
                try {
                    // Uri.encode percent-encodes the pay URL so it stays a single query parameter
                    // of the launch URI.
                    Intent intent = Intent.parseUri("alipays://platformapi/startapp?appId=20000067" + "&url=" + Uri.encode(payResult.getPayUrl()), Intent.URI_INTENT_SCHEME);
                    intent.addCategory("android.intent.category.BROWSABLE");
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show("支付失败");
                }
            }
        }else if(TextUtils.equals(tag, "order_status")){//查询订单状态的接口回调
            // The cast assumes the presenter delivers an Integer for this tag.
            Integer status = (Integer) obj;
            Bundle bundle = new Bundle();
           // Only status 3 opens the result screen as a success. Every other value opens it as a
           // failure.
           if(status==3){//判断是支付成功&&失败
               bundle.putBoolean("pay_result",true);
           }else{
               bundle.putBoolean("pay_result",false);
           }
           ActivityNavigator.getInstance().startActivityWithExtras(ParkRentOrderPayActivity.this,PayResultActivity.class,bundle);
           finish();
        }
    }

    public void confirmPay() {
        // Pay type 1 needs an auth code first, so its payRent waits for onResult. Every other type
        // sends only the id and pay type.
        if (mPayTypeView.getPayType() == 1) {
            AlipayAuth.authorize(ParkRentOrderPayActivity.this, ParkRentOrderPayActivity.this);
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("id", recordInfo.getId());
            params.put("payType", "" + mPayTypeView.getPayType());
            getPresenter().payRent(params);
        }
    }


    @Override
    public void initData() {
        super.initData();
        // No detail request is made here, so the screen shows the record exactly as it was passed
        // in.
        recordInfo = getIntent().getParcelableExtra("detail");
        mParkRantDetailView.setData(recordInfo);

    }
}
