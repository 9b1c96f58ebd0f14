/*
 * Runs a phone-number registration form. A slider must be dragged fully to the right before the
 * send-code button is enabled. Requesting a code starts a 60-second countdown on that button.
 * Submitting checks the phone, code, password and agreement checkbox, then passes them to
 * RegisterPresenter. Phone numbers are expected in a spaced 13-character form and are joined
 * without spaces before being sent. The presenter reports back through onCodeSent and
 * onRegisterSuccess, and on success the typed phone is returned as the activity result.
 */
package com.garrilix.calrovan.customer.activity.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.web.CalroVanWebViewActivity;
import com.garrilix.calrovan.customer.utils.VerificationSeekBar;

import app.base.BaseLoadingActivity;
import app.customer.module.common.network.api.register.RegisterPresenter;
import app.network2.ApiClient;
import app.util.ColoredLinkSpan;
import app.util.Md5Helper;
import app.util.TextHighlighter;
import app.util.ToastUtils;

import java.util.TreeMap;

/**
 * Registration screen.
 */
public class RegisterActivity extends BaseLoadingActivity {

    /**
     * These view fields are assigned by RegisterActivity_ViewBinding and set back to null by its
     * unbind.
     */
    public EditText etUserPhone;
    public EditText etVerificationCode;
    public TextView verificationTv;
    public EditText etPassword;
    public ImageView passwordIv;
    public TextView registerTv;
    public TextView tvLaw;
    public CheckBox cbAgreement;
    public VerificationSeekBar seekbar;
    public TextView tv;
    public TextView tv1;
    /**
     * True means the password is shown as plain text. initData starts in this state with the
     * display icon, and each tap on password_iv flips it.
     */
    public boolean passwordVisible = true;
    /**
     * Created in initData with a 60-second span and 1-second ticks. Every exit path calls cancel
     * on it, so those paths depend on initData having run.
     */
    public VerificationCountDownTimer countDownTimer;
    /**
     * Created in initData and used for both the send-code request and the register request.
     */
    public RegisterPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    /**
     * Builds the agreement text with clickable links to the service and privacy agreements.
     */
    public final void setupAgreementText() {
        // Both link spans use this one color, so the two agreement titles are styled alike.
        int mainColor = getResources().getColor(R.color.main);
        // highlight receives the full sentence, the substring to mark and the span to put on it.
        // The span's onClick opens the web view screen with a URL and a title extra.
        SpannableString userAgreement = TextHighlighter.highlight(
                "\u6211\u5df2\u9605\u8bfb\u5e76\u540c\u610f\u300a\u7528\u6237\u670d\u52a1\u534f\u8bae\u300b\r\n",
                "\u300a\u7528\u6237\u670d\u52a1\u534f\u8bae\u300b",
                new ColoredLinkSpan(mainColor) {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(RegisterActivity.this, CalroVanWebViewActivity.class);
                        intent.putExtra("WEB_URL", "http://agreements.example/service-protocol.html");
                        intent.putExtra("WEB_TITLE", "\u670d\u52a1\u534f\u8bae");
                        RegisterActivity.this.startActivity(intent);
                    }
                }
        );

