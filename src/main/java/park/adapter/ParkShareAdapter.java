/*
 * Binds each shared parking space to a row showing its name, an optional shared badge and an
 * ownership type tag, then caps the name's width after layout. When the public hideShared flag is
 * set, the badge is hidden for every row whatever each item's shared state. The tag's text comes
 * from the ownership enum, and owner spaces get a different background and colour from every other
 * type.
 */
package park.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.park.ParkShareBean;
import com.garrilix.calrovan.customer.constantenum.ParkLocationStateEnum;

import java.util.List;

/**
 * 停车分成
 */
public class ParkShareAdapter extends BaseQuickAdapter<ParkShareBean,BaseViewHolder> {

    public Context context;
    public boolean hideShared;
    public ParkShareAdapter(Context context,int layout, List<ParkShareBean> data) {
        super(layout, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, ParkShareBean item) {
        final TextView locationView = holder.getView(R.id.tv_share_location);
        locationView.setText(item.getParkingName());
        final TextView sharedView = holder.getView(R.id.tv_isShare);
        final RelativeLayout containView = holder.getView(R.id.rl_contain);
        // A change to hideShared only affects rows bound afterwards.
        if(hideShared) {
            sharedView.setVisibility(View.GONE);
        } else {
            sharedView.setVisibility(item.isShared()?View.VISIBLE:View.GONE);
        }
        final TextView typeView = holder.getView(R.id.tv_type);
        ParkLocationStateEnum statusEnum = ParkLocationStateEnum.getStatusEnum(item.getParkingAscription());
        typeView.setText(statusEnum.getTitle());
        if(statusEnum == ParkLocationStateEnum.OWNER) {
            typeView.setBackgroundResource(R.drawable.shape_main_10_radius_2);
            typeView.setTextColor(context.getResources().getColor(R.color.main));
        } else {
            typeView.setBackgroundResource(R.drawable.shape_text_6689c1_10_radius_2);
            typeView.setTextColor(context.getResources().getColor(R.color.text_6689C1));
        }
        // Widths are only known after layout, so the cap is computed in a global layout listener
        // that removes itself after its first call.
        locationView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The name gets the space left after the padding, badge and tag. For example, a
                // 300px container with 16px right padding, a 40px badge and a 60px tag leaves
                // 184px.
                locationView.setMaxWidth(containView.getWidth() - containView.getPaddingRight() - sharedView.getWidth() - typeView.getWidth());
                locationView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }
}
