/*
 * Binds menu entries to a grid of icon-and-title rows and turns taps into callbacks on an optional
 * ButtonClickListener. Each bind sets the shadow layout's visibility from the hide flag, derives a
 * path from the entry's URL, and stores the usable state of one particular entry in AppPrefs. The
 * "全部" entry gets a bundled icon and, when tapped, calls onAllClicked. Every other entry loads its
 * remote icon with Glide and, when tapped, passes its derived path and bound position to
 * onItemClicked. The listener and the hide flag are read while binding or clicking, so they can be
 * set at any time after construction.
 */
package app.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.enjoytoday.shadow.ShadowLayout;

import app.util.EmptyUtils;
import app.util.AppPrefs;
import app.util.UrlUtils;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.home.MenuBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Simple RecyclerView Adapter
 */

public class ButtonListAdapter extends RecyclerView.Adapter<ButtonListAdapter.ButtonViewHolder> {
    /**
     * The initial empty list is replaced by the constructor, so the adapter works on the caller's
     * list reference; changes to it show after a notify call.
     */
    private List<MenuBean> menus = new ArrayList<>();
    private ButtonClickListener clickListener;
    private Context context;
    /**
     * Only goes from false to true; rows bound after hideStatusViews() show an invisible shadow
     * layout, while rows already on screen keep theirs until rebound.
     */
    private boolean hideStatus; // 为 true 时隐藏条目的阴影布局

    public ButtonListAdapter(List<MenuBean> menus, Context context) {
        this.menus = menus;
        this.context = context;
    }

    public void hideStatusViews() {
        hideStatus = true;
    }


    @Override
    public void onBindViewHolder(ButtonViewHolder holder, final int position) {
        // Skips binding entirely for an empty list or a null entry, leaving the recycled holder as
        // it was.
        if (menus.size() > 0 && position <= menus.size() && menus.get(position) != null) {
            // Both branches are set because holders are recycled, and a holder may still carry the
            // previous row's visibility.
            if (hideStatus) {
                holder.layout.setVisibility(View.INVISIBLE);
            } else {
                holder.layout.setVisibility(View.VISIBLE);
            }
            final MenuBean menu = menus.get(position);
            if (EmptyUtils.isEmpty(menu)) {
                return;
            }
            // The path is captured once per bind and reused by the click handler below, so a tap
            // sends the value the row was bound with.
            final String url = UrlUtils.getPath(menu.getUrl());

            // 记录事项入口是否可用
            if (url.endsWith("com.garrilix.calrovan.customer.activity.repairs.TheMatterActivity")) {
                AppPrefs.put("matterUsable", menus.get(position).isUsable());
            }

            holder.titleView.setText(menu.getTitle());

            // The icon choice compares with the literal title, while the click handler compares
            // with the R.string.all resource, so the two checks agree only while that resource
            // equals "全部".
            if (TextUtils.equals("全部", menu.getTitle())) {
                com.bumptech.glide.Glide.with(context).load(Integer.valueOf(R.mipmap.ic_home_menu_all))
                        .into(holder.iconView);
            } else {
                com.bumptech.glide.Glide.with(context).load(menu.getIcon())
                        .into(holder.iconView);
            }


            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping with no listener set does nothing in either branch.
                    if (TextUtils.equals(menu.getTitle(), context.getString(R.string.all))) {
                        if (!EmptyUtils.isEmpty(clickListener)) {
                            clickListener.onAllClicked();
                        }
                    } else {
                        if (!EmptyUtils.isEmpty(clickListener)) {
                            // position is the bind-time index held by the closure, not re-read at
                            // tap time.
                            clickListener.onItemClicked(url, position);
                        }
                    }
                }
            });

        }
    }

    public void setClickListener(ButtonClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so the RecyclerView asks for no rows to be bound.
        return menus == null ? 0 : menus.size();
    }

    @Override
    public ButtonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_button_list, parent, false);
        return new ButtonViewHolder(view);
    }

    /**
     * Looks up the title, icon and shadow layout once per holder, so binding only sets values and
     * never searches the view tree.
     */
    class ButtonViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private ImageView iconView;
        private ShadowLayout layout;

        public ButtonViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title_icon);
            iconView = itemView.findViewById(R.id.iv_icon);
            layout = itemView.findViewById(R.id.ll_father);
        }
    }

    /**
     * onItemClicked receives the path derived by UrlUtils.getPath and the row index; onAllClicked
     * receives nothing and is used for the "all" entry only.
     */
    public interface ButtonClickListener {
        void onItemClicked(String url, int position);

        void onAllClicked();
    }
}
