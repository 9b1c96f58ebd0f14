/*
 * Shows one visit record, taken from the "bean" extra or, when a "message" extra holds
 * MessageDetailBean JSON, fetched through VisitorPresenter by its id. refreshViews is the single
 * redraw path: it hides the QR, state and action sections, then showQrCode, updateStateView and
 * buildKeyValueList rebuild them from visitBean.finalStatus, visitType and isAuthorizer. Action
 * buttons call VisitorPresenter and, on a non-null reply, change finalStatus (and sometimes
 * visitType or qrCode) locally and call refreshViews instead of reloading the record. visitBean
 * must be set before refreshViews runs, and onBackPressed hands the possibly changed bean back as
 * the activity result.
 */
package com.garrilix.calrovan.customer.activity.show.my

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.garrilix.calrovan.customer.R
import com.garrilix.calrovan.customer.activity.visitor.VisitorActivity
import com.garrilix.calrovan.customer.bean.KeyValueBean
import com.garrilix.calrovan.customer.bean.house.VisitHisBean
import com.garrilix.calrovan.customer.bean.show.MessageDetailBean
import com.garrilix.calrovan.customer.component.dialog.TwoChooseDialog
import app.ui.ids.ResIds
import app.adapter.KeyValueAdapter
import app.base.BaseLoadingActivity
import app.dialog.TwoButtonDialog
import app.network.api.BaseApi
import app.calrovan.request.VisitorPresenter
import app.util.ActivityNavigator
import app.util.LocalCache
import app.util.PermissionCallback
import app.util.PermissionRequester
import app.util.ShareUtils
import app.util.LogUtils
import app.util.ToastUtils
import app.qrcode.core.util.QrCodeUtil
import app.util.ClickListener

/**
 * 来访详情界面
 */
class VisitDetailActivity : BaseLoadingActivity() {

    /**
     * Set in initData, from the extras or from the network reply; every view method reads it, and
     * the action callbacks change it in place before redrawing. Reading it before it is set
     * throws, which is why onBackPressed checks isInitialized.
     */
    lateinit var visitBean: VisitHisBean.DataBean

    override fun getLayoutId(): Int = R.layout.activity_visit_detail

    /**
     * Created in initData before any refreshViews call; buildKeyValueList also registers its item
     * click listener, so it must exist before the list is built.
     */
    lateinit var keyValueAdapter: KeyValueAdapter

