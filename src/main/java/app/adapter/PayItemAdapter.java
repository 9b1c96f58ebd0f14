/*
 * Shows bills, each with its month, its amount, a checkbox and a collapsible nested list of detail
 * lines bound by a BillItemAdapter. Checking a box reports the row position and the new state to
 * the BillCheckListener. Tapping the row header expands or collapses the details when there are
 * any. getItemViewType returns the position, so each row is its own view type.
 */
package app.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.house.PayItemBean;

import app.util.NumberUtil;

import java.util.List;

/**
 * 账单适配器
 */
public class PayItemAdapter extends BaseQuickAdapter<PayItemBean, BaseViewHolder> {
    /**
     * A new adapter is assigned on every convert, so this field always refers to the most recently
     * bound row's detail adapter.
     */
    public BillItemAdapter detailAdapter;
    public BillCheckListener listener;

    public interface BillCheckListener {
        /**
         * 单个账单勾选
         *
         * @param position 当前位置
         * @param checked  是否选中
         */
        void onBillChecked(int position, boolean checked);
    }

    public PayItemAdapter(int layoutResId, List<PayItemBean> data, BillCheckListener billCallback) {
        super(layoutResId, data);
        this.listener = billCallback;
    }

    @Override
    public void convert(BaseViewHolder helper, final PayItemBean item) {
        final int layoutPosition = helper.getLayoutPosition();
        // Every "-" in the title becomes "年", then "月" is appended.
        helper.setText(R.id.tv_month, item.getTitle().replace("-", "年") + "月");  //账单月份
        helper.setText(R.id.tv_money, NumberUtil.formatDecimal(item.getMoney()) + "元");
        helper.setText(R.id.tv_total_price, NumberUtil.formatDecimal(item.getMoney()) + "");

        CheckBox cbBill = helper.getView(R.id.cb_Bill);  //账单是否选中
        cbBill.setChecked(item.isChecked());
        final LinearLayout llExpand = helper.getView(R.id.ll_expand);
        final ImageView ivWave = helper.getView(R.id.iv_wave);
        // Details start collapsed on each bind, so an expanded bill is collapsed again when it
        // rebinds.
        llExpand.setVisibility(View.GONE);
        ivWave.setVisibility(View.GONE);

        RecyclerView context = helper.getView(R.id.rv_bill_item_detail);

        // Each bill gets its own nested adapter over its detail list, attached to the row's inner
        // RecyclerView.
        detailAdapter = new BillItemAdapter(R.layout.item_bill_item, item.getDetail());
        context.setLayoutManager(new LinearLayoutManager(mContext));
        context.setAdapter(detailAdapter);

        helper.getView(R.id.rl_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty detail list makes the tap do nothing, so there is never an empty
                // expanded area.
                if (item.getDetail() != null && item.getDetail().size() > 0) {
                    llExpand.setVisibility(llExpand.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    ivWave.setVisibility(ivWave.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
            }
        });

        cbBill.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The position is captured when the row is bound, and that captured value is what
                // gets reported.
                listener.onBillChecked(layoutPosition, isChecked);
            }
        });
    }

    /**
     * Because each position is its own view type, RecyclerView never reuses one bill's holder for
     * another position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
