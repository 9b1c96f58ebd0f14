/*
 * Lists the home screen's favourite commodities. convert fills each row with the product image,
 * name and a "¥"-prefixed price, and makes a tap open the product's web page and record a
 * statistics event. ViewHold makes each image's height equal to the row width. The width is
 * measured from a laid-out row and kept in the adapter's itemWidth field, so holders created later
 * size their image straight away.
 */
package com.garrilix.calrovan.customer.adapter.home;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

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

/**
 * 首页收藏商品适配器
 */
public class HomeFavCommodityAdapter extends BaseQuickAdapter<FavBean.Commodity, HomeFavCommodityAdapter.ViewHold> {

    /**
     * Zero until a row has been laid out; after that every new holder reuses it as the image
     * height.
     */
    public int itemWidth;
    public String imageUrlPrefix;

    public HomeFavCommodityAdapter(int layoutResId, List<FavBean.Commodity> data, String imgBaseUrl) {
        super(layoutResId, data);
        this.imageUrlPrefix = imgBaseUrl;
    }

    @Override
    public void convert(ViewHold viewHolder, final FavBean.Commodity item) {
        ImageView ivAvatar = (viewHolder.getView(R.id.iv_avatar));
        String imgUrl = imageUrlPrefix + item.getProductLeadLittle();
        ImageLoader.load(imgUrl, ivAvatar);
        viewHolder.setText(R.id.tv_fav_content_title, item.getProductName());
        viewHolder.setText(R.id.tv_price, "¥" + item.getMallMobilePrice());
        // A new listener is set on every bind so it captures the item now shown in this recycled
        // row.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                String url = "https://shop.example/#/product/productdetail?id=" + item.getProductId();
                bundle.putString("WEB_URL", url);
                bundle.putString("count_action", "Home_GoodCollection_Click");
                LogUtils.d("HomeFavContentAdapter", url);
                ActivityNavigator.getInstance().startActivityWithExtras(mContext, CalroVanWebViewActivity.class, bundle);
                // The position is read at click time, so it reflects where the row currently sits
                // in the list.
                StatisticsUtil.goodCollectionClick(mContext,viewHolder.getAdapterPosition(),item.getProductName());
            }
        });
    }

    /**
     * Declared as an inner, non-static class so it can read and write the adapter's itemWidth.
     */
    public class ViewHold extends BaseViewHolder {
        public ViewHold(final View itemView) {
            super(itemView);
            final ImageView avatarView = itemView.findViewById(R.id.iv_avatar);
            // Make the image square once the item's width is known
            if (itemWidth <= 0) {
                itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // For example, a row 360 px wide gets a 360 px tall image, which makes the
                        // image square.
                        itemWidth = itemView.getWidth();
                        // The cast requires the image's parent in the item layout to be a
                        // FrameLayout.
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) avatarView.getLayoutParams();
                        layoutParams.height = itemWidth;
                        avatarView.setLayoutParams(layoutParams);
                        // Removed after the first callback so later layout passes do not resize
                        // the image again.
                        itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            } else {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) avatarView.getLayoutParams();
                layoutParams.height = itemWidth;
                avatarView.setLayoutParams(layoutParams);
            }
        }
    }
}
