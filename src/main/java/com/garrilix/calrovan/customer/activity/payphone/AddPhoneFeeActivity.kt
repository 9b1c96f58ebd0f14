/*
 * Lets the user enter or pick a phone number, choose one of three top-up amounts, and open the
 * phone-fee payment screen with them. initData places the toolbar below the transparent status
 * bar, then bindListeners wires every view. The three fee flags are shared state: the fee-card
 * clicks set them, updateFeeColors redraws from them, and the pay click reads them to put prices
 * into the intent. The icon beside the number field clears the text, or, when the field is empty,
 * asks for contacts permission and opens the system picker. The picker's result comes back through
 * onActivityResult and is written into the field.
 */
package com.garrilix.calrovan.customer.activity.payphone

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.garrilix.calrovan.customer.R
import com.garrilix.calrovan.customer.activity.payment.PaymentActivity
import com.garrilix.calrovan.customer.views.ZpPhoneEditText

import app.base.BaseLoadingActivity
import app.ui.ids.ResIds
import app.util.ActivityNavigator
import app.util.PermissionCallback
import app.util.PermissionRequester
import app.util.PhoneValidator
import app.util.LogUtils
import app.util.StatusBarUtil
import app.util.ToastUtils
import kotlinx.android.synthetic.main.activity_add_phone_fee.*

class AddPhoneFeeActivity : BaseLoadingActivity() {

    // The three flags act as one choice: every fee-card click sets one true and the other two
    // false, and option 1 is the default if the user pays without clicking a card.
    private var fee1Selected = true
    private var fee2Selected = false
    private var fee3Selected = false

    override fun getLayoutId(): Int {
        return R.layout.activity_add_phone_fee
    }

    override fun initData() {
        // 适配沉浸式状态栏
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(this)
        // The cast assumes the toolbar sits in a ConstraintLayout; pushing its top margin down by
        // the status bar height keeps it from being drawn under the transparent bar set a few
        // lines below.
        val layoutParams = mToolBar.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = statusBarHeight
        mToolBar.layoutParams = layoutParams
        StatusBarUtil.setLightStatusBar(this, false)
        StatusBarUtil.setTransparent(this)
        // The toolbar's right-hand title opens PayPhoneFeeHisActivity.
        mToolBar.setRightTvTitleClick(View.OnClickListener {
            ActivityNavigator.getInstance().startActivity(this@AddPhoneFeeActivity, PayPhoneFeeHisActivity::class.java)
        })
        
        // 设置光标位置
        val phoneText = findViewById<ZpPhoneEditText>(ResIds.et_phone_num).text
        // Moves the cursor to the end of any prefilled number; a null Editable is skipped.
        if (phoneText != null) {
            findViewById<ZpPhoneEditText>(ResIds.et_phone_num).setSelection(phoneText.length)
        }
        
        // 绑定事件监听器
        bindListeners()
    }

