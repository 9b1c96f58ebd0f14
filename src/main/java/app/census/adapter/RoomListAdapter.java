/*
 * Shows room entries in a ListView by room number and narrows them with a search string. One
 * RoomFilter, created on the first getFilter call, keeps the list the adapter held then and
 * searches it on every call. publishResults swaps the adapter's items for the matches, passes the
 * room numbers and beans to the VillageListCallback and refreshes the list.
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
import com.garrilix.calrovan.customer.bean.XiaoquFangwuInfoBean;

import app.house.village.callback.VillageListCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for room (fangwu) list.
 */
public class RoomListAdapter extends BaseAdapter implements Filterable {
    /**
     * Rows currently shown; each published filter result replaces this reference, so after a
     * search it is the result list.
     */
    public List<XiaoquFangwuInfoBean> items = new ArrayList<XiaoquFangwuInfoBean>();
    public RoomFilter filter = null;
    public VillageListCallback listener = null;
    public Context context;

    public RoomListAdapter(List<XiaoquFangwuInfoBean> list, Context ctx,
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
     * Built on the first call only; the captured items list is the source all later searches read
     * from.
     */
    public Filter getFilter() {
        if (filter == null) {
            filter = new RoomFilter(items);
        }
        return filter;
    }

    /**
     * Recycled rows keep their ViewHolder in the view tag, so inflation and lookup happen once per
     * row view; each row shows the room number of the bean at position i.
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
        holder.title.setText(this.items.get(i).getRoomNo());

        return convertView;
    }

    public class ViewHolder {
        public TextView title;
    }

    public class RoomFilter extends Filter {
        public List<XiaoquFangwuInfoBean> items = new ArrayList<XiaoquFangwuInfoBean>();

        public RoomFilter(List<XiaoquFangwuInfoBean> data) {
            this.items = data;
        }

        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if (TextUtils.isEmpty(constraint)) {
                results.values = items;
                results.count = items.size();
            } else {
                List<XiaoquFangwuInfoBean> filterItems = new ArrayList<XiaoquFangwuInfoBean>();
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).getRoomNo().trim().toLowerCase()
                            .contains(constraint.toString().trim().toLowerCase())) {
                        filterItems.add(new XiaoquFangwuInfoBean(
                                items.get(i).getBuildingId(),
                                items.get(i).getCommunityId(),
                                items.get(i).getHouseId(),
                                items.get(i).getProprietorIdCard(),
                                items.get(i).getProprietorName(),
                                items.get(i).getRoomNo(),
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
            RoomListAdapter.this.items = (List<XiaoquFangwuInfoBean>) results.values;
            List<String> items1 = new ArrayList<String>();
            if (listener != null) {
                for (int i = 0; i < RoomListAdapter.this.items.size(); i++) {
                    items1.add(RoomListAdapter.this.items.get(i).getRoomNo());
                }
                listener.onRoomsLoaded(items1, RoomListAdapter.this.items);
            }
            notifyDataSetChanged();
        }
    }
}
