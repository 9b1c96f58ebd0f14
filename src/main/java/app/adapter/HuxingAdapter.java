package app.adapter;

import android.content.Context;

import com.garrilix.calrovan.customer.bean.HuxingListBean;

import app.dialog.ActionCallback;
import app.network.api.HomeApiService;

import java.util.List;

/**
 * The recommended house layouts on the life home page: the rows of {@link LifeListAdapter}.
 */
public class HuxingAdapter extends LifeListAdapter {

    public HuxingAdapter(Context context, List<HuxingListBean> items, HomeApiService likeService, ActionCallback listener) {
        super(context, items, likeService, listener);
    }
}
