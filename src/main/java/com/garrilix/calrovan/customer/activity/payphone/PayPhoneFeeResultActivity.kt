/*
 * Shows the payment state of the order named by the orderNo extra. It queries PayStateApi on every
 * resume and draws the reply in setStateView. Its two buttons lead back to the top-up screen or to
 * home.
 */
package com.garrilix.calrovan.customer.activity.payphone

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.base.BaseLoadingActivity
import pay.PayStateApi
import app.util.ToastUtils
import app.util.ActivityNavigator
import com.garrilix.calrovan.customer.R
import com.garrilix.calrovan.customer.activity.show.home.ShowActivity
import com.garrilix.calrovan.customer.bean.payphone.PayStateBean

class PayPhoneFeeResultActivity : BaseLoadingActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_pay_phone_fee_result
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // Querying on each resume refreshes the state whenever the user returns to this screen.
        loadPayState()
    }

    fun loadPayState() {
        // A missing extra throws here; only an empty order number takes the finish branch.
        val orderNo = intent.extras?.getString("orderNo")!!
        if (orderNo.length == 0) {
            finish()
            ToastUtils.show("未获得订单号")
            return
        }
        val params = HashMap<String, String>()
        params.put("orderNo", orderNo)
        val presenter = PayStateApi()
        presenter.loadPayState(params, this::setStateView)
        (findViewById(R.id.tv_back_addfee) as TextView).setOnClickListener(View.OnClickListener {
            ActivityNavigator.getInstance().startActivity(this, AddPhoneFeeActivity::class.java)
        })
        (findViewById(R.id.tv_back_home) as TextView).setOnClickListener(View.OnClickListener { startActivity(Intent(this, ShowActivity::class.java)) })
    }

    fun setStateView(obj: PayStateBean?) {
        // A null reply leaves the screen unchanged.
        if (obj != null) {
            (findViewById(R.id.pay_state) as TextView).text = obj.name
            // Code 3 shows the success icon and tip and code 5 the failure icon; any other code
            // changes only the state text.
            if (obj.code == 3) {
                (findViewById(R.id.iv_icon) as ImageView).setImageResource(R.mipmap.pay_success)
                (findViewById(R.id.tv_tip) as TextView).visibility = View.VISIBLE
            }
            if (obj.code == 5) {
                (findViewById(R.id.iv_icon) as ImageView).setImageResource(R.mipmap.pay_failed)
            }
        }
    }
}
