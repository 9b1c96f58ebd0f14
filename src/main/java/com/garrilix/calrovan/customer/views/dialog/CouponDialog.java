/*
 * Dialog that lists coupons with CouponAdapter, sized to the coupon count, with a close button and
 * a link to the member coupon web page. initData builds the list first and then sets the heights
 * of the rl_coupon container and of the list.
 */
package com.garrilix.calrovan.customer.views.dialog;

import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.web.CalroVanWebViewActivity;
import com.garrilix.calrovan.customer.bean.login.CouponBean;
import com.garrilix.calrovan.customer.component.dialog.BaseDialog;

import app.home.CouponAdapter;
import app.util.ActivityNavigator;
import app.decor.SpacingItemDecoration;

import java.util.List;

public class CouponDialog extends BaseDialog {

    public RecyclerView mRcv;
    public RelativeLayout mRlCoupon;
    public List<CouponBean> coupons;

    public CouponDialog(Context context, List<CouponBean> coupons) {
        super(context);
        this.coupons = coupons;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_coupon;
    }

    @Override
    public void initData() {
        CouponAdapter adapter = new CouponAdapter(R.layout.item_coupon, coupons);
        mRcv.addItemDecoration(new SpacingItemDecoration(getContext().getResources().getDimensionPixelOffset(R.dimen.dime_10dp),0));
        mRcv.setLayoutManager(new LinearLayoutManager(getContext()));
        mRcv.setAdapter(adapter);
        // These casts need rl_coupon to sit inside a LinearLayout and rcv_coupon inside a
        // RelativeLayout; any other parent throws ClassCastException.
        LinearLayout.LayoutParams parentLayoutParams = (LinearLayout.LayoutParams) mRlCoupon.getLayoutParams();
        RelativeLayout.LayoutParams childLayoutParams = (RelativeLayout.LayoutParams) mRcv.getLayoutParams();
        // the dialog grows by one item row per extra coupon, up to three rows
        int num = 0;
        // Zero or one coupon leaves num at 0, two coupons give 1, and three or more give 2;
        // coupons must not be null here.
        if (coupons.size() == 2) {
            num = 1;
        } else if (coupons.size() >= 3) {
            num = 2;
        }
        int parentHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.dime_301dp);
        int itemHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.dime_63dp);
        // With three coupons, the container is dime_301dp plus two dime_63dp rows and the list is
        // three rows tall; any further coupons scroll inside that fixed height.
        parentLayoutParams.height = parentHeight + num * itemHeight;
        childLayoutParams.height = (num + 1) * itemHeight;
        mRlCoupon.setLayoutParams(parentLayoutParams);
        mRcv.setLayoutParams(childLayoutParams);
    }

    public void close() {
        dismiss();
    }

    /**
     * Opens CalroVanWebViewActivity on the fixed coupon page address passed under the WEB_URL key,
     * then closes the dialog.
     */
    public void jumpMyCoupon() {
        Bundle bundle = new Bundle();
        bundle.putString("WEB_URL", "https://mall.example/#/member/coupon/membercoupon");
        ActivityNavigator.getInstance().startActivityWithExtras(getContext(), CalroVanWebViewActivity.class, bundle);
        dismiss();
    }


}