    fun bindListeners() {
        // 手机号输入框文本变化监听
        findViewById<ZpPhoneEditText>(ResIds.et_phone_num).setOnPhoneEditTextChangeListener(object : ZpPhoneEditText.OnPhoneEditTextChangeListener {
            // Only the icon changes here: a delete icon while there is text and a contacts icon
            // when the field is empty, which matches the two branches clearOrPickContact takes on
            // click.
            override fun onPhoneTextChanged(s: String, safe: Boolean) {
                val deleteImageView = findViewById<ImageView>(ResIds.iv_choose_or_delete)
                deleteImageView.setImageResource(
                    if (s.isNotEmpty()) R.mipmap.pay_phoen_delete 
                    else R.mipmap.pay_phone_contact
                )
            }
        })

        // 清空或选择联系人按钮点击监听
        findViewById<ImageView>(ResIds.iv_choose_or_delete).setOnClickListener {
            clearOrPickContact()
        }
        
        // 费用选项1点击监听
        findViewById<ConstraintLayout>(ResIds.cl_fee_1).setOnClickListener {
            fee1Selected = true
            fee2Selected = false
            fee3Selected = false
            updateFeeColors()
            // The label is set directly rather than derived from the flags, and the amount sent on
            // pay is set separately in the pay click, so a changed option needs both places kept
            // in step.
            findViewById<TextView>(ResIds.tv_pay_tab).text = "立即充值 ¥50"
        }
        
        // 费用选项2点击监听
        findViewById<ConstraintLayout>(ResIds.cl_fee_2).setOnClickListener {
            fee1Selected = false
            fee2Selected = true
            fee3Selected = false
            updateFeeColors()
            findViewById<TextView>(ResIds.tv_pay_tab).text = "立即充值 ¥100"
        }
        
        // 费用选项3点击监听
        findViewById<ConstraintLayout>(ResIds.cl_fee_3).setOnClickListener {
            fee1Selected = false
            fee2Selected = false
            fee3Selected = true
            updateFeeColors()
            findViewById<TextView>(ResIds.tv_pay_tab).text = "立即充值 ¥200"
        }
        
        // 支付按钮点击监听
        findViewById<TextView>(ResIds.tv_pay_tab).setOnClickListener {
            // The empty case is checked before validation so the user gets a separate message for
            // a missing number and for a wrong one.
            if (findViewById<ZpPhoneEditText>(ResIds.et_phone_num).phoneText.isEmpty()) {
                ToastUtils.show("请输入手机号")
                return@setOnClickListener
            }
            
            if (!PhoneValidator.isValidPhone(findViewById<ZpPhoneEditText>(ResIds.et_phone_num).phoneText)) {
                ToastUtils.show("手机号输入有误")
                return@setOnClickListener
            }
            
            // Navigation happens only after both checks pass; the number passed on is the field's
            // phoneText, the same value that was validated.
            val intent = Intent(this@AddPhoneFeeActivity, PayPhoneFeeActivity::class.java)
            intent.putExtra("phone", findViewById<ZpPhoneEditText>(ResIds.et_phone_num).phoneText)
            
            // 金额单位为分
            if (fee1Selected) {
                intent.putExtra("facePrice", 5000)
                intent.putExtra("orderAmt", 5000)
            }
            // The three ifs are not chained, but since the flags are exclusive only one of them
            // writes; for example, option 2 puts 10000 into both facePrice and orderAmt, matching
            // its ¥100 label. Both extras always get the same value here.
            if (fee2Selected) {
                intent.putExtra("facePrice", 10000)
                intent.putExtra("orderAmt", 10000)
            }
            if (fee3Selected) {
                intent.putExtra("facePrice", 20000)
                intent.putExtra("orderAmt", 20000)
            }
            
            startActivity(intent)
        }
        
        // 跳转付款页面点击监听
        findViewById<TextView>(ResIds.tv_go_payment).setOnClickListener {
            // Opens PaymentActivity unconditionally, with no dependence on the number or the
            // chosen fee.
            ActivityNavigator.getInstance().startActivity(this@AddPhoneFeeActivity, PaymentActivity::class.java)
        }
    }

    // Works as a toggle on the field's state: non-empty text is cleared and the method returns
    // without asking for permission, and only null or empty text falls through to the contacts
    // flow.
    private fun clearOrPickContact() {
        val currentText = findViewById<ZpPhoneEditText>(ResIds.et_phone_num).text
        if (currentText != null) {
            if (currentText.isNotEmpty()) {
                findViewById<ZpPhoneEditText>(ResIds.et_phone_num).setText("")
                return
            }
        }
        
        // 请求读取联系人权限
        val permissionCallback = object : PermissionCallback {
            override fun onGranted() {
                // 有权限，打开系统联系人页面
                val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
                // The picked contact's URI comes back through onActivityResult.
                startActivityForResult(intent, 0)
            }

            // On denial the field stays empty and the contacts icon stays in place, so the user
            // can tap it to ask again.
            override fun onDenied() {
                // 被拒绝时不做处理
            }

            override fun getPermissions(): Array<String> {
                return arrayOf(Manifest.permission.READ_CONTACTS)
            }

            override fun getRequestCode(): Int {
                // Request code 0 is what PermissionRequester uses for this READ_CONTACTS request.
                return 0
            }
        }
        
        val permissionRequester = PermissionRequester(this, permissionCallback)
        permissionRequester.requestPermissions()
    }

