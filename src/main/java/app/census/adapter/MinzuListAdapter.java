/*
 * Lists plain strings in a ListView and narrows them with a search string. The single MinzuFilter
 * made by getFilter keeps the list the adapter held at that moment and searches it each time.
 * publishResults then replaces the adapter's items with the matches, reports them through
 * ListSelectListener and refreshes the view.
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

import app.census.api.ListSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for minzu (ethnicity) list.
 */
public class MinzuListAdapter extends BaseAdapter implements Filterable {
    /**
     * Rows being shown; after each published filter result this points at the result list, not the
     * constructor's list.
     */
    public List<String> items = new ArrayList<String>();
    public MinzuFilter filter = null;
    public ListSelectListener listener = null;
    public Context context;

    public MinzuListAdapter(List<String> list, Context ctx,
            ListSelectListener listener) {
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
     * Created once, so the filter always searches the list captured on this first call.
     */
    public Filter getFilter() {
        if (filter == null) {
            filter = new MinzuFilter(items);
        }
        return filter;
    }

    /**
     * Rows are reused through the ViewHolder tag, and the row text is the string at position i of
     * the current items.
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
        holder.title.setText(this.items.get(i));
        return convertView;
    }

    public class ViewHolder {
        public TextView title;
    }

    public class MinzuFilter extends Filter {
        public List<String> items = new ArrayList<String>();

        public MinzuFilter(List<String> data) {
            this.items = data;
        }

        /**
         * Runs off the UI thread. Matching trims and lowercases both sides and keeps the same
         * String objects, e.g. constraint "Han" keeps "han" and " Hani ". An empty constraint
         * hands back the source list reference itself.
         */
        @Override
        public FilterResults performFiltering(CharSequence constraint) {
            // CharSequence constraint 是过滤时 传回来的 字符串
            // 创建一个匹配的 FilterResults 对象
            FilterResults results = new FilterResults();
            if (TextUtils.isEmpty(constraint)) {
                // 没有关键字 就还原数据
                results.values = items;
                results.count = items.size();
            } else {
                // 过滤
                List<String> filterItems = new ArrayList<String>();
                for (String user : items) {
                    if (user.trim().toLowerCase()
                            .contains(constraint.toString().trim().toLowerCase())) {
                        // 假设 条目中 有当前 关键字 将这条数据添加到 过滤的集合里
                        filterItems.add(user);
                    }
                }
                // 把符合的 数据  给 results
                results.values = filterItems;
                results.count = filterItems.size();
            }
            return results;
        }

        @Override
        public void publishResults(CharSequence constraint,
                FilterResults results) {
            MinzuListAdapter.this.items = (List<String>) results.values;
            if (listener != null) {
                listener.onSelected(MinzuListAdapter.this.items);
            }
            notifyDataSetChanged();
        }

    }

}
