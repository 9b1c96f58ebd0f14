/*
 * Binds each BillHistoryBean to one row of the bill history list, and opens PayDetailActivity when
 * that row's detail view is tapped, passing the bill's fields along as intent extras.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.payment.PayDetailActivity;
import com.garrilix.calrovan.customer.bean.payment.BillHistoryBean;

import java.util.List;

public class BillHistoryAdapter extends BaseQuickAdapter<BillHistoryBean, BaseViewHolder> {
    public BillHistoryAdapter( Context context, int layoutResId, @Nullable List<BillHistoryBean> data) {
        super(layoutResId, data);
    }
    @Override
    public void convert(BaseViewHolder helper, final BillHistoryBean item) {
        helper.setText(R.id.tv_room_no_name,item.getHouseInfo());
        // An empty or null parking value shows as a dash, so the parking column is never blank.
        helper.setText(R.id.tv_park_no_name, TextUtils.isEmpty(item.getParkingInfo()) ? "-":item.getParkingInfo());
        helper.setText(R.id.tv_date,item.getPayDate());
        helper.setText(R.id.tv_price,"¥"+item.getOrderAmount());
        // Only the last row hides its divider. The else branch must reset visibility, because a
        // recycled row view may still be hidden from when it was the last row.
        if(helper.getLayoutPosition() == getData().size()-1){
            helper.getView(R.id.iv_divider).setVisibility(View.INVISIBLE);
        }else{
            helper.getView(R.id.iv_divider).setVisibility(View.VISIBLE);
        }
        helper.getView(R.id.tv_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The five extras are keyed houseName, parking, date, price and orderId. The
                // parking extra carries the raw value, not the dash shown in the row.
                Intent intent = new Intent(mContext, PayDetailActivity.class);
                intent.putExtra("houseName",item.getHouseInfo());
                intent.putExtra("parking",item.getParkingInfo());
                intent.putExtra("date",item.getPayDate());
                intent.putExtra("price",item.getOrderAmount());
                intent.putExtra("orderId",item.getOrderId());
                mContext.startActivity(intent);
            }
        });
    }
}
