/*
 * Binds collected content items to cards showing a cover image and a title, with the price view
 * hidden. Card height is taken from the measured width of the first row that completes layout and
 * is then cached in imageHeight, which all rows share, so every card is square with a 10dp top
 * margin. A tap opens the content's detail page in the app's web view and records a statistics
 * event with the row position and title.
 */
package app.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.web.CalroVanWebViewActivity;
import com.garrilix.calrovan.customer.bean.home.FavBean;

import app.util.ImageLoader;
import app.util.LogUtils;
import app.util.ActivityNavigator;
import app.util.StatisticsUtil;

import java.util.List;

public class FavContentAdapter extends BaseQuickAdapter<FavBean.Content, BaseViewHolder> {
    /**
     * Stays 0 until a row has been laid out; the adapter instance owns it, so the first measured
     * width sizes every later card.
     */
    private int imageHeight;

    public FavContentAdapter(int layoutResId, List<FavBean.Content> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FavBean.Content item) {
        ImageView im_cover = helper.getView(R.id.iv_avatar);
        CardView cardView = helper.getView(R.id.cardView);
        ImageLoader.load(item.getCover(), im_cover);
        helper.setText(R.id.tv_fav_content_title, item.getTitle());
        // setGone(id, false) hides the price; this list never shows one.
        helper.setGone(R.id.tv_price, false);

        // Once the width is known, the card is sized directly, without waiting for another layout
        // pass.
        if (imageHeight > 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardView.getLayoutParams();
            layoutParams.height = imageHeight;
            layoutParams.topMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.dime_10dp);
            cardView.setLayoutParams(layoutParams);
        } else {
            // Before any width is known, each row bound registers its own one-shot listener; every
            // callback writes the shared height, so the last row to lay out sets it.
            helper.itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    imageHeight = helper.itemView.getWidth();
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardView.getLayoutParams();
                    layoutParams.topMargin = mContext.getResources().getDimensionPixelOffset(R.dimen.dime_10dp);
                    layoutParams.height = imageHeight;
                    cardView.setLayoutParams(layoutParams);
                    // Unregisters after the first call, so resizing the card does not run this
                    // again in a loop on later layouts.
                    helper.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The detail URL is the item id wrapped between a fixed path and a trailing "/1";
                // the log line below prints the same string.
                bundle.putString("WEB_URL", "https://shop.example/#/service/pet/petDetailPage/" + item.getId() + "/1");
                bundle.putString("count_action", "Home_ContentCollection_Click");
                LogUtils.d("HomeFavContentAdapter", "https://shop.example/#/service/pet/petDetailPage/" + item.getId() + "/1");
                ActivityNavigator.getInstance().startActivityWithExtras(mContext, CalroVanWebViewActivity.class, bundle);
                // getAdapterPosition() is read at tap time, so the recorded position follows later
                // inserts and removals.
                StatisticsUtil.contentCollectionClick(mContext, helper.getAdapterPosition(), item.getTitle());
            }
        });
    }
}
