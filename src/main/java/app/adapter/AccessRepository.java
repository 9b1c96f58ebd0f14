/*
 * Binds each door to one row as a numbered line with a divider below it, except on the last row. A
 * tap on the text hands that row's AccessBean to the listener set through setListener; while no
 * listener is set, taps do nothing.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.AccessBean;

import java.util.List;

/**
 * The doors the voice assistant offers, as numbered lines like ManagerAdapter's. Tapping a line
 * passes that door to the listener.
 */
public class AccessRepository extends BaseQuickAdapter<AccessBean, BaseViewHolder> {

    public interface AccessListener {
        void onAccessSelected(AccessBean accessBean);
    }

    private AccessListener listener;

    public AccessRepository(int layoutResId, List<AccessBean> data) {
        super(layoutResId, data);
    }

    public void setListener(AccessListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, final AccessBean item) {
        int position = helper.getAdapterPosition();
        TextView tvContent = helper.getView(R.id.tv_content);
        // The number is 1-based: the row at position 0 reads "1  " followed by the door name.
        tvContent.setText((position + 1) + "  " + item.getName());
        // Only the row at the last index of the data hides its divider. With 3 doors, position 2
        // shows GONE and positions 0 and 1 show VISIBLE.
        helper.getView(R.id.view_line).setVisibility(position == getData().size() - 1 ? View.GONE : View.VISIBLE);
        tvContent.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAccessSelected(item);
            }
        });
    }
}