    // Recolours all three cards from the flags every time, so a card deselected by another click
    // returns to the plain background with title and grey text colours. The selected card gets the
    // main colour for its three texts and the stroked background.
    private fun updateFeeColors() {
        if (fee1Selected) {
            findViewById<TextView>(ResIds.tv_total_fee).setTextColor(resources.getColor(R.color.main))
            findViewById<TextView>(ResIds.tv_tip).setTextColor(resources.getColor(R.color.main))
            findViewById<TextView>(ResIds.tv_need_pay).setTextColor(resources.getColor(R.color.main))
            findViewById<ConstraintLayout>(ResIds.cl_fee_1).setBackgroundResource(R.drawable.button_back_stroke_2)
        } else {
            findViewById<TextView>(ResIds.tv_total_fee).setTextColor(resources.getColor(R.color.title_text_color))
            findViewById<TextView>(ResIds.tv_tip).setTextColor(resources.getColor(R.color.title_text_color))
            findViewById<TextView>(ResIds.tv_need_pay).setTextColor(resources.getColor(R.color.text_97))
            findViewById<ConstraintLayout>(ResIds.cl_fee_1).setBackgroundResource(R.drawable.button_back)
        }
        
        if (fee2Selected) {
            findViewById<TextView>(ResIds.tv_total_fee_2).setTextColor(resources.getColor(R.color.main))
            findViewById<TextView>(ResIds.tv_tip_2).setTextColor(resources.getColor(R.color.main))
            findViewById<TextView>(ResIds.tv_need_pay_2).setTextColor(resources.getColor(R.color.main))
            findViewById<ConstraintLayout>(ResIds.cl_fee_2).setBackgroundResource(R.drawable.button_back_stroke_2)
        } else {
            findViewById<TextView>(ResIds.tv_total_fee_2).setTextColor(resources.getColor(R.color.title_text_color))
            findViewById<TextView>(ResIds.tv_tip_2).setTextColor(resources.getColor(R.color.title_text_color))
            findViewById<TextView>(ResIds.tv_need_pay_2).setTextColor(resources.getColor(R.color.text_97))
            findViewById<ConstraintLayout>(ResIds.cl_fee_2).setBackgroundResource(R.drawable.button_back)
        }
        
        if (fee3Selected) {
            findViewById<TextView>(ResIds.tv_total_fee_3).setTextColor(resources.getColor(R.color.main))
            findViewById<TextView>(ResIds.tv_tip_3).setTextColor(resources.getColor(R.color.main))
            findViewById<TextView>(ResIds.tv_need_pay_3).setTextColor(resources.getColor(R.color.main))
            findViewById<ConstraintLayout>(ResIds.cl_fee_3).setBackgroundResource(R.drawable.button_back_stroke_2)
        } else {
            findViewById<TextView>(ResIds.tv_total_fee_3).setTextColor(resources.getColor(R.color.title_text_color))
            findViewById<TextView>(ResIds.tv_tip_3).setTextColor(resources.getColor(R.color.title_text_color))
            findViewById<TextView>(ResIds.tv_need_pay_3).setTextColor(resources.getColor(R.color.text_97))
            findViewById<ConstraintLayout>(ResIds.cl_fee_3).setBackgroundResource(R.drawable.button_back)
        }
    }

    // 处理联系人选择结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        
        // A picker that returns no Intent, for instance when cancelled, leaves the field
        // untouched.
        if (data == null) return
        
        // Each failure below, such as a missing URI, a null cursor or a lookup error, is turned
        // into an exception that is only logged, so the field keeps its current text.
        try {
            // 获取选中联系人的ID
            val contactData: Uri? = data.data
            val cr = contentResolver
            if (contactData == null) {
                throw NullPointerException()
            }
            
            val phoneFilter = arrayOf(ContactsContract.Contacts._ID)
            val phoneCursor = cr.query(contactData, phoneFilter, null, null, null)
            
            if (phoneCursor == null) {
                throw NullPointerException()
            }
            
            var contactId = ""
            
            // Two lookups run in turn: first the contact's _ID from the picked URI, then the phone
            // rows whose CONTACT_ID equals that id. A contact with several numbers yields only the
            // first row returned, and one with no number leaves the field unchanged.
            if (phoneCursor.moveToFirst()) {
                contactId = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.Contacts._ID))
                
                // 根据联系人ID获取电话号码
                val phoneCursor2 = cr.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = ?",
                    arrayOf(contactId), null
                )
                
                if (phoneCursor2 == null) {
                    throw NullPointerException()
                }
                
                if (phoneCursor2.moveToFirst()) {
                    val phoneNumber = phoneCursor2.getString(phoneCursor2.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                    // The number is appended as stored in contacts, without reformatting here.
                    // Because the picker opens only when the field is empty, the append leaves
                    // just this number in the field, and the cursor then moves to its end.
                    LogUtils.d("phoneNumber", phoneNumber)
                    
                    // 将电话号码填入输入框
                    findViewById<ZpPhoneEditText>(ResIds.et_phone_num).text?.append(phoneNumber)
                    val textOffset = findViewById<ZpPhoneEditText>(ResIds.et_phone_num).text
                    if (textOffset != null) {
                        findViewById<ZpPhoneEditText>(ResIds.et_phone_num).setSelection(textOffset.length)
                    }
                }
                
                phoneCursor2.close()
            }
            
            // The outer cursor is closed whether or not a contact row was found.
            phoneCursor.close()
            
        } catch (e: Exception) {
            LogUtils.d("AddPhoneFeeActivity ", "${e.message} ")
        }
    }
}
