/*
 * Lists communities in a RecyclerView using the same village_item_yezhu row as the other adapters
 * here, with the selection icon hidden. setCommunities replaces the rows. A tap on a row opens
 * YezhuRegisterSearchLoudongActivity with the community id and name and finishes the host
 * activity. Unlike BuildingAdapter, this adapter writes nothing to AppPrefs and adds no prefix.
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
import com.garrilix.calrovan.customer.activity.authentication.activity.YezhuRegisterSearchLoudongActivity;
import com.garrilix.calrovan.customer.bean.CommunityByCityNameBean;

import java.util.ArrayList;
import java.util.List;

public class CommunityAdapter extends RecyclerView.Adapter<CommunityAdapter.CommunityViewHolder> {

    public Activity activity;
    /**
     * Created empty in the constructor; setCommunities changes its contents in place instead of
     * replacing the list.
     */
    public List<CommunityByCityNameBean.PageBean.RecordsBean> communities;


    public CommunityAdapter(Activity activity) {
        communities = new ArrayList<>();
        this.activity = activity;
    }


    @Override
    public void onBindViewHolder(@NonNull CommunityViewHolder holder, int position) {

        if (communities.size() > 0 && position <= communities.size()) {
            if (null != communities.get(position)) {
                int communityId =  communities.get(position).getId();
                // A null or empty name is shown as "".
                holder.getNameView().setText( TextUtils.isEmpty(communities.get(position).getName()) ? "" : communities.get(position).getName() );
                holder.getSelectedIcon().setVisibility(View.GONE);
                holder.getContainer().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, YezhuRegisterSearchLoudongActivity.class);
                        intent.putExtra("communityId", communityId);
                        // The name is read again from the list when the tap happens, using the
                        // position from bind time, and is passed unprefixed as the info extra.
                        intent.putExtra("info", TextUtils.isEmpty(communities.get(position).getName()) ? "" : communities.get(position).getName() );
                        activity.startActivity(intent);
                        // Finishing closes this list, so going back from the next screen does not
                        // return here.
                        activity.finish();
                    }
                });
            }

        }
    }

    /**
     * A null argument keeps the current rows; a non-null one, even an empty one, clears and
     * refills the list and redraws every row.
     */
    public void setCommunities(List<CommunityByCityNameBean.PageBean.RecordsBean> data) {
        if (null != data) {
            communities.clear();
            communities.addAll(data);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        if (null == communities) {
            return 0;
        } else {
            return communities.size();
        }
    }

    @NonNull
    @Override
    public CommunityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false; RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.village_item_yezhu, parent, false);
        return new CommunityViewHolder(view);
    }


    /**
     * Caches the row's container, label and icon so each bind reuses them.
     */
    public class CommunityViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        public TextView nameView;
        public ImageView selectedIcon;

        public CommunityViewHolder(@NonNull View itemView) {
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
