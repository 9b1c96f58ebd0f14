/*
 * Binds census history entries to RecyclerView rows inflated from item_history, showing name,
 * census name, creation time and identity text. The list starts empty and the constructor keeps
 * neither of its arguments. Rows appear only after replaceItems fills the adapter's own list and
 * triggers a full refresh.
 */
package app.census.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.census.bean.HistoryInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for census history list.
 */
public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    /**
     * Scratch values overwritten on every bind; after a pass they hold whichever row was bound
     * last.
     */
    public String name, identity, createTime, censusName;

    public List<HistoryInfoBean> items = new ArrayList<HistoryInfoBean>();

    // Items are supplied later through replaceItems.
    public HistoryAdapter(Context context, List<HistoryInfoBean> items) {
    }

    /**
     * Null bean fields are shown as empty strings, so a recycled row never keeps text from its
     * previous item. The identity value goes into the type view.
     */
    @Override
    public void onBindViewHolder(
            HistoryAdapter.HistoryViewHolder holder, int position) {
        if (items.size() > 0 && position <= items.size() &&
                items.get(position) != null) {
            name = items.get(position).getName() == null ? "" :
                    items.get(position).getName();
            identity = items.get(position).getIdentity() == null ? "" :
                    items.get(position).getIdentity();
            createTime = items.get(position).getCreateTime() == null ? "" :
                    items.get(position).getCreateTime();
            censusName = items.get(position).getCensusName() != null ?
                    items.get(position).getCensusName() : "";
            holder.nameView.setText(name);
            holder.censusNameView.setText(censusName);
            holder.timeView.setText(createTime);
            holder.typeView.setText(identity);
        }
    }

    /**
     * Copies the entries into the existing list instead of keeping newItems, so later changes to
     * the caller's list do not reach the adapter. notifyDataSetChanged then rebinds every visible
     * row.
     */
    public void replaceItems(List<HistoryInfoBean> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Reports zero rows when the list reference is null, rather than failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public HistoryAdapter.HistoryViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_history, parent, false);
        return new HistoryAdapter.HistoryViewHolder(itemView);
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView, censusNameView, typeView, timeView;

        /**
         * Looks up the four text views kept as fields; the other views found here are held only in
         * locals.
         */
        public HistoryViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            censusNameView = itemView.findViewById(R.id.tv_census_name);
            ImageView sexView = itemView.findViewById(R.id.iv_sex);
            typeView = itemView.findViewById(R.id.tv_type);
            TextView statusView = itemView.findViewById(R.id.tv_status);
            timeView = itemView.findViewById(R.id.tv_time);
            ImageView arrowView = itemView.findViewById(R.id.iv_jiantou);
        }
    }
}
