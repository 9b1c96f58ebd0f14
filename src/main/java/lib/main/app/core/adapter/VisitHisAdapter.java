/*
 * Binds each registered visit to a list row through BaseQuickAdapter: convert puts the visitor
 * name and visit date into their text views and turns the numeric final status into a state label
 * through stateText.
 */
package lib.main.app.core.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.house.VisitHisBean;

/**
 * The visits the user registered: visitor, date and state.
 */
public class VisitHisAdapter extends BaseQuickAdapter<VisitHisBean.DataBean, BaseViewHolder> {

    /**
     * The row layout needs views with the ids tv_visitor, tv_visit_date and tv_state, since
     * convert sets text on each of them.
     */
    public VisitHisAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitHisBean.DataBean item) {
        helper.setText(R.id.tv_visitor, item.getVisitorName());
        helper.setText(R.id.tv_visit_date, item.getVisitorDate());
        // The status is shown as a label, not a number; for example, 3 becomes 车位待授权.
        helper.setText(R.id.tv_state, stateText(item.getFinalStatus()));
    }

    /** The state names VisitDetailActivity shows for finalStatus. */
    private static String stateText(int finalStatus) {
        switch (finalStatus) {
            case 0:
                return "待到访";
            case 1:
                return "已入场";
            case 2:
                return "已离场";
            case 3:
                return "车位待授权";
            case 4:
                return "已拒绝";
            case 5:
                return "已取消";
            // Any status outside 0 to 5, such as -1 or 6, leaves the state label blank.
            default:
                return "";
        }
    }
}
