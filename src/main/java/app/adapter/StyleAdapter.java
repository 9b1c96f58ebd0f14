/*
 * RecyclerView adapter for style categories, each shown as one name on a card. It keeps its own
 * copy of the list, and setData replaces that copy and redraws everything. A tap starts
 * LifeListActivity from the stored context. The intent carries the category id, the stored user id
 * and the category name.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.LifeListActivity;
import com.garrilix.calrovan.customer.bean.ContentCateVos;

import app.network.api.HomeApiService;
import app.util.AppPrefs;

import java.util.ArrayList;
import java.util.List;

/**
 * The style categories of the life home page, one name per card; a tap opens the category's
 * content list.
 */
public class StyleAdapter extends RecyclerView.Adapter<StyleAdapter.StyleHolder> {

    private final Context context;
    /**
     * Owned copy: the constructor and setData copy entries in, and a null list leaves the current
     * content as it is.
     */
    private final List<ContentCateVos> items = new ArrayList<>();

    public StyleAdapter(Context context, List<ContentCateVos> items, HomeApiService service) {
        this.context = context;
        if (items != null) {
            this.items.addAll(items);
        }
    }

    /** A null list is ignored. */
    public void setData(List<ContentCateVos> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    @Override
    public StyleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StyleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_life_style, parent, false));
    }

    @Override
    public void onBindViewHolder(StyleHolder holder, int position) {
        final ContentCateVos item = items.get(position);
        // A null entry is not bound, so the card gets no title and no tap listener from this pass.
        if (item == null) {
            return;
        }
        holder.title.setText(item.getName());
        // The user id is read from AppPrefs at tap time, not at bind time. The extras are
        // contentCateId, currentUserId and name.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, LifeListActivity.class);
            intent.putExtra("contentCateId", item.getId());
            intent.putExtra("currentUserId", AppPrefs.getUserId());
            intent.putExtra("name", item.getName());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the title view looked up once when the holder is created.
     */
    static class StyleHolder extends RecyclerView.ViewHolder {
        final TextView title;

        StyleHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
        }
    }
}
