/*
 * Shows building entries in a ListView by their number and narrows them with a search string.
 * getFilter creates one BuildingFilter on first use, and that filter keeps the list the adapter
 * held at that moment, so every later search runs against that full list rather than against the
 * previous results. When a search finishes, publishResults swaps the adapter's items for the
 * matches and passes the matching numbers and beans to the VillageListCallback. It then redraws
 * the list.
 */
package app.census.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.YezhuXiaoquLoudongInfoBean;

import app.house.village.callback.VillageListCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for building list.
 */
public class BuildingListAdapter extends BaseAdapter implements Filterable {
    /**
     * Rows currently shown; publishResults replaces this reference with each filter result, so
     * after a search it no longer points at the constructor's list.
     */
    public List<YezhuXiaoquLoudongInfoBean.data> items = new ArrayList<YezhuXiaoquLoudongInfoBean.data>();
    public BuildingFilter filter = null;
    public VillageListCallback listener = null;
    public Context context;

    public BuildingListAdapter(List<YezhuXiaoquLoudongInfoBean.data> list, Context ctx,
            VillageListCallback listener) {
        this.items = list;
        this.context = ctx;
        this.listener = listener;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int i) {
        return items.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    /**
     * Built on the first call only, capturing the current items list as the source that all later
     * searches read from.
     */
    public Filter getFilter() {
        if (filter == null) {
            filter = new BuildingFilter(items);
        }
        return filter;
    }

    /**
     * Reuses a recycled row and its tagged ViewHolder when one is given, so the title view is
     * looked up only on first inflation; position i indexes the current, possibly filtered, items.
     */
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(this.context).inflate(
                    R.layout.item_minzu_list, null);
            holder.title = convertView.findViewById(butterknife.R.id.title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.title.setText(this.items.get(i).getNumber());

        return convertView;
    }

    public class ViewHolder {
        public TextView title;
    }

    public class BuildingFilter extends Filter {
        public List<YezhuXiaoquLoudongInfoBean.data> items = new ArrayList<YezhuXiaoquLoudongInfoBean.data>();

        public BuildingFilter(List<YezhuXiaoquLoudongInfoBean.data> data) {
            this.items = data;
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if (TextUtils.isEmpty(constraint)) {
                results.values = items;
                results.count = items.size();
            } else {
                List<YezhuXiaoquLoudongInfoBean.data> filterItems = new ArrayList<YezhuXiaoquLoudongInfoBean.data>();
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).getNumber().trim().toLowerCase()
                            .contains(constraint.toString().trim().toLowerCase())) {
                        filterItems.add(new YezhuXiaoquLoudongInfoBean.data(
                                items.get(i).getBuildingId(),
                                items.get(i).getNumber(),
                                items.get(i).getManagerId()));
                    }
                }
                results.values = filterItems;
                results.count = filterItems.size();
            }
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint,
                FilterResults results) {
            BuildingListAdapter.this.items = (List<YezhuXiaoquLoudongInfoBean.data>) results.values;
            List<String> items1 = new ArrayList<String>();
            if (listener != null) {
                for (int i = 0; i < BuildingListAdapter.this.items.size(); i++) {
                    items1.add(BuildingListAdapter.this.items.get(i).getNumber());
                }
                listener.onBuildingsLoaded(items1, BuildingListAdapter.this.items);
            }
            notifyDataSetChanged();
        }
    }
}
