/*
 * Binds flash-sale products to cards that show image, name, sale price, sales count and a
 * struck-through original price. Card height is 107% of the measured width of the first row that
 * completes layout, cached in imageHeight for all later rows. Tapping a card opens the product's
 * flash detail page in the app's web view and logs the tap with the row position and product name.
 * The image URL is the base URL given to the constructor followed by the product's master image
 * path.
 */
package app.home;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.web.CalroVanWebViewActivity;
import com.garrilix.calrovan.customer.bean.home.KillSaleBean;

import app.util.EmptyUtils;
import app.util.ImageLoader;
import app.util.ActivityNavigator;
import app.util.StatisticsUtil;

import java.util.List;

public class KillSaleAdapter extends BaseQuickAdapter<KillSaleBean.ProductInfo, BaseViewHolder> {
    private String imageBaseUrl;
    private Context context;
    /**
     * Shared by all rows: 0 until the first row has been measured, then that row's width in
     * pixels.
     */
    private int imageHeight;

    public KillSaleAdapter(int layoutId, List<KillSaleBean.ProductInfo> products, Context context, String imageBaseUrl) {
        super(layoutId, products);
        this.context = context;
        this.imageBaseUrl = imageBaseUrl;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final KillSaleBean.ProductInfo item) {
        ImageView im_cover = helper.getView(R.id.im_cover);
        CardView cardView = helper.getView(R.id.cardView);

        final KillSaleBean.ProductItem product = item.getProduct();
        // Stays empty when the product is missing, so only the base URL is loaded and the
        // ic_defauld placeholder is shown.
        String ava = "";
        // With no product the title is not set, so the row keeps whatever text its holder already
        // had.
        if (!EmptyUtils.isEmpty(product)) {
            ava = product.getMasterImg();
            helper.setText(R.id.tv_title, product.getName1());
        }

        helper.setText(R.id.tv_price, "¥" + item.getPrice()); //折扣价
        helper.setText(R.id.tv_saleNum, context.getString(R.string.sales_num) + item.getActualSales()); //实际销量
        final TextView origin_price = helper.getView(R.id.tv_concessional_price); //原价
        // Sets the paint flags to the strike-through flag, which draws the original price crossed
        // out.
        origin_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        helper.setText(R.id.tv_concessional_price, "¥" + item.getMallPcPrice());

        if (imageHeight > 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardView.getLayoutParams();
            // Integer math truncates: a width of 300 px gives 300 * 107 / 100 = 321 px.
            layoutParams.height = imageHeight * 107 / 100;
            cardView.setLayoutParams(layoutParams);
        } else {
            // Each row bound before the width is known adds its own listener; every callback
            // writes the shared height.
            helper.itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    imageHeight = helper.itemView.getWidth();
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardView.getLayoutParams();
                    layoutParams.height = imageHeight * 107 / 100;
                    cardView.setLayoutParams(layoutParams);
                    // Removing the listener after the first pass keeps the height from being
                    // recomputed on every later layout.
                    helper.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("WEB_URL", "https://shop.example/#/product/productdetailflash?id=" + item.getProductId());
                bundle.putString("count_action", "Home_FindGood_Click");
                ActivityNavigator.getInstance().startActivityWithExtras(context, CalroVanWebViewActivity.class, bundle);
                // Falls back to an empty name when the product is missing, matching the untitled
                // row.
                StatisticsUtil.findGoodClick(context, helper.getAdapterPosition(), EmptyUtils.isEmpty(product) ? "" : product.getName1());
            }
        });

        // Loads last, after the text and size are set; imageBaseUrl is joined to the path by plain
        // concatenation, so it must carry any needed separator.
        ImageLoader.load(imageBaseUrl + ava, im_cover, R.mipmap.ic_defauld);
    }
}
