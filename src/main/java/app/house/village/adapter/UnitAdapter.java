/*
 * Lists units in a RecyclerView, one village_item_yezhu row each, with the selection icon hidden.
 * A tap opens YezhuRegisterSearchFangwuActivity with the unit id and the prefix plus unit name,
 * then finishes the host activity. It also appends the name to the house text in AppPrefs, which
 * BuildingAdapter stores and RoomAdapter extends.
 */
package app.house.village.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.authentication.activity.YezhuRegisterSearchFangwuActivity;
import com.garrilix.calrovan.customer.bean.XiaoquDanyuanInfoBean;

import app.util.AppPrefs;

import java.util.ArrayList;
import java.util.List;

public class UnitAdapter extends RecyclerView.Adapter<UnitAdapter.UnitViewHolder>{

    public Activity activity;
    public List<XiaoquDanyuanInfoBean> units;
    /**
     * Put before the unit name in the danyunInfo extra.
     */
    public String prefix;

    public UnitAdapter(Activity activity, String prefix) {
        units = new ArrayList<>();
        this.activity = activity;
        this.prefix = prefix;
    }


    @Override
    public void onBindViewHolder(@NonNull UnitViewHolder holder, int position) {
        if (units.size() > 0 && position <= units.size()) {
            if (null != units.get(position)) {
                int unitId = units.get(position).getUnitId();
                // A null or empty name becomes "" both on screen and in the extras.
                String unitName = TextUtils.isEmpty(units.get(position).getName()) ? "" : units.get(position).getName();
                holder.getNameView().setText(unitName);
                // Reset on every bind because rows are recycled.
                holder.getSelectedIcon().setVisibility(View.GONE);
                holder.getContainer().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, YezhuRegisterSearchFangwuActivity.class);
                        intent.putExtra("unitId", unitId);
                        intent.putExtra("danyunInfo", prefix + unitName);
                        // Appends without a separator: stored "B5" and unit "U2" give "B5U2".
                        AppPrefs.setSelectedHouse(AppPrefs.getSelectedHouse() + unitName);
                        activity.startActivity(intent);
                        // Finishing drops this list from the back stack before the next screen
                        // shows.
                        activity.finish();
                    }
                });
            }

        }
    }

    /**
     * Null leaves the rows unchanged; any other list, even an empty one, replaces them in place
     * and redraws all rows.
     */
    public void setUnits(List<XiaoquDanyuanInfoBean> data) {
        if (null != data) {
            units.clear();
            units.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        if (null == units) {
            return 0;
        } else {
            return units.size();
        }
    }

    @NonNull
    @Override
    public UnitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false; RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.village_item_yezhu, parent, false);
        return new UnitViewHolder(view);
    }


    /**
     * Caches the container, label and icon, found once per inflated row.
     */
    public class UnitViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        public TextView nameView;
        public ImageView selectedIcon;

        public UnitViewHolder(@NonNull View itemView) {
            super(itemView);
            selectedIcon = itemView.findViewById(R.id.iv_selected);
            nameView = itemView.findViewById(R.id.tv_village_item);
            TextView distance = itemView.findViewById(R.id.tv_distance);
            container = itemView.findViewById(R.id.rl_parent);
        }

        public RelativeLayout getContainer() {
            return container;
        }

        public TextView getNameView() {
            return nameView;
        }

        public ImageView getSelectedIcon() {
            return selectedIcon;
        }
    }
}
