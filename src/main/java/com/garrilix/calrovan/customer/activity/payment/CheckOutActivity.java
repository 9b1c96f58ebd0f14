/*
 * Runs the checkout screen for a bill order: it shows the amount, lets the user trade points for a
 * discount, pays by WeChat or Alipay and then checks the result. initData reads the order from the
 * launching intent, fills the views and builds the points spinner. The spinner, the points
 * checkbox and setSelect share selectedPoints, pointsDiscount and amount, which fix the price that
 * is shown. A successful order request stores payBean, so the next onResume asks the server for
 * the order's state, sets the activity result, adds game times on success and finishes.
 */
package com.garrilix.calrovan.customer.activity.payment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.OpenAuthTask;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.payment.BillOrderBean;
import com.garrilix.calrovan.customer.bean.payment.PayBean;
import com.garrilix.calrovan.customer.bean.payment.PayState;

import app.base.BaseLoadingActivity;
import app.main.module.core.network.api.pay.PayService;
import show.GameTimesApi;
import app.network2.ApiClient;
import app.util.AlipayAuth;
import app.util.AppPrefs;
import app.util.WechatPayHelper;
import app.util.ToastUtils;
import app.util.LoadingDialog;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.TreeMap;

/**
 * 结账
 */

public class CheckOutActivity extends BaseLoadingActivity implements OpenAuthTask.Callback {

