/*
 * Shows a non-cancelable privacy consent dialog whose description text gets two tappable, colored
 * agreement links, each opening the in-app web page activity with a title and URL. initView must
 * run before initData, since initData reads descView, which initView assigns. Tapping agree stores
 * the consent flag in AppPrefs, dismisses the dialog and then calls the FinishCallback set through
 * setCallBack; tapping refuse exits the app.
 */
package app.callback

import android.content.Context
import android.content.Intent
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import app.util.AppPrefs
import app.util.ClickUtils
import app.base2.BaseDialog2
import app.util.EmptyUtils
import app.util.LogUtils
import com.garrilix.calrovan.customer.R
import com.garrilix.calrovan.customer.activity.web.CalroVanWebViewActivity
import com.garrilix.calrovan.customer.base.MyApplication

class AgreePrivacyDialog(context: Context) : BaseDialog2(
    context
) {

    /**
     * Puts two spans over the same range from start up to end of string: a ClickableSpan that
     * launches the web activity with WEB_TITLE and WEB_URL extras, and a ForegroundColorSpan using
     * the main color. Both indexes must lie inside the text; a negative start is not allowed by
     * setSpan.
     */
    fun setLinkSpan(
        url: String,
        title: String,
        string: SpannableString,
        start: Int,
        end: Int
    ) {
        string.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Clears the selection highlight that LinkMovementMethod leaves on the tapped
                // text.
                Selection.removeSelection((widget as TextView).text as Spannable)
                var intent = Intent(context, CalroVanWebViewActivity::class.java)

                intent.putExtra("WEB_TITLE", title)
                intent.putExtra("WEB_URL", url)
                context.startActivity(intent)

            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Drops the default link underline.
                ds.isUnderlineText = false
                ds.color = context.resources.getColor(com.veltebex.vphone.R.color.transparent)
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val colorSpan = ForegroundColorSpan(context.resources.getColor(R.color.main))
        string.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_agree_private
    }

    lateinit var callback: FinishCallback

    override fun initData() {
        // The trimmed text is both searched for markers and wrapped in the SpannableString, so the
        // indexes below match the text that is actually displayed.
        val msg = descView!!.text.toString().trimIndent()
        LogUtils.d("dialog", msg)
        val string = SpannableString(msg)
        // Each link covers a 《…》 pair, marks included; for 请阅读《服务协议》和《隐私协议》 the first range is 3
        // to 9 and the second is 10 to 16. The text must hold two such pairs, otherwise a start of
        // -1 reaches setSpan.
        val startIndex1 = msg.indexOf("《")
        val endIndex1 = msg.indexOf("》") + 1

        // Searching past the first 《 and the first 》 finds the second pair rather than matching
        // the first one again.
        val startIndex2 = msg.indexOf("《", startIndex1 + 1)
        val endIndex2 = msg.indexOf("》", endIndex1) + 1

        setLinkSpan(
            "http://agreement.example/service-protocol.html",
            "服务协议",
            string,
            startIndex1,
            endIndex1
        )
        setLinkSpan(
            "http://agreement.example/privacy-protocol.html",
            "隐私协议",
            string,
            startIndex2,
            endIndex2
        )
        descView?.text = string
        // LinkMovementMethod routes taps on the TextView to the ClickableSpans; without it the
        // links would not respond.
        descView?.movementMethod = LinkMovementMethod.getInstance()
        Selection.removeSelection(string)
    }

    override fun initView() {

        // The user has to choose agree or refuse; back press and outside touches do not close the
        // dialog.
        setCancelable(false)
        var p = window!!.attributes
        p.width = ClickUtils.getScreenWidth(context)

        descView = findViewById(R.id.tv_desc)
        refuseView = findViewById(R.id.tv_refuse)
        refuseView.setOnClickListener(PrivacyRefuseListener())
        agreeView = findViewById(R.id.tv_agree)
        agreeView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // Consent is saved before dismiss and before the callback runs.
                AppPrefs.setPrivacyAgreed(true)
                dismiss()
                if (!EmptyUtils.isEmpty(callback)) {
                    callback.onFinished()
                }
            }

        })
    }

    lateinit var descView: TextView
    lateinit var refuseView: TextView
    lateinit var agreeView: TextView

    fun setCallBack(callBack: FinishCallback) {
        callback = callBack
    }

    private class PrivacyRefuseListener : View.OnClickListener {
        override fun onClick(view: View?) {
            MyApplication.exitApp()
        }
    }
}
