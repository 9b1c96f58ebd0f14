/*
 * Lists building entries in a RecyclerView, one village_item_yezhu row per entry, with the
 * selection icon hidden. setBuildings swaps the rows and redraws them. onBindViewHolder shows each
 * entry's number and wires a tap that does three things: it opens
 * YezhuRegisterSearchDanyuanActivity with the building id and the prefix plus number, stores the
 * number through AppPrefs.setSelectedHouse, and finishes the host activity.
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
import com.garrilix.calrovan.customer.activity.authentication.activity.YezhuRegisterSearchDanyuanActivity;
import com.garrilix.calrovan.customer.bean.YezhuXiaoquLoudongInfoBean;

import app.util.AppPrefs;

import java.util.ArrayList;
import java.util.List;

public class BuildingAdapter extends RecyclerView.Adapter<BuildingAdapter.BuildingViewHolder>{

    public Activity activity;
    public List<YezhuXiaoquLoudongInfoBean.data> buildings;
    /**
     * Put before the building number in the loudongInfo extra; with prefix "P " and number "7" the
     * extra is "P 7".
     */
    public String prefix;

    public BuildingAdapter(Activity activity, String prefix) {
        buildings = new ArrayList<>();
        this.activity = activity;
        this.prefix = prefix;
    }

    @Override
    public void onBindViewHolder(@NonNull BuildingViewHolder holder, int position) {
        if (buildings.size() > 0 && position <= buildings.size()) {
            if (null != buildings.get(position)) {
                int buildingId = buildings.get(position).getBuildingId();
                // A null or empty number becomes "", so neither the label nor the extra ever shows
                // the text null.
                String buildingName =  TextUtils.isEmpty(buildings.get(position).getNumber()) ? "" : buildings.get(position).getNumber();
                holder.getNameView().setText(buildingName);
                // Rows are recycled, so the icon is reset on every bind; no row here ever shows
                // it.
                holder.getSelectedIcon().setVisibility(View.GONE);
                // The listener captures the id and name as they are at bind time.
                holder.getContainer().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, YezhuRegisterSearchDanyuanActivity.class);
                        intent.putExtra("buildingId", buildingId);
                        intent.putExtra("loudongInfo", prefix + buildingName);
                        // Overwrites the stored house text with the bare number; UnitAdapter and
                        // RoomAdapter later append their names to it.
                        AppPrefs.setSelectedHouse( buildingName);
                        activity.startActivity(intent);
                        // Finishing removes this list from the back stack, so going back from the
                        // next screen skips it.
                        activity.finish();
                    }
                });
            }

        }
    }

    /**
     * Null is ignored and leaves the current rows; otherwise the list is refilled in place and
     * every row is rebound.
     */
    public void setBuildings(List<YezhuXiaoquLoudongInfoBean.data> data) {
        if (null != data) {
            buildings.clear();
            buildings.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        if (null == buildings) {
            return 0;
        } else {
            return buildings.size();
        }
    }

    @NonNull
    @Override
    public BuildingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.village_item_yezhu, parent, false);
        return new BuildingViewHolder(view);
    }


    /**
     * Finds the row's views once when the row is inflated, so binding only reads the stored
     * fields.
     */
    public class BuildingViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        public TextView nameView;
        public ImageView selectedIcon;

        public BuildingViewHolder(@NonNull View itemView) {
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
