/*
 * Takes a phone top-up order from the launching intent, lets the user pay through Alipay (after an
 * authorization step) or WeChat, and then watches for the user's return. Both pay routes send the
 * same order parameters, differing only in payType and an Alipay auth code. Each passes the
 * server's OrderBean to onPayBack, which opens the chosen wallet. jumpResultCode links onPayBack,
 * onActivityResult and onRestart: it decides whether coming back shows the wait dialog that leads
 * to the result screen.
 */
package com.garrilix.calrovan.customer.activity.payphone

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import app.base.BaseLoadingActivity
import pay.PayphoneOrderApi
import app.util.LogUtils
import app.util.ToastUtils
import app.util.ActivityNavigator
import app.util.AlipayAuth
import app.util.AppPrefs
import app.util.WechatPayHelper
import com.alipay.sdk.app.OpenAuthTask
import com.garrilix.calrovan.customer.R
import com.garrilix.calrovan.customer.bean.payphone.OrderBean
import com.garrilix.calrovan.customer.component.dialog.PayPhoneFeeWaitDialog

class PayPhoneFeeActivity : BaseLoadingActivity(), OpenAuthTask.Callback {
    /**
     * Amounts arrive as integer cents and are shown divided by 100 with integer division, so 1050
     * displays as 10.
     */
    private var facePrice = 0
    private var orderAmt = 0
    private lateinit var phone: String
    private var payType = 0
    private val presenter = PayphoneOrderApi()
    private var waitDialog: PayPhoneFeeWaitDialog? = null
    /**
     * Set from the server order in onPayBack and handed to the result screen; empty until an order
     * comes back.
     */
    private var orderNo = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_pay_phone_fee
    }

    fun getOrderNo(): String {
        return orderNo
    }

    override fun initData() {
        this.phone = intent.getStringExtra("phone")
        this.facePrice = intent.getIntExtra("facePrice", 0)
        this.orderAmt = intent.getIntExtra("orderAmt", 0)
        (findViewById(R.id.tv_phone_num) as TextView).text = phone
        (findViewById(R.id.tv_total_fee) as TextView).text = (orderAmt / 100).toString()
        (findViewById(R.id.tv_pay) as TextView).text = "￥" + (facePrice / 100)
        (findViewById(R.id.tv_confirm_pay) as TextView).setOnClickListener {
            // The radio button checked at tap time picks the route; if neither is checked, the tap
            // does nothing.
            if ((findViewById(R.id.rb_zfb) as RadioButton).isChecked) {
                // Alipay pays only after authorization, and the outcome arrives in onResult on
                // this activity.
                AlipayAuth.authorize(this, this)
            } else if ((findViewById(R.id.rb_wechat) as RadioButton).isChecked) {
                payByWechat()
            }
        }
    }

    override fun onResult(statusCode: Int, memo: String?, bundle: Bundle?) {
        // Only status 9000 continues to payment; the auth code is read from the result bundle and
        // is null when absent.
        if (statusCode == 9000) {
            ToastUtils.show("授权成功")
            payByAlipayAuth(bundle?.getString("auth_code"))
        } else {
            ToastUtils.show("授权失败")
        }
    }

    fun payByWechat() {
        this.payType = 1
        // Without a logged-in user no order is requested.
        if (AppPrefs.getUser() == null) {
            ToastUtils.show("请先登录")
            return
        }
        val params = HashMap<String, Any>()
        params.put("customerName", AppPrefs.getUser().name)
        params.put("customerPhone", AppPrefs.getUser().getPhone())
        params.put("phone", phone)
        params.put("facePrice", facePrice)
        params.put("orderAmt", orderAmt)
        params.put("payType", payType)
        // purchasePrice is sent equal to facePrice, not to orderAmt.
        params.put("purchasePrice", facePrice)
        // The response goes to onPayBack, where a null bean ends the flow silently.
        presenter.loadPayphoneOrders(params, this::onPayBack)
    }

    fun payByAlipayAuth(authCode: String?) {
        this.payType = 2
        if (AppPrefs.getUser() == null) {
            ToastUtils.show("请先登录")
            return
        }
        val params = HashMap<String, Any?>()
        params.put("customerName", AppPrefs.getUser().name)
        params.put("customerPhone", AppPrefs.getUser().getPhone())
        params.put("phone", phone)
        params.put("facePrice", facePrice)
        params.put("orderAmt", orderAmt)
        params.put("payType", payType)
        params.put("purchasePrice", facePrice)
        // Only this route adds authCode, which may be null if the auth bundle lacked it.
        params.put("authCode", authCode)
        presenter.loadPayphoneOrders(params, this::onPayBack)
    }

    fun onPayBack(orderBean: OrderBean?) {
        if (orderBean != null) {
            // Any value other than 10 arms the wait dialog for when the user comes back from the
            // wallet.
            jumpResultCode = 0
            orderNo = orderBean.orderNo
            // busiCode is overwritten here before it reaches WechatPayHelper.
            orderBean.busiCode = "HYHF"
            LogUtils.d("orderbean", orderBean.toString() + "")
            // The radio buttons are read again here, so changing them while the order request is
            // in flight changes which wallet opens.
            if ((findViewById(R.id.rb_zfb) as RadioButton).isChecked) {
                try {
                    // payInfo is appended as is.
                    val intent = Intent.parseUri("alipays://platformapi/startapp?appId=20000067&url=" + orderBean.payInfo, Intent.URI_INTENT_SCHEME)
                    intent.addCategory("android.intent.category.BROWSABLE")
                    // Clearing the component and adding BROWSABLE makes the intent resolve only by
                    // browsable link matching, not to a component named in the parsed URI.
                    intent.component = null
                    startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtils.show("支付失败")
                }
            } else if ((findViewById(R.id.rb_wechat) as RadioButton).isChecked) {
                WechatPayHelper.init(this)
                WechatPayHelper.pay(this, orderBean.orderNo, orderBean.tradeAmt, orderBean.busiCode)
            }
        }
    }

    // 10 means no payment is pending; any other value shows the wait dialog on return
    private var jumpResultCode = 10
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Stores the request code; the result screen is started with 10, so after its result is
        // delivered, later restarts skip the wait dialog.
        this.jumpResultCode = requestCode
        LogUtils.d("Life", "onActivityResult  $requestCode")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps the dialog from outliving its activity window.
        waitDialog?.dismiss()
    }

    override fun onRestart() {
        super.onRestart()
        LogUtils.d("Life", "onRestart  " + jumpResultCode)
        if (jumpResultCode == 10) {
            return
        }
        // Prevents a second dialog from stacking when the activity restarts again while one is
        // still visible.
        if (waitDialog != null && waitDialog!!.isShowing) {
            return
        }
        waitDialog = PayPhoneFeeWaitDialog(this)
        waitDialog?.show()
        waitDialog?.setOnClickListener(View.OnClickListener {
            val bundle = Bundle()
            bundle.putString("orderNo", getOrderNo())
            // Request code 10 matches the no-pending value of jumpResultCode, which
            // onActivityResult copies in.
            ActivityNavigator.getInstance().startActivityForResultWithExtras(this, PayPhoneFeeResultActivity::class.java, 10, bundle)
            waitDialog?.dismiss()
        })
    }
}
