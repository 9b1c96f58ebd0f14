/*
 * Lists push messages with their text and a relative timestamp, plus a delete button that reports
 * the message id to an optional DeleteListener. Tapping the row opens the related order's detail
 * page in the app's web view. The adapter does not remove rows on delete; the listener's owner has
 * to change the data and refresh.
 */
package app.home;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.web.CalroVanWebViewActivity;
import com.garrilix.calrovan.customer.bean.home.HomeCenterPushBean;

import app.res.utils.DateUtils2;
import app.util.EmptyUtils;
import app.util.ActivityNavigator;

import java.util.List;

public class PushMessageAdapter extends BaseQuickAdapter<HomeCenterPushBean, BaseViewHolder> {
    /**
     * Read when delete is tapped, so it may be set after rows are bound; with none set the tap
     * does nothing.
     */
    private DeleteListener deleteListener;

    public PushMessageAdapter(int layoutResId, List<HomeCenterPushBean> data) {
        super(layoutResId, data);
    }

    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeCenterPushBean item) {
        helper.setText(R.id.tv_pushMsg, item.getMessage());
        // ctime is parsed with the "yyyy-MM-dd HH:mm:ss" pattern into epoch milliseconds.
        long time = DateUtils2.stringToMillis(item.getCtime(), "yyyy-MM-dd HH:mm:ss");
        // A message from today shows only hour and minute, such as 09:30; an older one adds month
        // and day in the "MM月dd日 HH:mm" form.
        helper.setText(R.id.tv_time, DateUtils2.formatMillis(time, DateUtils2.isToday(time) ? "HH:mm" : "MM月dd日 HH:mm"));
        helper.setOnClickListener(R.id.tv_delete, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!EmptyUtils.isEmpty(deleteListener)) {
                    // Passes only the id; removing the row is up to the listener.
                    deleteListener.onDeleteClicked(item.getId());
                }
            }
        });
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order id from the message is appended as the id query parameter.
                String url = "https://shop.example/#/member/order/orderdetail?id=" + item.getOrderId();
                Bundle bundle = new Bundle();
                bundle.putString("WEB_URL", url);
                ActivityNavigator.getInstance().startActivityWithExtras(mContext, CalroVanWebViewActivity.class, bundle);
            }
        });
    }

    public interface DeleteListener {
        void onDeleteClicked(String pushId);
    }
}
