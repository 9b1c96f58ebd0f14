/*
 * Shows community services as icons with an open or not-open badge; tapping the badge either
 * explains the service is unavailable, sends the user to bind a house, or opens the service page
 * in the app's web view. Only status 0 blocks the tap. For other statuses, a required binding
 * applies unless the service's tourist type is 1. The service URL carries the signed-in customer
 * id and phone, read from AppPrefs at tap time.
 */
package app.home;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.authentication.activity.MyHouseDefaultActivity;
import com.garrilix.calrovan.customer.activity.web.CalroVanWebViewActivity;
import com.garrilix.calrovan.customer.bean.show.CommunityServeBean;

import app.util.ImageLoader;
import app.util.ToastUtils;
import app.util.ActivityNavigator;
import app.util.AppPrefs;
import app.util.StatisticsUtil;

import java.util.List;

public class ServiceAdapter extends BaseQuickAdapter<CommunityServeBean.MenuBean, BaseViewHolder> {
    /**
     * Read at tap time, so changing it affects rows already on screen without a rebind.
     */
    private boolean bindRequired;
    private Context context;

    public ServiceAdapter(Context context, int layoutResId, List<CommunityServeBean.MenuBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    public void setBindRequired(boolean bindRequired) {
        this.bindRequired = bindRequired;
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityServeBean.MenuBean item) {
        ImageView imageView = helper.getView(R.id.im_community_service);

        ImageLoader.load(item.getIcon(), imageView);

        // Only status 1 gets the open badge; any other value shows the not-open badge.
        helper.setBackgroundRes(R.id.im_status, (item.getStatus() == 1) ? R.mipmap.ic_home_service_open : R.mipmap.ic_home_service_no_open);

        // Only the badge reacts to taps; the rest of the row has no click listener here.
        helper.setOnClickListener(R.id.im_status, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The message tells the user this community has not opened the service yet and to
                // contact the property office.
                if (item.getStatus() == 0) {
                    ToastUtils.show("本小区暂未开通，请联系物业");
                } else {
                    // A tourist type of 1 lets the user through without a bound house even when
                    // binding is required.
                    if (bindRequired && 1 != item.getTouristType()) {
                        ActivityNavigator.getInstance().startActivity(context, MyHouseDefaultActivity.class);
                    } else {
                        String url = item.getRedirectUrl();
                        String customerId = AppPrefs.getUserId();
                        String phone = AppPrefs.getUser().getPhone();
                        Bundle bundle = new Bundle();
                        // For example, a redirect URL "/svc" with customer "42" and phone "555"
                        // becomes "/svc/42/555?index=1".
                        bundle.putString("WEB_URL", url + "/" + customerId + "/" + phone + "?index=1");
                        bundle.putBoolean("from_G", true);
                        ActivityNavigator.getInstance().startActivityWithExtras(context, CalroVanWebViewActivity.class, bundle);

                        StatisticsUtil.communityServiceClick(context, helper.getAdapterPosition());
                    }
                }
            }
        });
    }
}
