/*
 * Fills each row of the parking audit list from one audit record. The application time, ownership
 * type, applicant, parking space name and state label are copied into text views, and then the
 * state label is coloured by the audit state. The context given to the constructor is kept so that
 * colour resources can be resolved during binding.
 */
package park.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.park.ParkAuditBean;
import com.garrilix.calrovan.customer.constantenum.ParkAuditStateEnum;

import java.util.List;

/**
 * 停车审核适配器
 */

public class ParkAuditAdapter extends BaseQuickAdapter<ParkAuditBean.ParkAuditInfo,BaseViewHolder>{

    /**
     * Held for resource lookups in convert, so it must be non-null before any row is bound.
     */
    public Context context;
    public ParkAuditAdapter(Context context,int layout, List<ParkAuditBean.ParkAuditInfo> data) {
        super(layout, data);
        this.context = context;
    }
    @Override
    public void convert(BaseViewHolder holder, ParkAuditBean.ParkAuditInfo item) {
        // Values longer than 16 characters are trimmed to their first 16 and set; shorter
        // ones are set as they are. getApplyTime must not be null, or length() throws.
        if(item.getApplyTime().length()>16) {
            holder.setText(R.id.tv_audit_Time,item.getApplyTime().substring(0,16));
        } else {
            holder.setText(R.id.tv_audit_Time,item.getApplyTime());
        }
        holder.setText(R.id.tv_certify_type,item.getParkingAscriptionName());
        holder.setText(R.id.tv_audit_member,item.getUserName());
        holder.setText(R.id.tv_park_location_no,item.getParkingName());
        holder.setText(R.id.tv_status,item.getAuditStateName());

        // The raw state code is mapped to an enum. A state that matches none of the four branches
        // leaves the label colour as the recycled row last had it.
        ParkAuditStateEnum auditState = ParkAuditStateEnum.getParkAduitState(item.getAuditState());
        if(auditState == ParkAuditStateEnum.HANDLE) {
            holder.setTextColor(R.id.tv_status,context.getResources().getColor(R.color.main));
        } else if(auditState == ParkAuditStateEnum.CANCEl) {
            holder.setTextColor(R.id.tv_status,context.getResources().getColor(R.color.black_50));
        } else if(auditState == ParkAuditStateEnum.COMPLETE) {
            holder.setTextColor(R.id.tv_status,context.getResources().getColor(R.color.text_44D7B6));
        } else if(auditState == ParkAuditStateEnum.REFUSE) {
            holder.setTextColor(R.id.tv_status,context.getResources().getColor(R.color.text_E02020));
        }
    }
}
