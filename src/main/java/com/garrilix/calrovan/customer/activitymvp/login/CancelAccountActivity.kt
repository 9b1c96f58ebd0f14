/*
 * Cancels the signed-in user's account after SMS verification. initData takes the phone number
 * from the user stored in AppPrefs; the get-code button asks UserPresenter for a WRITE_OFF code
 * and the confirm button sends that phone with the typed captcha to cancelAccount. The presenter
 * reports back through showMessage: send_verify starts a 60-second countdown on the get-code
 * button driven by handler and countdownRunnable, and cancel_account clears the per-phone push
 * switch preference and cancels the latest toast one second later. onDestroy removes the countdown
 * runnable so it no longer touches views after the activity is gone.
 */
package com.garrilix.calrovan.customer.activitymvp.login

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.user.api.UserPresenter
import app.util.AppPrefs
import app.base2.BaseMvpActivity
import app.base2.IBaseView
import app.util.EmptyUtils
import app.util.ToastUtils
import com.garrilix.calrovan.customer.R
import com.garrilix.calrovan.customer.base.MyApplication
import com.garrilix.calrovan.customer.bean.login.User

class CancelAccountActivity : BaseMvpActivity<IBaseView, UserPresenter>(), View.OnClickListener {

    companion object {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cancel_account
    }

    override fun createPresenter(): UserPresenter {
        return UserPresenter()
    }

    /**
     * Dispatches on the type string the presenter passes; other types only get the base handling.
     */
    override fun showMessage(type: String?, obj: Any?) {
        super.showMessage(type, obj)
        when {
            TextUtils.equals(type, "send_verify") -> {
                // The first tick comes one second later and shows 59, so the button counts 59 down
                // to 1 before its text is restored at 0.
                countdown = 60;
                ToastUtils.show("验证码发送成功")
                handler.postDelayed(countdownRunnable, 1000);
            }

            TextUtils.equals(type, "cancel_account") -> {
                // The preference key is the phone number prefixed with push_switch, so only this
                // account's setting is removed.
                AppPrefs.remove("push_switch" + phone);
                var toast = ToastUtils.lastToast()

                handler.postDelayed(Runnable {
                    toast.cancel()
                    MyApplication.getInstance2().showToast("")

                }, 1000)

            }

        }
    }

    lateinit var phoneText:TextView
    lateinit var getCodeView: TextView

    override fun initData() {
        super.initData()
        // If no user is stored, phone stays empty and both requests send an empty phone.
        var user = (AppPrefs.getUser())
        if (!EmptyUtils.isEmpty<User>(user)) {
            phone = user!!.phone
            phoneText.text = "手机号码：" + user!!.phone
        }
    }

    override fun initView() {
        super.initView()



        phoneText = findViewById(R.id.tv_phone)
        getCodeView = findViewById(R.id.tv_getCode)
        getCodeView.setOnClickListener(this)
        codeInput = findViewById(R.id.et_code)
        confirmView = findViewById(R.id.tv_confirm)
        confirmView.setOnClickListener(this)
    }

    lateinit var confirmView: TextView

    override fun onClick(view: View?) {
        if (view!!.id == R.id.tv_getCode) {
            var map = HashMap<String, String>()
            map["phone"] = phone
            map["type"] = "WRITE_OFF"
            presenter.sendVerifyCode(map)
        } else if (view.id == R.id.tv_confirm) {
            var map = HashMap<String, Any>()
            map["type"] = "1"
            map["phone"] = phone
            map["captcha"] = codeInput.text.toString()
          presenter.cancelAccount(map)
        }
    }

    lateinit var codeInput: EditText

    var countdown = 0;
    val handler = CancelAccountHandler()

    class CancelAccountHandler : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
        }
    }

    private val countdownRunnable: Runnable = object : Runnable {
        override fun run() {
            countdown--;
            if (countdown == 0) {
                getCodeView.text = "重新获取验证码";
                getCodeView.isClickable = true;
                // Clears every pending callback and message on the handler, not only this
                // runnable.
                handler.removeCallbacksAndMessages(null);
            } else {
                // Reposting itself each second keeps the countdown going; the button stays
                // unclickable until the count reaches 0.
                handler.postDelayed(this, 1000);
                getCodeView.text = "已发送(" + countdown + ")";
                getCodeView.isClickable = false;
            }
        }
    }
    override fun onDestroy() {
        handler.removeCallbacks(countdownRunnable)
        super.onDestroy()
    }

    /**
     * Empty until initData finds a stored user; used as the phone in both requests and in the push
     * preference key.
     */
    private var phone: String = ""
}
