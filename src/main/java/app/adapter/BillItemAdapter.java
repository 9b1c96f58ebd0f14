/*
 * Shows each BillItemBean as a title and an amount followed by 元.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.payment.BillItemBean;

import java.util.List;

/**
 * The fee lines of one month's bill: name and amount.
 */
public class BillItemAdapter extends BaseQuickAdapter<BillItemBean, BaseViewHolder> {

    public BillItemAdapter(int layoutResId, List<BillItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BillItemBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // The amount is joined to the text as is, so 12.5 shows as "12.5元".
        helper.setText(R.id.tv_money, item.getMoney() + "元");
    }
}
