/*
 * Shows parking space rental records, each with the fixed title "车位租借", its creation time and its
 * value prefixed with "+". The divider line is hidden on the last row.
 */
package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.profile.ProfileDetailBean;

import java.util.List;

public class ParkingRecordAdapter extends BaseQuickAdapter<ProfileDetailBean.ProfileInfo,BaseViewHolder> {

    public ParkingRecordAdapter(int layoutResId, List<ProfileDetailBean.ProfileInfo> list) {
        super(layoutResId, list);
    }

    @Override
    public void convert(BaseViewHolder holder, ProfileDetailBean.ProfileInfo data) {
        holder.setText(R.id.tv_title,"车位租借");
        holder.setText(R.id.tv_date,data.getCreateTime());
        holder.setText(R.id.tv_money,"+"+data.getValue());
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // mData is the base adapter's list. Visibility is set both ways because holders are
        // recycled; without the else branch, a reused holder from the last row would keep its line
        // hidden.
        if(position==mData.size()-1){
            holder.setVisible(R.id.line,false);
        }else{
            holder.setVisible(R.id.line,true);
        }
    }
}
