package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.AccessBean;

/**
 * The doors the user may open remotely: a name and an open button per row. The button reports
 * the door's id.
 */
public class OpenDoorAdapter extends BaseQuickAdapter<AccessBean, BaseViewHolder> {

    public interface OnOpenDoorListener {
        void onOpenDoor(String id);
    }

    private OnOpenDoorListener listener;

    public OpenDoorAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setOnOpenDoorListener(OnOpenDoorListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AccessBean item) {
        helper.setText(R.id.tv_door_bear_name, item.getName());
        helper.setOnClickListener(R.id.tv_open_door, v -> {
            if (listener != null) {
                listener.onOpenDoor(item.getId());
            }
        });
    }
}
