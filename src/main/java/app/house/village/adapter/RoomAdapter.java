/*
 * Lists rooms in a RecyclerView. A tap ends the selection in one of two ways, chosen by the stored
 * int COMMUNITY_SELECT. When it is 1, the room goes to SelectIdActivity and this screen stays
 * open. Otherwise the room's details are posted as an EventBus message and this screen finishes.
 * setRooms replaces the rows, and each row shows the room number with the selection icon hidden.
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
import com.garrilix.calrovan.customer.activity.authentication.activity.SelectIdActivity;
import com.garrilix.calrovan.customer.bean.EventBusMessage;
import com.garrilix.calrovan.customer.bean.XiaoquFangwuInfoBean;

import org.greenrobot.eventbus.EventBus;

import app.util.AppPrefs;

import java.util.ArrayList;
import java.util.List;

public class RoomAdapter extends RecyclerView.Adapter<RoomAdapter.RoomViewHolder>{

    public Activity activity;
    public List<XiaoquFangwuInfoBean> rooms;
    /**
     * Put before the room number in the finalInfo extra and in the first item of the posted list.
     */
    public String prefix;


    public RoomAdapter(Activity activity, String prefix) {
        rooms = new ArrayList<>();
        this.activity = activity;
        this.prefix = prefix;
    }

    @Override
    public void onBindViewHolder(@NonNull RoomViewHolder holder, int position) {
        if (rooms.size() > 0 && position <= rooms.size()) {
            if (null != rooms.get(position)) {
                XiaoquFangwuInfoBean bean = rooms.get(position);
                // The room number, proprietor name and proprietor id card fall back to "" when
                // null or empty, so every value sent on is non-null.
                String roomName = TextUtils.isEmpty(bean.getRoomNo()) ? "" : bean.getRoomNo();
                String proprietorName = TextUtils.isEmpty(bean.getProprietorName()) ? "" : bean.getProprietorName();
                String proprietorCardId = TextUtils.isEmpty(bean.getProprietorIdCard()) ? "" : bean.getProprietorIdCard();
                // houseId is a long; both branches send it as its decimal string, e.g. 1024
                // becomes "1024".
                long houseId = rooms.get(position).getHouseId();
                holder.getNameView().setText(roomName);
                holder.getSelectedIcon().setVisibility(View.GONE);
                holder.getContainer().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Read on every tap, so a change to COMMUNITY_SELECT takes effect
                            // without rebinding.
                            if (AppPrefs.getInt("COMMUNITY_SELECT") == 1) {
                                Intent intent = new Intent(activity, SelectIdActivity.class);
                                intent.putExtra("finalInfo", prefix + roomName);
                                intent.putExtra("houseId", houseId + "");
                                activity.startActivity(intent);

                            } else {
                                // The order is fixed for whoever handles EVENT_BUS_SELECT_ROOM:
                                // full room text, house id, proprietor name, proprietor id card.
                                ArrayList<String> infos = new ArrayList<>();
                                infos.add(prefix + roomName);
                                infos.add(houseId + "");
                                infos.add(proprietorName);
                                infos.add(proprietorCardId);
                                // Appends the room number to the text that BuildingAdapter and
                                // UnitAdapter stored, with no separator: "B5" then "U2" then "101"
                                // gives "B5U2101".
                                AppPrefs.setSelectedHouse(AppPrefs.getSelectedHouse() + roomName);
                                EventBus.getDefault().post(new EventBusMessage("EVENT_BUS_SELECT_ROOM", infos));
                                activity.finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });
            }

        }
    }

    /**
     * Null keeps the current rows; otherwise the list is refilled in place and redrawn.
     */
    public void setRooms(List<XiaoquFangwuInfoBean> data) {
        if (null != data) {
            rooms.clear();
            rooms.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        if (null == rooms) {
            return 0;
        } else {
            return rooms.size();
        }
    }

    @NonNull
    @Override
    public RoomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same row layout as the other village adapters; RecyclerView attaches it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.village_item_yezhu, parent, false);
        return new RoomViewHolder(view);
    }


    /**
     * Holds the row's container, label and icon, looked up once per inflated row.
     */
    public class RoomViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        public TextView nameView;
        public ImageView selectedIcon;

        public RoomViewHolder(@NonNull View itemView) {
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
