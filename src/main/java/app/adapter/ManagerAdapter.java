/*
 * Lists managers as numbered "name:phone" lines, with a divider under every row except the last.
 * Taps on a row's text are passed to the ManagerClickListener given to setListener. That listener
 * is read at tap time, so it must be set before any row is tapped.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.ManagerBean;

import java.util.List;

public class ManagerAdapter extends BaseQuickAdapter<ManagerBean, BaseViewHolder> {

    public ManagerClickListener listener;

    public interface ManagerClickListener {
        /**
         * 管家联系方式点击
         */
        void onManagerClick(ManagerBean bean);
    }

    public void setListener(ManagerClickListener listener) {
        this.listener = listener;
    }

    /**
     * This is the same list handed to the base adapter. Its size decides which row is last.
     */
    public List<ManagerBean> managers;

    public ManagerAdapter(int layoutResId, List<ManagerBean> managers) {
        super(layoutResId, managers);
        this.managers = managers;
    }

    @Override
    public void convert(BaseViewHolder helper, final ManagerBean item) {
        TextView tvContent = helper.getView(R.id.tv_content);
        View viewLine = helper.getView(R.id.view_line);

        int position = helper.getAdapterPosition();
        // The adapter position starts at zero, so the first row reads "1  " followed by the name,
        // ":" and the phone.
        tvContent.setText((position + 1) + "  " + item.getName() + ":" + item.getPhone());

        // The divider is set both ways because holders are reused; only the final position hides
        // it.
        if (helper.getAdapterPosition() == managers.size() - 1) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }

        tvContent.setOnClickListener((View view) -> listener.onManagerClick(item));
    }

    @Override
    public void setEmptyView(int layoutResId) {
        super.setEmptyView(layoutResId);
    }
}
