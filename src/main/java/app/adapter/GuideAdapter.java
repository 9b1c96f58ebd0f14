package app.adapter;

import android.content.Context;

import com.garrilix.calrovan.customer.bean.ContentLikeCollectPageInfo;

import app.dialog.ActionCallback;
import app.network.api.HomeApiService;

import java.util.List;

/**
 * The guide section's content cards, the same cards as {@link DesignerAdapter}.
 */
public class GuideAdapter extends DesignerAdapter {

    public GuideAdapter(Context context, List<ContentLikeCollectPageInfo.ListBean> items, HomeApiService service, ActionCallback callback) {
        super(context, items, service, callback);
    }
}
