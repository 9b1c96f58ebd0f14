/*
 * Lists menu entries with an icon, a title and either an arrow or a "not available" label
 * depending on the entry's usable flag. A tap always records a statistics event first, then either
 * shows a toast for an unusable entry or opens the entry's path through UrlUtils.
 */
package app.home;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.home.MenuBean;

import app.base2.BaseApplication;
import app.util.ImageLoader;
import app.util.ToastUtils;
import app.util.StatisticsUtil;
import app.util.UrlUtils;

import java.util.List;

/**
 * 菜单适配器
 */
public class MenuAdapter extends BaseQuickAdapter<MenuBean, BaseViewHolder> {
    public MenuAdapter(int layoutResId, List<MenuBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MenuBean item) {
        ImageView im_menu_logo = helper.getView(R.id.im_menu_logo);
        ImageLoader.load(item.getIcon(), im_menu_logo);
        helper.setText(R.id.tv_menu_title, item.getTitle());
        // Both views are set in each branch because recycled holders may come from an entry with
        // the other state.
        if (item.isUsable()) {
            helper.setVisible(R.id.im_arrow_right, true);
            helper.setVisible(R.id.tv_unable, false);
        } else {
            helper.setVisible(R.id.im_arrow_right, false);
            helper.setVisible(R.id.tv_unable, true);
        }
        // Derived once per bind and held by the click handler.
        final String path = UrlUtils.getPath(item.getUrl());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged before the usable check, so taps on unavailable entries are counted too.
                StatisticsUtil.propertyClick(mContext, item.getTitle());
                if (!item.isUsable()) {
                    ToastUtils.show(BaseApplication.getInstance().getString(R.string.unable_use_function));
                } else {
                    // The third argument is passed as null; the path alone decides where to go.
                    UrlUtils.open(mContext, path, null);
                }
            }
        });
    }
}
