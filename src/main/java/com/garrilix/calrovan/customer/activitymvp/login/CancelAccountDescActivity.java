/*
 * Shows the account cancellation description page, whose continue text opens CancelAccountActivity
 * through ActivityNavigator. It looks up that view itself in initView rather than through field
 * binding, and uses a plain BasePresenter since the page sends no requests.
 */
package com.garrilix.calrovan.customer.activitymvp.login;

import android.view.View;
import android.widget.TextView;

import com.garrilix.calrovan.customer.R;

import app.base2.BaseMvpActivity;
import app.base2.BasePresenter;
import app.base2.IBaseView;
import app.util.ActivityNavigator;

public final class CancelAccountDescActivity extends BaseMvpActivity<IBaseView, BasePresenter<IBaseView>> {

    private TextView mTvContinue;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cancel_account_desc;
    }

    @Override
    public BasePresenter<IBaseView> createPresenter() {
        return new BasePresenter<IBaseView>();
    }

    @Override
    public void initView() {
        super.initView();
        // The id must exist and point to a TextView, or the cast below throws.
        View findViewById = findViewById(R.id.tv_contiune);
        this.mTvContinue = (TextView) findViewById;
        TextView textView = this.mTvContinue;
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {

                ActivityNavigator.getInstance().startActivity(CancelAccountDescActivity.this, CancelAccountActivity.class);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }
}
