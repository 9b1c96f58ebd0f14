/*
 * Shows the parking agreement screen and records the user's consent. If consent was saved earlier,
 * initData opens the parking main screen straight away and closes this one. Otherwise the agree
 * button needs the checkbox ticked, saves the flag and opens the main screen. The refuse button
 * just closes the screen, and gotoAgreement opens the agreement text in an in-app web view.
 */
package com.garrilix.calrovan.customer.activitymvp.park;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.web.CalroVanWebViewActivity;

import app.base2.BaseMvpActivity;
import app.base2.BasePresenter;
import app.util.ToastUtils;
import app.util.ActivityNavigator;
import app.util.AppPrefs;

/**
 * 借位停车协议授权
 */

public class ParkAgreementActivity extends BaseMvpActivity {

    public CheckBox mCbAgreement;

    @Override
    public void showMessage(String message, Object object) {
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is created; this screen only reads and writes the saved flag.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_park_agreement;
    }

    @Override
    public void initData() {
        super.initData();

        //已经同意过停车协议，直接进入停车产品
        if (AppPrefs.isParkAgreementAgreed()) {
            ActivityNavigator.getInstance().startActivity(this, ParkMainActivity.class);
            // Finishing removes the agreement screen from the back stack, so Back does not return
            // to it.
            finish();
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_agreement_agree:
                // With the box unticked, a toast is shown and nothing is saved.
                if (!mCbAgreement.isChecked()) {
                    ToastUtils.show("必须同意错位停车的协议");
                    return;
                }AppPrefs.setParkAgreementAgreed(true);
                // This case has no break, so after opening ParkMainActivity control falls into the
                // refuse case and finishes this screen.
                ActivityNavigator.getInstance().startActivity(ParkAgreementActivity.this, ParkMainActivity.class);

            case R.id.tv_agreement_refuse:
                finish();
                break;
            default:break;
        }
    }


    /**
     * Package-private because it is called only from the generated binding's click listener.
     */
    void gotoAgreement(){
        Intent intent = new Intent(this, CalroVanWebViewActivity.class);
        intent.putExtra("WEB_URL", "http://agreements.example/ParkProtocol.html");
        intent.putExtra("WEB_TITLE", "《借位停车用户授权协议》");
        startActivity(intent);
    }
}