    /**
     * 显示二维码
     */
    private fun showQrCode() {
        //如果没有二维码则不显示二维码
        if (!TextUtils.isEmpty(visitBean.qrCode)) {

            // When isAuthorizer is true the QR section and share action stay as refreshViews left
            // them, hidden, even if a code is present.
            if (visitBean.isAuthorizer) return

            // Share label; its click handler is bound further down, once qrBitmap and the title
            // text exist.
            toolbar.setRightTitle("分享")

            findViewById<View>(ResIds.vs_qrCode).isVisible = true
            val tvTitle = findViewById<View>(ResIds.vs_qrCode).findViewById<TextView>(R.id.tv_title)
            val tvPassword = findViewById<View>(ResIds.vs_qrCode).findViewById<TextView>(R.id.tv_password)
            val ivVisitorImage = findViewById<View>(ResIds.vs_qrCode).findViewById<ImageView>(R.id.iv_visitor_image)
            val tvHouseNameTip = findViewById<View>(ResIds.vs_qrCode).findViewById<TextView>(R.id.tv_house_name_tip)
            // Bitmap built from the code string with size argument 210; the same bitmap is shown
            // in the image view and passed to the share dialog.
            val qrBitmap = QrCodeUtil.createQrCode(visitBean.qrCode, 210)

            ivVisitorImage.setImageBitmap(qrBitmap)
            tvHouseNameTip.text = LocalCache.getCommunityName() + "访客通行密码"
            // Empty or null building, unit and room values become empty text instead of the word
            // null; e.g. building "3栋", null unit and room "1201" end as "3栋  1201".
            tvTitle.text = "我邀请 ${visitBean.visitorName}  于  ${visitBean.visitorDate}  \n做客${LocalCache.getCommunityName()} ${if (TextUtils.isEmpty(visitBean.building)) "" else visitBean.building}  ${if (TextUtils.isEmpty(visitBean.unit)) "" else visitBean.unit}${if (TextUtils.isEmpty(visitBean.roomNo)) "" else visitBean.roomNo}"
            if (TextUtils.isEmpty(visitBean.password))
                tvPassword.isGone = true
            else
                tvPassword.text = visitBean.password



            // Shares the password, QR bitmap and title; String.replace swaps every 我 in the shown
            // title for the logged-in user name, so the shared text names the inviter.
            toolbar.setRightTvTitleClick(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    ShareUtils.showVisitorDialogDefault(this@VisitDetailActivity,
                            visitBean.password,
                            qrBitmap, tvTitle.text.toString().replace("我", LocalCache.getUserName()))
                }
            })
        }
    }

    /**
     * 更新最上方横向状态阔视图
     */
    private fun updateStateView() {

        // Defaults for codes no branch handles, such as 1 and 2; -1 as an ARGB int is opaque
        // white. The banner stays hidden in those cases because refreshViews hid it.
        var stateTitle = ""
        var stateTip = ""
        var stateTitleColor = -1
        var stateTipColor = -1
        var stateBg = -1

        // Each branch decides which sections to show and fills the locals applied after the when;
        // code 0 shows only the action buttons, never the state banner.
        when (visitBean.finalStatus) {
            0 -> {
                findViewById<View>(ResIds.vs_visit_auth).isVisible = true
                val tvCancel = findViewById<View>(ResIds.vs_visit_auth).findViewById<TextView>(R.id.tv_cancel)
                val tvYes = findViewById<View>(ResIds.vs_visit_auth).findViewById<TextView>(R.id.tv_yes)

                //如果不是车主，则显示取消邀请，是车主则显示取消授权
                if (visitBean.isAuthorizer) {
                    tvCancel.text = "取消授权申请"
                    tvYes.isGone = true


                    // Cancelling an authorization request posts the visitor registration id; on a
                    // non-null reply the record is marked code 4 locally and redrawn, and a null
                    // reply changes nothing.
                    val presenter = VisitorPresenter()
                    val params = HashMap<String, Any>()
                    params.put("id", visitBean.visitorRegistrationId)

                    tvCancel.setOnClickListener(object : ClickListener() {
                        override fun onSingleClick(v: View?) {
                            presenter.loadVisitorRecord(params, object : BaseApi.ResultCallback<Any> {
                                override fun onResult(bean: Any?) {
                                    if (bean == null) return
                                    ToastUtils.show("已取消授权申请")
                                    visitBean.finalStatus = 4
                                    refreshViews()
                                }
                            })
                        }
                    })
                } else {
                    tvCancel.text = "取消停车申请"
                    tvYes.text = "取消邀请"

                    //如果是访客，则不能取消临时停车申请
                    if ("VISITOR" == visitBean.visitType) {
                        // Visitors have no parking request, so only the cancel-invitation button
                        // stays; showCancelParkingDialog produces exactly this state by setting
                        // visitType to VISITOR with code 0.
                        tvCancel.isGone = true
                    }

                    bindClickListeners(tvCancel, tvYes)
                }
            }
            //待车位授权
            3 -> {
                findViewById<LinearLayout>(ResIds.ll_state).isVisible = true

                findViewById<View>(ResIds.vs_visit_auth).isVisible = true
                stateTitle = "车位待授权"
                stateTip = "正在等待车位业主授权…"

                // The tip colour keeps the title's RGB but uses alpha 0x99, making it a
                // translucent version of the title colour.
                stateTitleColor = 0xffFF9C11.toInt()
                stateTipColor = 0x99FF9C11.toInt()
                stateBg = 0xffFFF3EC.toInt()

                val tvCancel = findViewById<View>(ResIds.vs_visit_auth).findViewById<TextView>(R.id.tv_cancel)
                val tvYes = findViewById<View>(ResIds.vs_visit_auth).findViewById<TextView>(R.id.tv_yes)

                tvCancel.text = "取消停车申请"
                tvYes.text = "取消邀请"

                bindClickListeners(tvCancel, tvYes)
            }
            //以取消
            5 -> {
                findViewById<LinearLayout>(ResIds.ll_state).isVisible = true
                stateTitle = "已取消"

                stateTitleColor = 0xff979797.toInt()
                // A cancelled record has no tip text, so the tip line is hidden rather than
                // filled.
                findViewById<TextView>(ResIds.tv_visit_state_tip).isGone = true
                stateBg = 0xffF0F0F0.toInt()
            }
            //车位被拒绝授权
            4 -> {
                findViewById<LinearLayout>(ResIds.ll_state).isVisible = true
                stateTitle = "已拒绝"
                stateTitleColor = 0xffFF3B30.toInt()
                stateTip = "车位业主拒绝您的停车申请，请与业主核实"
                stateTipColor = 0x99FF3B30.toInt()
                stateBg = 0xffFFEBEA.toInt()

                // The authorizer sees a statement of their own refusal and no buttons; the
                // applicant instead gets a single re-apply button.
                if (visitBean.isAuthorizer) {
                    stateTip = "您已拒绝车位业主的停车申请"
                } else {
                    findViewById<View>(ResIds.vs_visit_auth).isVisible = true

                    val tvCancel = findViewById<View>(ResIds.vs_visit_auth).findViewById<TextView>(R.id.tv_cancel)
                    val tvYes = findViewById<View>(ResIds.vs_visit_auth).findViewById<TextView>(R.id.tv_yes)

                    tvCancel.text = "重新申请"
                    tvYes.isGone = true
                    // The current bean goes out as the "bean" extra, so VisitorActivity receives
                    // the refused record's data.
                    val bundle = Bundle()
                    bundle.putSerializable("bean", visitBean)
                    tvCancel.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            ActivityNavigator.getInstance().startActivityWithExtras(this@VisitDetailActivity, VisitorActivity::class.java, bundle)
                        }
                    })
                }
            }
            //车位授权申请
            6 -> {
                findViewById<LinearLayout>(ResIds.ll_state).isVisible = true

                findViewById<View>(ResIds.vs_visit_auth).isVisible = true
                stateTitle = "车位授权申请"
                stateTip = "有业主正在申请借用您的车位…"

                stateTitleColor = 0xffFF9C11.toInt()
                stateTipColor = 0x99FF9C11.toInt()
                stateBg = 0xffFFF3EC.toInt()

                val tvCancel = findViewById<View>(ResIds.vs_visit_auth).findViewById<TextView>(R.id.tv_cancel)
                val tvYes = findViewById<View>(ResIds.vs_visit_auth).findViewById<TextView>(R.id.tv_yes)

                tvCancel.text = "拒绝"
                tvYes.text = "同意"

                // Both buttons post parkingApplyId, not the visitor registration id used by the
                // cancel actions.
                bindApproveButtons(tvCancel, tvYes)
            }
        }

        // Applied for every code, including those that kept the defaults; whether the banner is
        // visible was already decided in the branches above.
        findViewById<LinearLayout>(ResIds.ll_state).setBackgroundColor(stateBg)
        findViewById<TextView>(ResIds.tv_visit_state).text = stateTitle
        findViewById<TextView>(ResIds.tv_visit_state).setTextColor(stateTitleColor)
        findViewById<TextView>(ResIds.tv_visit_state_tip).text = stateTip
        findViewById<TextView>(ResIds.tv_visit_state_tip).setTextColor(stateTipColor)
    }


    /**
     * Builds the list rows from visitType, isAuthorizer and finalStatus; which rows appear and in
     * what order depends on the branch taken.
     */
    private fun buildKeyValueList(): ArrayList<KeyValueBean> {

        // The capacity of 1 is only a starting size; the list grows as rows are added.
        val dataList = ArrayList<KeyValueBean>(1)
        //如果是访客则显示访客查询的结果
        if ("VISITOR" == visitBean.visitType) {

            dataList.add(KeyValueBean("访客姓名", visitBean.visitorName))
            dataList.add(KeyValueBean("手机号码", visitBean.visitorPhone))
            dataList.add(KeyValueBean("证件号码", visitBean.visitorIdCard ?: "--"))
            dataList.add(KeyValueBean("来访日期", visitBean.visitorDate))
        } else {


            // Authorizer view: shows the applicant's address, masked phone, plate, timing and
            // parking space instead of visitor identity.
            if (visitBean.isAuthorizer) {
                //如果是临时停车，则显示申请人信息
                dataList.add(KeyValueBean("申请业主", "${visitBean.building}${visitBean.unit}${visitBean.roomNo}室"))

                // Masks indices 3 until 7 when the number has at least seven characters, e.g.
                // 12345678901 becomes 123****8901; shorter values are shown unchanged.
                val phone = if (visitBean.applicantPhone.length >= 7) visitBean.applicantPhone.replaceRange(3,7,"****").toString() else visitBean.applicantPhone
                // A cancelled record (code 5) gets no phone icon, matching the click listener
                // below, which is only registered when the status is not 5.
                if (visitBean.finalStatus == 5)
                    dataList.add(KeyValueBean("手机号码", phone ?: "--"))
                else
                    dataList.add(KeyValueBean("手机号码", phone ?: "--", R.mipmap.telephone))

                dataList.add(KeyValueBean("车牌号码", visitBean.licensePlateNo))
                dataList.add(KeyValueBean("来访时间", visitBean.visitorDate))
                dataList.add(KeyValueBean("拜访时长", "${visitBean.visitUseTime}小时"))

                // Code 1 (entered) shows entry time and a "--" exit; code 2 (left) shows both
                // times; any other code adds no timing rows.
                when (visitBean.finalStatus) {
                    1 -> {
                        dataList.add(KeyValueBean("入场时间", visitBean.enterTime ?: "--"))
                        dataList.add(KeyValueBean("出场时间", "--"))
                    }
                    2 -> {
                        dataList.add(KeyValueBean("入场时间", visitBean.enterTime ?: "--"))
                        dataList.add(KeyValueBean("出场时间", visitBean.leaveTime ?: "--"))
                    }
                }


                dataList.add(KeyValueBean("访客停车", "${visitBean.parkingPlace}${visitBean.parkingNo}号车位"))

                if (visitBean.finalStatus != 5) {
                    // Only the phone row reacts: a click opens the call dialog, which uses the
                    // full applicantPhone rather than the masked text. A value of "--" means there
                    // is no number, so nothing opens.
                    keyValueAdapter.setOnItemClickListener { adapter, view, position ->
                        //如果没有手机号则不弹窗
                        if ("--" == visitBean.applicantPhone)
                            return@setOnItemClickListener
                        val item = adapter.data[position] as KeyValueBean
                        if ("手机号码" == item.key)
                            showCallDialog()
                    }
                }
            } else {
                dataList.add(KeyValueBean("访客姓名", visitBean.visitorName))
                dataList.add(KeyValueBean("手机号码", visitBean.visitorPhone))
                dataList.add(KeyValueBean("证件号码", visitBean.visitorIdCard ?: "--"))
                dataList.add(KeyValueBean("车牌号码", visitBean.licensePlateNo))
                dataList.add(KeyValueBean("访客停车", "${visitBean.parkingPlace}${visitBean.parkingNo}号车位"))
                // Same status split as the authorizer branch but with its own row order; here
                // entry and leave times are passed through without a "--" fallback.
                when (visitBean.finalStatus) {
                // 1:已入场
                    1 -> {
                        dataList.add(KeyValueBean("拜访时长", "${visitBean.visitUseTime}小时"))
                        dataList.add(KeyValueBean("来访时间", visitBean.visitorDate))
                        dataList.add(KeyValueBean("入场时间", visitBean.enterTime))
                    }
                // 2:已离场
                    2 -> {
                        dataList.add(KeyValueBean("来访时间", visitBean.visitorDate))
                        dataList.add(KeyValueBean("拜访时长", "${visitBean.visitUseTime}小时"))
                        dataList.add(KeyValueBean("入场时间", visitBean.enterTime))
                        dataList.add(KeyValueBean("出场时间", visitBean.leaveTime))
                    }
                    else -> {
                        dataList.add(KeyValueBean("来访时间", visitBean.visitorDate))
                        dataList.add(KeyValueBean("拜访时长", "${visitBean.visitUseTime}小时"))

                    }
                }
            }

        }

        return dataList
    }

    /**
     * Confirmation dialog showing the full applicant number; its right button requests CALL_PHONE
     * and dials only once the permission is granted.
     */
    private fun showCallDialog() {

        val callDialog = TwoChooseDialog(this)
        callDialog.show()
        callDialog.titleView.isVisible = false
        callDialog.setMessage(visitBean.applicantPhone.toString())
        callDialog.setRightClickListener(object : ClickListener() {
            override fun onSingleClick(v: View?) {

                PermissionRequester(this@VisitDetailActivity, object : PermissionCallback {
                    @SuppressLint("MissingPermission")
                    override fun onGranted() {
                        // ACTION_CALL places the call directly instead of opening the dialer,
                        // which is why CALL_PHONE has to be granted first.
                        val intent = Intent(Intent.ACTION_CALL)
                        val data = Uri.parse("tel:" + visitBean.applicantPhone)
                        intent.data = data
                        startActivity(intent)
                        callDialog.dismiss()
                    }

                    // On denial nothing happens and the dialog stays open.
                    override fun onDenied() {

                    }

                    override fun getRequestCode(): Int = 10

                    override fun getPermissions(): Array<String> {
                        return arrayOf(
                                Manifest.permission.CALL_PHONE
                        )
                    }

                }).requestPermissions()

            }
        })
    }


    /**
     * Used for code 0 (non-authorizer) and code 3: the left button cancels the parking request and
     * the right one cancels the whole invitation, each after a confirmation dialog.
     */
    private fun bindClickListeners(tvCancel: TextView, tvYes: TextView) {
        tvCancel.setOnClickListener(object : ClickListener() {
            override fun onSingleClick(v: View?) = showCancelParkingDialog()
        })
        tvYes.setOnClickListener(object : ClickListener() {
            override fun onSingleClick(v: View?) = showCancelInvitationDialog()
        })
    }

    /**
     * Code 6 actions, both sharing one params map. Reject sends it through loadCarPlace and marks
     * the record refused (4); approve uses loadHouseInfo and moves it to code 0. A null reply
     * leaves the screen untouched.
     */
    private fun bindApproveButtons(rejectView: TextView, approveView: TextView) {
        val presenter = VisitorPresenter()
        val params = HashMap<String, Any>()
        params.put("id", visitBean.parkingApplyId)

        rejectView.setOnClickListener(object : ClickListener() {
            override fun onSingleClick(v: View?) {
                presenter.loadCarPlace(params, object : BaseApi.ResultCallback<Any> {
                    override fun onResult(bean: Any?) {
                        if (bean == null) return
                        ToastUtils.show("已拒绝")
                        visitBean.finalStatus = 4
                        refreshViews()
                    }
                })
            }
        })
        approveView.setOnClickListener(object : ClickListener() {
            override fun onSingleClick(v: View?) {
                presenter.loadHouseInfo(params, object : BaseApi.ResultCallback<Any> {
                    override fun onResult(bean: Any?) {
                        if (bean == null) return
                        ToastUtils.show("已同意")
                        visitBean.finalStatus = 0
                        refreshViews()
                    }
                })
            }
        })

    }


    /**
     * After a successful cancel the record is treated as a plain visitor invitation awaiting
     * confirmation, so the redraw hides the parking-cancel button and lists visitor rows.
     */
    private fun showCancelParkingDialog() {

        val presenter = VisitorPresenter()
        val params = HashMap<String, Any>()
        params.put("id", visitBean.visitorRegistrationId)

        val dialog = TwoButtonDialog(this)
        dialog.setMessage("确定要取消停车申请？")
        dialog.setTitle("提示")
        dialog.setOkText("确定")
        dialog.setCancelText("取消")
        dialog.setOkListener(object : DialogInterface.OnClickListener {
            override fun onClick(dialogInterface: DialogInterface?, which: Int) {

                presenter.loadVisitorOptions(params, object : BaseApi.ResultCallback<Any> {
                    override fun onResult(bean: Any?) {
                        if (bean == null) return
                        ToastUtils.show("已取消停车申请")
                        //按来访待确认处理
                        visitBean.finalStatus = 0
                        visitBean.visitType = "VISITOR"
                        refreshViews()
                    }
                })

                // The dialog closes as soon as the request is sent, without waiting for the reply.
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    /**
     * Cancelling the invitation marks the record cancelled (5) and empties qrCode, so showQrCode
     * skips the QR section on the redraw.
     */
    private fun showCancelInvitationDialog() {
        val presenter = VisitorPresenter()
        val params = HashMap<String, Any>()
        params.put("id", visitBean.visitorRegistrationId)

        val dialog = TwoButtonDialog(this)
        dialog.setMessage("确定要取邀请？")
        dialog.setTitle("提示")
        dialog.setOkText("确定")
        dialog.setCancelText("取消")
        dialog.setOkListener(object : DialogInterface.OnClickListener {
            override fun onClick(dialogInterface: DialogInterface?, which: Int) {

                presenter.loadVisitorStatus(params, object : BaseApi.ResultCallback<Any> {
                    override fun onResult(bean: Any?) {
                        if (bean == null) return
                        ToastUtils.show("已取消邀请")
                        visitBean.finalStatus = 5
                        visitBean.qrCode = ""
                        refreshViews()
                    }
                })
                dialog.dismiss()
            }
        })
        dialog.show()
    }


    /**
     * Redraw entry point for the first load and for every action result. For a cancelled record
     * seen by the authorizer, visitType is set to VISITCAR so buildKeyValueList keeps taking the
     * non-visitor branch.
     */
    private fun refreshViews() {
        if (visitBean.finalStatus == 5) {
            if (visitBean.isAuthorizer) {
                visitBean.visitType = "VISITCAR"
            }
        }
        // Every section starts hidden so only what the current status turns back on is shown;
        // without this, buttons from an earlier status would stay visible.
        findViewById<LinearLayout>(ResIds.ll_state).isGone = true
        findViewById<View>(ResIds.vs_qrCode).isGone = true
        toolbar.setRightTitleVisibility(false)
        findViewById<View>(ResIds.vs_visit_auth).isGone = true

        // Clearing before the rebuild stops rows from an earlier status from being kept alongside
        // the new ones.
        keyValueAdapter.data.clear()
        showQrCode()
        updateStateView()
        val dataList =buildKeyValueList()
        keyValueAdapter.addData(dataList)
    }


    override fun initData() {

        toolbar.setBackClick(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onBackPressed()
            }
        })

        // Turns off nested scrolling for the list inside its parent.
        findViewById<RecyclerView>(ResIds.rv_data).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(ResIds.rv_data).layoutManager = LinearLayoutManager(this@VisitDetailActivity)
        keyValueAdapter = KeyValueAdapter(R.layout.item_key_value)
        keyValueAdapter.bindToRecyclerView(findViewById<RecyclerView>(ResIds.rv_data))

        //如果是从消息跳转过来的
        val messageString = intent.getStringExtra("message")
        // Message path: parses the JSON extra, fetches the record by its id and redraws when it
        // arrives. A null reply leaves visitBean unset, so onBackPressed only closes the screen;
        // the return keeps the bundle path from running.
        if (messageString != null) {
            val messageDetailBean = JSON.parseObject(messageString, MessageDetailBean::class.java)

            val presenter = VisitorPresenter()
            val params = HashMap<String, Any>(1)
            params.put("visitorRecordId", messageDetailBean.id)
            presenter.loadVisitHistoryData(params, object : BaseApi.ResultCallback<VisitHisBean.DataBean> {
                override fun onResult(bean: VisitHisBean.DataBean?) {
                    if (bean == null) {
                        onBackPressed()
                    } else {
                        visitBean = bean
                        LogUtils.d("visitBean", visitBean.toString())
                        refreshViews()
                    }
                }
            })

            return
        }

        val bundle = intent.extras
        // Without extras there is no record to show, so the activity finishes before visitBean is
        // touched.
        if (bundle == null) {
            ToastUtils.show("未获得来访数据")
            finish()
            return
        }
        visitBean = bundle!!.getSerializable("bean") as VisitHisBean.DataBean
        LogUtils.d("visitBean", visitBean.toString())
        refreshViews()
    }

    /**
     * Returns the possibly updated bean with RESULT_OK so the caller can show status changes; if
     * no bean was ever loaded it goes back without setting a result.
     */
    override fun onBackPressed() {

        if (!this@VisitDetailActivity::visitBean.isInitialized) {
            super.onBackPressed()
        } else {
            val intent = Intent()
            intent.putExtra("bean", visitBean)
            setResult(Activity.RESULT_OK, intent)
            super.onBackPressed()
        }
    }

}
