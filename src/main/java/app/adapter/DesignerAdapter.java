/*
 * RecyclerView adapter for content cards, each showing a cover image, a title and a like icon. It
 * keeps its own copy of the items, and setData replaces that copy. A tap on the card opens the
 * item's H5 address through UrlUtils. A tap on the icon sends a like or unlike request through the
 * HomeApiService. When the reply is non-null, the item's like flag is flipped in place, a toast is
 * shown, the list is redrawn and the optional ActionCallback runs.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.ContentLikeCollectPageInfo;

import app.dialog.ActionCallback;
import app.network.api.HomeApiService;
import app.network2.ApiClient;
import app.util.AppPrefs;
import app.util.ImageLoader;
import app.util.ToastUtils;
import app.util.UrlUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Content cards of a life home section (cover, title and like icon); a tap opens the content's
 * page. The icon likes or unlikes the content through the service; on success the callback (when
 * given) runs.
 */
public class DesignerAdapter extends RecyclerView.Adapter<DesignerAdapter.CardHolder> {

    private final Context context;
    /**
     * The adapter's own copy: later changes to the list the caller passed in are not seen until
     * setData is called.
     */
    private final List<ContentLikeCollectPageInfo.ListBean> items = new ArrayList<>();
    private final HomeApiService likeService;
    private final ActionCallback callback;

    /**
     * A null items list leaves the adapter empty.
     */
    public DesignerAdapter(Context context, List<ContentLikeCollectPageInfo.ListBean> items, HomeApiService service, ActionCallback callback) {
        this.context = context;
        this.likeService = service;
        this.callback = callback;
        if (items != null) {
            this.items.addAll(items);
        }
    }

    /** A null list is ignored. */
    public void setData(List<ContentLikeCollectPageInfo.ListBean> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    @Override
    public CardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_content, parent, false));
    }

    @Override
    public void onBindViewHolder(CardHolder holder, int position) {
        final ContentLikeCollectPageInfo.ListBean item = items.get(position);
        // A null entry returns before any view is bound or any listener is set.
        if (item == null) {
            return;
        }
        ImageLoader.load(item.getCover(), holder.cover);
        holder.title.setText(item.getTitle());
        holder.itemView.setOnClickListener(v -> UrlUtils.open(context, item.getH5Url(), null));
        // The icon is set on every bind, because recycled holders may still show the previous
        // item's state.
        holder.like.setImageResource(item.isLike() ? R.mipmap.like : R.mipmap.unlike);
        holder.like.setOnClickListener(v -> updateLike(item));
    }

    /** Unlike (queryDetail) when the user likes the item, like (queryText) otherwise. */
    private void updateLike(ContentLikeCollectPageInfo.ListBean item) {
        // Both requests take the same params: the content id, and the stored user id sent as
        // likePostId.
        TreeMap<String, Object> params = ApiClient.getInstance().createParams();
        params.put("contentId", item.getId());
        params.put("likePostId", AppPrefs.getUserId());
        // A null reply counts as failure and changes nothing. Only a non-null reply flips the
        // local flag, so the icon changes after the server answers and not at the tap.
        HomeApiService.ResultCallback<String> done = s -> {
            if (s == null) {
                return;
            }
            // The bean's field is flipped directly instead of fetching the list again. The toast
            // text then follows the new state.
            item.like = !item.like;
            ToastUtils.show(item.like ? "点赞成功" : "取消点赞");
            notifyDataSetChanged();
            if (callback != null) {
                callback.onAction();
            }
        };
        if (item.isLike()) {
            likeService.queryDetail(params, done);
        } else {
            likeService.queryText(params, done);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the three views once per holder, so binding does not search the layout again.
     */
    static class CardHolder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView title;
        final ImageView like;

        CardHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_item_image);
            title = itemView.findViewById(R.id.tv_title);
            like = itemView.findViewById(R.id.iv_like);
        }
    }
}
