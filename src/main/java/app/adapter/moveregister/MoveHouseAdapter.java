/*
 * Lists a user's move-out and move-in registrations, showing type, room, date, applicant name and
 * a coloured status, and opens the detail screen for a tapped row. Status text comes from
 * getAuditText, which uses the final status for approved, refused and revoked records and
 * otherwise falls back to getStateText to name the pending approval stage. Strings and colours are
 * resolved through the context given to the constructor.
 */
package app.adapter.moveregister;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activitymvp.moveregister.MoveDetailActivity;
import com.garrilix.calrovan.customer.bean.moveregister.MoveHouseBean;

import java.util.List;

/**
 * 搬家登记申请列表
 */
public class MoveHouseAdapter extends BaseQuickAdapter<MoveHouseBean.MoveHouseInfo, BaseViewHolder> {

    public Context context;

    public MoveHouseAdapter(Context context, int layoutId, List<MoveHouseBean.MoveHouseInfo> moveHouseInfos) {
        super(layoutId, moveHouseInfos);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, MoveHouseBean.MoveHouseInfo moveHouseInfo) {
        // A moveType of 0 means moving out; every other value is shown as moving in.
        holder.setText(R.id.tv_type, getStringRes(moveHouseInfo.getMoveType() == 0 ? R.string.move_out : R.string.move_in));
        holder.setText(R.id.tv_state, getAuditText(moveHouseInfo.getApprovalNode(), moveHouseInfo.getStatus()));
        holder.setTextColor(R.id.tv_state, getStatusColor(moveHouseInfo.getStatus()));

        holder.setText(R.id.tv_room_number,
                context.getString(R.string.move_history_room) + moveHouseInfo.getHouseName());
        holder.setText(R.id.tv_move_date,
                context.getString(R.string.move_history_date) + moveHouseInfo.getMoveTime());
        holder.setText(R.id.tv_move_name,
                context.getString(R.string.move_history_name) + moveHouseInfo.getBidName());

        // The listener is reset on each bind and captures this row's record, passing its id and
        // moveType to the detail screen.
        holder.setOnClickListener(R.id.item_parent, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MoveDetailActivity.class);
                intent.putExtra("id", moveHouseInfo.getId());
                intent.putExtra("moveType", moveHouseInfo.getMoveType());
                context.startActivity(intent);
            }
        });
    }

    public final int getStatusColor(int state) {
        switch (state) {
            case 0:
                return getColorRes(R.color.text_ff8a49);
            case 1:
                return getColorRes(R.color.text_44D7B6);
            case 2:
                return getColorRes(R.color.text_E02020);
            case 4:
                return getColorRes(R.color.text_55000000);
            default:
                // Status 3 and any unknown status return 0, which as a colour int is fully
                // transparent text.
                return 0;
        }
    }

    public final String getStateText(String approveStage) {
        // A switch on a String throws NullPointerException for null, so approveStage must be
        // non-null whenever the status is not 1, 2 or 4; unknown stages yield an empty label.
        switch (approveStage) {
            case "MANAGER":
                return getStringRes(R.string.move_manager) + getStringRes(R.string.move_middle);
            case "CHARGE":
                return getStringRes(R.string.move_charge) + getStringRes(R.string.move_middle);
            case "DIRECTOR":
                return getStringRes(R.string.move_director) + getStringRes(R.string.move_middle);
            default:
                return "";
        }
    }

    public final String getAuditText(String approveStage, int status) {
        switch (status) {
            case 1: // 审核通过
                return getStringRes(R.string.audit_pass);
            case 2: // 审核拒绝
                return getStringRes(R.string.audit_refuse_);
            case 4:
                return getStringRes(R.string.audit_revoke);
            // For example status 0 with stage "CHARGE" shows the charge label followed by the
            // move_middle text.
            default:
                return getStateText(approveStage);
        }
    }

    public final String getStringRes(int id) {
        return context.getString(id);
    }

    public final int getColorRes(int color) {
        return context.getResources().getColor(color);
    }
}
