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
import app.util.ImageLoader;
import app.util.UrlUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Content cards of a life home section (cover and title); a tap opens the content's page. Likes
 * are given on that page, so the service and callback are not used by the cards.
 */
public class DesignerAdapter extends RecyclerView.Adapter<DesignerAdapter.CardHolder> {

    private final Context context;
    private final List<ContentLikeCollectPageInfo.ListBean> items = new ArrayList<>();

    public DesignerAdapter(Context context, List<ContentLikeCollectPageInfo.ListBean> items, HomeApiService service, ActionCallback callback) {
        this.context = context;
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
        if (item == null) {
            return;
        }
        ImageLoader.load(item.getCover(), holder.cover);
        holder.title.setText(item.getTitle());
        holder.itemView.setOnClickListener(v ->
                UrlUtils.open(context, "http://h5.example:8047/#/decorate/contentDetail/" + item.getId(), null));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class CardHolder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView title;

        CardHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_item_image);
            title = itemView.findViewById(R.id.tv_title);
        }
    }
}
