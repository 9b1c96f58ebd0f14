/*
 * Shows featured content items as cards: convert loads each item's cover into the iv_avatar image
 * through ImageLoader and puts its title into tv_fav_content_title, using the list the caller
 * passes in.
 */
package shared.app.module.main.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.home.HomeContentBean;

import app.util.ImageLoader;

import java.util.List;

/**
 * Featured content cards: cover image and title.
 */
public class FavoriteAdapter extends BaseQuickAdapter<HomeContentBean.HomeContentCateInfoItem, BaseViewHolder> {

    public FavoriteAdapter(int layoutResId, List<HomeContentBean.HomeContentCateInfoItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeContentBean.HomeContentCateInfoItem item) {
        ImageView cover = helper.getView(R.id.iv_avatar);
        // Rows are reused, so the cover is loaded again on every bind and a recycled row shows the
        // new item's cover.
        ImageLoader.load(item.getCover(), cover);
        helper.setText(R.id.tv_fav_content_title, item.getTitle());
    }
}
