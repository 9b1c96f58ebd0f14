/*
 * Shows unit entries in a ListView by name and narrows them with a search string. The one
 * UnitFilter built on the first getFilter call keeps the list the adapter held then and searches
 * it each time. publishResults replaces the adapter's items with the matches, hands their names
 * and beans to the VillageListCallback and refreshes the list.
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
import com.garrilix.calrovan.customer.bean.XiaoquDanyuanInfoBean;

import app.house.village.callback.VillageListCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for unit (danyuan) list.
 */
public class UnitListAdapter extends BaseAdapter implements Filterable {
    /**
     * Rows currently shown; every published filter result replaces this reference.
     */
    public List<XiaoquDanyuanInfoBean> items = new ArrayList<XiaoquDanyuanInfoBean>();
    public UnitFilter filter = null;
    public VillageListCallback listener = null;
    public Context context;

    public UnitListAdapter(List<XiaoquDanyuanInfoBean> list, Context ctx,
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
     * Created once, capturing the current items list as the source for all later searches.
     */
    public Filter getFilter() {
        if (filter == null) {
            filter = new UnitFilter(items);
        }
        return filter;
    }

    /**
     * Reuses the recycled row's tagged ViewHolder when present; the row shows the name of the unit
     * at position i of the current items.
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
        holder.title.setText(this.items.get(i).getName());

        return convertView;
    }

    public class ViewHolder {
        public TextView title;
    }

    public class UnitFilter extends Filter {
        public List<XiaoquDanyuanInfoBean> items = new ArrayList<XiaoquDanyuanInfoBean>();

        public UnitFilter(List<XiaoquDanyuanInfoBean> data) {
            this.items = data;
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if (TextUtils.isEmpty(constraint)) {
                results.values = items;
                results.count = items.size();
            } else {
                List<XiaoquDanyuanInfoBean> filterItems =
                        new ArrayList<XiaoquDanyuanInfoBean>();
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).getName().trim().toLowerCase()
                            .contains(constraint.toString().trim().toLowerCase())) {
                        filterItems.add(new XiaoquDanyuanInfoBean(
                                items.get(i).getBuildingId(),
                                items.get(i).getCommunityId(),
                                items.get(i).getName(),
                                items.get(i).getUnitId()));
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
            UnitListAdapter.this.items = (List<XiaoquDanyuanInfoBean>) results.values;
            List<String> items1 = new ArrayList<String>();
            if (listener != null) {
                for (int i = 0; i < UnitListAdapter.this.items.size(); i++) {
                    items1.add(UnitListAdapter.this.items.get(i).getName());
                }
                listener.onUnitsLoaded(items1, UnitListAdapter.this.items);
            }
            notifyDataSetChanged();
        }
    }
}