    @BindView(R.id.tv_type)
    public TextView tvTitle;
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.rb_zfb)
    public RadioButton rbZfb;
    @BindView(R.id.rb_wechat)
    public RadioButton rbWechat;
    @BindView(R.id.rg_pay)
    public RadioGroup rgPay;
    @BindView(R.id.sn_num)
    public Spinner sn_num;
    @BindView(R.id.rb_jifen)
    public CheckBox rb_jifen;
    @BindView(R.id.tv_num)
    public TextView tv_num;
    @BindView(R.id.tv_total_jifen)
    public TextView tv_total_jifen;
    @BindView(R.id.tv_confirm_pay)
    public TextView tv_confirm_pay;//确认支付，显示应付金额
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_rule)
    public ImageView iv_rule;
    @BindView(R.id.tv_2)
    public TextView tv_2;
    @BindView(R.id.rl_fen_)
    public RelativeLayout rl_fen_;
    public Dialog ruleDialog;
    public int integral;//用户积分
    public int selectedPoints;//选择使用积分
    public float amount = 0f;//订单金额
    /**
     * Set only by setSelect and used only for display; the payment requests send billOrder and the
     * chosen points, not this value.
     */
    public float payAmount;//实际应付金额
    public float pointsDiscount = 0f;//积分抵扣金额
    public BillOrderBean billOrder;
    public PayBean payBean;//支付对象
    public PayService payService;//支付请求
    public LoadingDialog loadingDialog2;
    /**
     * Every option is a multiple of 1000, so at 100 points per yuan the discount ranges from 10 to
     * 50.
     */
    public static final String[] pointOptions = {"1000", "2000", "3000", "4000", "5000"};
    public ArrayAdapter<String> spinnerAdapter;//Spinner适配器

    public final void initSpinner() {
        // 通过ArrayAdapter设置Spinner的下拉选项
        spinnerAdapter = new ArrayAdapter<>(this, R.layout.spinner_dropdown, pointOptions);
        // 设置下拉列表项显示样式
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // 关联Spinner与适配器
        sn_num.setAdapter(spinnerAdapter);
        // 设置选项选中监听
        sn_num.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected view is cast to TextView and restyled, so the spinner's closed
                // display is small, grey and centred.
                TextView tv = (TextView) view;
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(Color.parseColor("#A5A5A5"));
                tv.setTextSize(10);
                // 将选中的选项文本解析为整数
                selectedPoints = Integer.parseInt(tv.getText().toString());
                // Integer division happens before the value is stored as a float: 3000 points
                // gives 30, which is shown as "30.0".
                pointsDiscount = selectedPoints / 100;
                tv_num.setText(pointsDiscount + "");//积分抵现金额
                //重置积分选择按钮
                rb_jifen.setChecked(false);
                if (selectedPoints > integral) {//所选积分大于用户拥有的积分时显示原价
                    tv_confirm_pay.setText("应付 " + amount + " 元");
                }
                if (rb_jifen.isChecked() == false) {//未选中积分抵扣时显示原价
                    tv_confirm_pay.setText("应付 " + amount + " 元");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // 未选中任何项时不做处理
            }
        });
        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRuleDialog();
            }
        });
        iv_rule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRuleDialog();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_out;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // payBean is set only in an order-creation callback, so a resume that follows no started
        // payment skips the status query.
        if (payBean == null) {
            return;
        }
        //查询支付结果
        loadingDialog2.show();
        payService.queryPayState(this.billOrder.getOrderNo(), payState -> {
            loadingDialog2.hide();
            // On success the result is RESULT_OK and game times are added; on any other state it
            // shows the state's name and a failure toast and returns RESULT_CANCELED; both paths
            // finish the screen.
            if (payState.getPayState() == PayState.PAY_SUCCESS.getCode()) {
                ToastUtils.show(R.string.pay_success);
                setResult(RESULT_OK);
                //增加次数
                addGameTimes();
            } else {
                ToastUtils.show(PayState.getNameByCode(payState.getPayState()));
                ToastUtils.show("支付失败");
                setResult(RESULT_CANCELED);
            }
            finish();
        });
    }

    public final void addGameTimes() {
        GameTimesApi timesApi = new GameTimesApi();
        // Starts from ApiClient's shared parameter map and adds the stored user's phone and the
        // fixed kind "5".
        TreeMap<String, Object> treeMap = ApiClient.getInstance().createParams();
        treeMap.put("mobile", AppPrefs.getUser().getPhone());
        treeMap.put("kind", "5");
        timesApi.loadGameTimesResult(treeMap, bean -> {
            if (bean == null) return;
            // The outcome is read from the stored "errorCode" preference rather than from the
            // response bean; only "4" produces the limit-reached toast.
            String code = AppPrefs.getString("errorCode");
            if (TextUtils.equals(code, "4")) {
                ToastUtils.show("次数增加已到上限");
            }
        });
    }

    @OnClick(R.id.tv_confirm_pay)
    public void order() {
        // If neither button is checked, nothing happens.
        int id = rgPay.getCheckedRadioButtonId();
        if (id == R.id.rb_wechat) {
            //微信支付
            payByWechat();
        } else if (id == R.id.rb_zfb) {
            //支付宝支付，先进行授权
            AlipayAuth.authorize(this, this);
        }
    }

    @OnClick({R.id.tv_title, R.id.iv_rule})
    public void moneyRule() {
        //开启积分规则弹窗
        showRuleDialog();
    }

    public final void showRuleDialog() {
        // Builds a new dialog on every call and replaces the field, so the close button always
        // dismisses the one just shown.
        ruleDialog = new Dialog(this, R.style.DialogTheme);
        //这个方法获取布局
        View inflate = View.inflate(this, R.layout.money_rule_dialog, null);

        //绑定布局
        ruleDialog.setContentView(inflate);

        //外部点击不可取消
        ruleDialog.setCanceledOnTouchOutside(false);
        //获取弹窗的Window
        Window window = ruleDialog.getWindow();
        //设置显示的位置
        window.setGravity(Gravity.CENTER);
        //动画样式
        window.setWindowAnimations(R.style.main_menu_animStyle);
        //宽高设置
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //显示dialog
        ruleDialog.show();
        //找到布局里面的控件
        ImageView iv_cancel = ruleDialog.findViewById(R.id.iv_cancel);
        iv_cancel.setOnClickListener((v) -> {
            ruleDialog.dismiss();
        });
    }

    @Override
    public void initData() {
        billOrder = (BillOrderBean) this.getIntent().getSerializableExtra("data");
        if (!TextUtils.isEmpty(this.getIntent().getStringExtra("title"))) {
            tvTitle.setText(this.getIntent().getStringExtra("title"));
        }
        // When an order is present, its type overrides any "title" extra set just above.
        if (this.billOrder != null) {
            tvTitle.setText(this.billOrder.getType());
            amount = this.billOrder.getAmount();
            tvMoney.setText(amount + "");
            //显示可用积分
            integral = this.billOrder.getIntegral();
            tv_total_jifen.setText("共 " + integral + " 个");
        }
        //由于设置了最少使用1000积分，所以设置一个限制，当积分少于1000时，不可用点击选择
        if (integral < 1000) {
            sn_num.setEnabled(false);
            sn_num.setClickable(false);
        } else {
            sn_num.setEnabled(true);
            sn_num.setClickable(true);
        }
        // 初始化积分下拉框
        initSpinner();
        // onResume relies on these two objects once payBean is set.
        this.payService = new PayService();
        this.loadingDialog2 = new LoadingDialog(this);

        tv_confirm_pay.setText("应付 " + amount + " 元");
    }

    //支付宝授权回调
    @Override
    public void onResult(int code, String message, Bundle bundle) {
        // Only code 9000 counts as authorized; any other code shows the failure toast and stops
        // the flow.
        if (code == 9000) {
            ToastUtils.show("授权成功");
            //开始支付
            String authCode = bundle.getString("auth_code");
            payByAlipay(authCode);
        } else ToastUtils.show("授权失败");
    }

    public final void payByAlipay(String authCode) {
        // The order's type is set to "1" for Alipay ("2" in payByWechat) before the request; the
        // order number is written back unchanged.
        this.billOrder.setType("1");
        this.billOrder.setOrderNo(this.billOrder.getOrderNo());
        // The chosen points are sent only when the checkbox is ticked, otherwise 0.
        payService.createAlipayOrder(this.billOrder, rb_jifen.isChecked() == true ? selectedPoints : 0, authCode, result -> {
            payBean = result;
            try {
                // Wraps the encoded pay URL in an alipays URI and launches it as a browsable
                // intent with no fixed component; any parse or launch exception shows a failure
                // toast.
                String scheme = "alipays://platformapi/startapp?appId=20000067&url=" + Uri.encode(result.getPayUrl());
                Intent intent;
                intent = Intent.parseUri(scheme, Intent.URI_INTENT_SCHEME);
                intent.addCategory("android.intent.category.BROWSABLE");
                intent.setComponent(null);
                startActivity(intent);
            } catch (Exception e) {
                ToastUtils.show("支付失败");
            }
        });

    }

    public final void payByWechat() {
        this.billOrder.setType("2");
        this.billOrder.setOrderNo(this.billOrder.getOrderNo());
        payService.createWechatOrder(this.billOrder, rb_jifen.isChecked() == true ? selectedPoints : 0, result -> {
            payBean = result;
            if (payBean == null) return;
            // The amount is sent in cents: a server amount of 12.5 gives 1250, and
            // BigDecimal.intValue truncates, so 12.345 gives 1234; without one, the order amount
            // is rounded, so 9.995 gives 1000.
            int amount = 0;
            if (result.getPayAmount() == null)
                amount = Math.round(this.billOrder.getAmount() * 100);
            else amount = result.getPayAmount().multiply(new BigDecimal("100")).intValue();
            try {
                WechatPayHelper.init(this);
                WechatPayHelper.pay(this, this.billOrder.getOrderNo(), amount, "CALROVAN");
                // RESULT_OK is set as soon as the WeChat call returns; once payBean is set, the
                // status query in onResume resets the result.
                setResult(RESULT_OK);
            } catch (Exception e) {
                ToastUtils.show("支付失败");
            }
        });
    }

    // 积分抵扣选择按钮的点击处理
    @OnClick(R.id.rb_jifen)
    public void setSelect() {
        // 判断状态
        if (rb_jifen.isChecked()) {
            //所选积分超出用户拥有的积分
            if (selectedPoints > integral) {
                ToastUtils.show("您的积分不足");
                rb_jifen.setChecked(false);
                tv_confirm_pay.setText("应付 " + amount + " 元");
                return;
            } else if (amount < 50) {//订单金额需大于50才能使用积分抵扣
                rb_jifen.setChecked(false);
                ToastUtils.show("订单金额需大于50");
                return;
            }
            //设置格式
            DecimalFormat moneyFormat = new DecimalFormat("#.##");
            // Example: an amount of 80 with 2000 points selected gives 80 - 20 = 60, shown as "应付
            // 60 元" with at most two decimals.
            payAmount = amount - pointsDiscount;
            //设置最终金额
            tv_confirm_pay.setText("应付 " + moneyFormat.format(payAmount) + " 元");
        } else {
            // Unticking restores the full amount, shown without the DecimalFormat.
            payAmount = amount - 0;
            tv_confirm_pay.setText("应付 " + payAmount + " 元");
        }

    }

    @OnClick(R.id.rl_fen_)
    public void setToast() {
        // Below 1000 points the spinner is disabled, so a tap on the row only shows this toast.
        if (integral < 1000) {
            ToastUtils.show("您的积分不足1000");
        }
    }
}
