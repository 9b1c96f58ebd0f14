/*
 * Binds home-page live entries to list rows, showing each item's title and cover image, with a
 * placeholder while the cover loads or if it fails. Tapping a row opens the web view activity on
 * the item's URL, then records a click statistic.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.web.CalroVanWebViewActivity;
import com.garrilix.calrovan.customer.bean.home.HomeContentBean;

import app.util.ImageLoader;
import app.util.StatisticsUtil;

import java.util.List;

public class HomeLiveAdapter extends BaseQuickAdapter<HomeContentBean.HomeContentCateInfoItem, BaseViewHolder> {

    /**
     * Used to start the web activity. No new-task flag is added to the intent, so this should be
     * an Activity context.
     */
    public Context context;

    public HomeLiveAdapter(Context context, int layoutResId, List<HomeContentBean.HomeContentCateInfoItem> list) {
        super(layoutResId, list);
        this.context = context;
    }

    @Override
    public void convert(final BaseViewHolder holder, final HomeContentBean.HomeContentCateInfoItem item) {
        holder.setText(R.id.tv_title, item.getTitle());
        ImageView imageView = holder.getView(R.id.im_live);
        ImageLoader.load(item.getCover(), imageView, R.mipmap.ic_defauld);

        //点击直播
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CalroVanWebViewActivity.class);
                // A non-empty link wins; otherwise the H5 URL is passed as is, even if it is empty
                // or null.
                String h5 = !TextUtils.isEmpty(item.getLink()) ? item.getLink() : item.getH5Url();
                intent.putExtra("WEB_URL", h5);
                intent.putExtra("count", "2");
                intent.putExtra("count_action", "Home_Live_Click");
                context.startActivity(intent);

                // The position is read at click time, not at bind time, so it matches the row's
                // current place in the list.
                StatisticsUtil.liveClick(context, holder.getAdapterPosition(), item.getTitle());
            }
        });
    }
}