        SpannableString privacyPolicy = TextHighlighter.highlight(
                "  \u548c\u300a\u7528\u6237\u9690\u79c1\u534f\u8bae\u300b",
                "\u300a\u7528\u6237\u9690\u79c1\u534f\u8bae\u300b",
                new ColoredLinkSpan(mainColor) {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(RegisterActivity.this, CalroVanWebViewActivity.class);
                        intent.putExtra("WEB_URL", "http://agreements.example/privacy-protocol.html");
                        intent.putExtra("WEB_TITLE", "\u9690\u79c1\u534f\u8bae");
                        RegisterActivity.this.startActivity(intent);
                    }
                }
        );

        // The first part ends with a line break, so the second link begins on its own line.
        SpannableStringBuilder agreementText = new SpannableStringBuilder();
        agreementText.append(userAgreement).append(privacyPolicy);

        // Without a LinkMovementMethod the spans would draw in color but taps on them would not
        // reach their onClick.
        tvLaw.setMovementMethod(new LinkMovementMethod());
        tvLaw.setText(agreementText);
        // A transparent highlight stops a colored background from appearing behind a link while it
        // is pressed.
        tvLaw.setHighlightColor(Color.TRANSPARENT);

    }

    /**
     * Called when registration succeeded; returns the phone number to the caller.
     */
    public void onRegisterSuccess(String response) {
        // A null response is treated as no success: the screen stays open and the countdown keeps
        // running.
        if (response == null) return;

        ToastUtils.show("\u6ce8\u518c\u6210\u529f");

        Intent intent = new Intent();
        // The phone is returned as typed, including the spaces that the request payload strips
        // out.
        intent.putExtra("phone", etUserPhone.getText().toString());
        setResult(Activity.RESULT_OK, intent);

        // finish does not stop the countdown, so it is cancelled here; onDestroy cancels it again
        // later.
        finish();
        countDownTimer.cancel();
    }

    /**
     * Called when the verification code has been sent; starts the countdown.
     */
    public void onCodeSent(String response) {
        // A null response means no countdown is started, so the button stays ready for another
        // try.
        if (response == null) return;

        ToastUtils.show("\u9a8c\u8bc1\u7801\u53d1\u9001\u6210\u529f");

        // From here onTick relabels the button each second, and onFinish makes it clickable again
        // after 60 seconds.
        countDownTimer.start();
    }
    @Override
    public void initData() {
        // tv1 carries the passed label, so it stays hidden until the slider check succeeds.
        tv1.setVisibility(View.GONE);
        verificationTv.setTextColor(Color.parseColor("#979797"));
        // The code button stays disabled until the slider check is passed
        verificationTv.setClickable(false);
        verificationTv.setEnabled(false);
        passwordIv.setBackgroundResource(R.mipmap.icon_display);
        // HideReturnsTransformationMethod shows the password in clear text, which matches
        // passwordVisible starting as true.
        etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        presenter = new RegisterPresenter();
        // 60000 ms in 1000 ms steps gives about sixty ticks, each showing the whole seconds left.
        countDownTimer = new VerificationCountDownTimer(60000, 1000);
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Any progress change clears the instruction text, including the setProgress(0)
                // reset in onStopTrackingTouch. That reset branch then writes the text again.
                tv.setText("");
            }


            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            /**
             * Resets the slider unless it was dragged to the end; otherwise unlocks the code button.
             */
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only a release at exactly the maximum passes. For example, with a max of 100,
                // releasing at 99 snaps the slider back to 0.
                if (seekBar.getProgress() != seekBar.getMax()) {
                    seekBar.setProgress(0);
                    tv.setTextColor(Color.parseColor("#6D7278"));
                    tv.setText("\u8bf7\u6309\u4f4f\u6ed1\u5757\uff0c\u62d6\u52a8\u5230\u6700\u53f3\u8fb9");
                    tv.setVisibility(View.VISIBLE);
                    tv1.setVisibility(View.GONE);
                } else {
                    // The slider is disabled once passed, so the passed state cannot be dragged
                    // back or repeated.
                    seekbar.setClickable(false);
                    seekbar.setEnabled(false);
                    verificationTv.setClickable(true);
                    verificationTv.setEnabled(true);
                    verificationTv.setTextColor(Color.parseColor("#FF8A49"));
                    tv1.setTextColor(Color.parseColor("#ffffff"));
                    tv1.setText("\u9a8c\u8bc1\u901a\u8fc7");
                    tv1.setVisibility(View.VISIBLE);
                    tv.setVisibility(View.GONE);
                    if (seekBar.getProgress() == seekBar.getMax()) {
                        // Replaces the thumb with the pass icon and resets the padding and thumb
                        // offset to suit it.
                        seekbar.setThumb(getResources().getDrawable(R.mipmap.ic_pass));
                        seekbar.setPadding(40, 0, 40, 0);
                        seekbar.setThumbOffset(0);

                    }
                }
            }

        });
        setupAgreementText();

    }


    /**
     * A single click handler for every view wired in RegisterActivity_ViewBinding, chosen by view
     * id.
     */
    public void onViewClicked(View view) {
        // Holds the toast text for whichever check failed.
        String msg = "";
        switch (view.getId()) {
            case R.id.iv_back:
                // Leaving the screen cancels the countdown so its callbacks stop updating
                // verificationTv.
                finish();
                countDownTimer.cancel();
                break;
            case R.id.password_iv:
                if (passwordVisible) {
                    passwordVisible = false;
                    passwordIv.setBackgroundResource(R.mipmap.icon_hide);
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    passwordVisible = true;
                    passwordIv.setBackgroundResource(R.mipmap.icon_display);
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.verification_tv:
                final String phone = etUserPhone.getText().toString();
                // Accepts only 13 characters with at least two spaces. For example, "123 4567
                // 8901" (3+1+4+1+4 characters) joins to the 11 digits "12345678901". A plain
                // 11-digit entry fails the length check. Any pieces after the third are not used.
                if (phone.length() == 13 && phone.split(" ").length >= 3) {
                    // Remove the spaces of the formatted phone number
                    String s1 = phone.split(" ")[0];
                    String s2 = phone.split(" ")[1];
                    String s3 = phone.split(" ")[2];
                    final String newPhone = s1 + s2 + s3;
                    // The parameters go into a TreeMap, so they are kept in sorted key order.
                    TreeMap<String, Object> params = ApiClient.getInstance().createParams();
                    params.put("phone", newPhone);
                    params.put("captcha", "REGISTER");
                    params.put("type", "REGISTER");
                    // The presenter calls onCodeSent with its response, and that method decides
                    // whether to start the countdown.
                    presenter.sendCode(params, this::onCodeSent);
                } else {
                    msg = "\u624b\u673a\u53f7\u683c\u5f0f\u6709\u8bef";
                    ToastUtils.show(msg);
                }
                break;
            case R.id.clean_phone:
                if (etUserPhone != null)
                    etUserPhone.setText("");
                break;
            case R.id.account_number_tv:
                // Behaves the same as the back button: it closes the screen and stops the
                // countdown.
                finish();
                countDownTimer.cancel();
                break;
            case R.id.register_tv:
                final String mobile = etUserPhone.getText().toString();
                final String captcha = etVerificationCode.getText().toString();
                final String password = etPassword.getText().toString();
                // The checks run in order: empty phone, empty code, empty password, phone format,
                // then agreement. Only the first failure is shown.
                if (TextUtils.isEmpty(mobile)) {
                    msg = "\u8bf7\u8f93\u5165\u624b\u673a\u53f7";
                    ToastUtils.show(msg);
                } else if (TextUtils.isEmpty(captcha)) {
                    msg = "\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801";
                    ToastUtils.show(msg);
                } else if (TextUtils.isEmpty(password)) {
                    msg = "\u8f93\u5165\u5bc6\u7801";
                    ToastUtils.show(msg);
                } else {
                    // Applies the same format rule as the send-code branch. The code field is
                    // checked only for being non-empty.
                    if (mobile.length() == 13 && mobile.split(" ").length >= 3) {
                        if (cbAgreement.isChecked()) {
                            // Remove the spaces of the formatted phone number
                            String s1 = mobile.split(" ")[0];
                            String s2 = mobile.split(" ")[1];
                            String s3 = mobile.split(" ")[2];
                            final String newPhone = s1 + s2 + s3;
                            TreeMap<String, Object> params = ApiClient.getInstance().createParams();
                            params.put("captcha", captcha);
                            // Only the Md5Helper digest of the password is put into the request.
                            params.put("password", Md5Helper.INSTANCE.md5(password));
                            params.put("phone", newPhone);
                            // The presenter calls onRegisterSuccess with its response, and that
                            // method closes the screen on success.
                            presenter.register(params, this::onRegisterSuccess);
                        } else {
                            msg = "\u8bf7\u5148\u52fe\u9009\u540c\u610f\u540e\u518d\u8fdb\u884c\u8ba4\u8bc1";
                            ToastUtils.show(msg);
                        }
                    } else {
                        msg = "\u624b\u673a\u53f7\u8f93\u5165\u6709\u8bef";
                        ToastUtils.show(msg);
                    }
                }
                break;

            default:
                break;

        }
    }

    /**
     * Countdown shown on the verification code button after a code was sent.
     */
    public class VerificationCountDownTimer extends CountDownTimer {
        public VerificationCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onTick(long millisUntilFinished) {
            // The button is made non-clickable again on every tick, so it cannot be pressed until
            // onFinish restores it.
            verificationTv.setClickable(false);
            // Integer division truncates. For example, 59400 ms remaining shows 59.
            verificationTv.setText("\u5df2\u53d1\u9001" + "(" + millisUntilFinished / 1000 + ")");
        }

        @Override
        public void onFinish() {
            verificationTv.setText("\u91cd\u65b0\u83b7\u53d6\u9a8c\u8bc1\u7801");
            // Makes the button clickable again so a new code can be requested. It stays enabled
            // from the slider check, so no re-enable is needed.
            verificationTv.setClickable(true);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes the activity, and the countdown is cancelled right after.
        countDownTimer.cancel();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also cancels the countdown when the activity is destroyed by any route that did not
        // already cancel it.
        countDownTimer.cancel();
    }
}
