/*
 * Fills a ListView with item names and shows a letter heading above the first item of each sort
 * letter. A section is the character code of an item's first sort letter. getPositionForSection
 * scans from the top for the first item whose uppercased letter matches that code. Each letter's
 * heading therefore appears once at the top of its group only if the list is already sorted, for
 * example with IndexComparator.
 */
package index.pinyin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import app.census.api.IndexedItem;

import com.garrilix.calrovan.customer.R;

import java.util.List;

/**
 * 自定义listview数据适配器
 */
public class IndexedListAdapter extends BaseAdapter {
    /**
     * The list is kept as given, so changes the caller makes show on the next getView.
     */
    private List<IndexedItem> items = null;
    private Context context;

    public IndexedListAdapter(List<IndexedItem> items, Context context) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Row ids are the positions themselves.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ListItemHolder holder;
        // 根据位置获取数据
        IndexedItem item = this.items.get(position);

        // A recycled view reuses its holder from the tag, so the layout is inflated and searched
        // only once per view.
        if (convertView == null) {
            holder = new ListItemHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item,
                    null);
            holder.titleView = convertView
                    .findViewById(butterknife.R.id.title);
            holder.catalogView = convertView
                    .findViewById(R.id.catalog);
            convertView.setTag(holder);
        } else {
            holder = (ListItemHolder) convertView.getTag();
        }

        // 根据position获取分类的首字母的Char ascii值
        int section = getSectionForPosition(position);
        // 如果当前位置等于该分类首字母的Char的位置 ，则认为此位置为该分类的第一个位置

        if (position == getPositionForSection(section)) {
            holder.catalogView.setVisibility(View.VISIBLE);
            holder.catalogView.setText(item.getSortLetter()); // 获取字母
        } else {
            holder.catalogView.setVisibility(View.GONE);
        }
        holder.titleView.setText(this.items.get(position).getName());// 名字

        return convertView;
    }

    public final static class ListItemHolder {
        private TextView catalogView;
        private TextView titleView;
    }

    /**
     * 根据ListView的当前位置获取分类的首字母的Char ascii值
     */
    public int getSectionForPosition(int position) {
        // Returns the character code of the first sort letter without case change.
        return items.get(position).getSortLetter().charAt(0);
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {

        for (int i = 0; i < getCount(); i++) {
            // Compares the uppercased first letter with the section code, so the first matching
            // row wins.
            if (items.get(i).getSortLetter().toUpperCase().charAt(0) == section) {
                return i;
            }

        }
        // No match gives -1, which no row position equals, so no heading is shown.
        return -1;
    }

}
