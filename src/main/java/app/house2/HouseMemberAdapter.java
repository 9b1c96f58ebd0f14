/*
 * Lists the members of a house with name, member type, avatar and tags for "self" and "talker". It
 * works in two modes, chosen by setSelectable. In display mode the talker tag is shown and taps do
 * nothing. In select mode a bottom area with a read-only checkbox mirrors who is the talker, and
 * tapping any member who is not the talker reports it to an optional MemberSelectListener. The
 * mode is read during binding and again on each tap, so after changing it the data must be rebound
 * for the views to match.
 */
package app.house2;

import android.view.View;
import android.widget.CheckBox;

import app.util.EmptyUtils;
import app.util.ImageLoader;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.house.CallHouseBean;
import com.prisato.framework.widget.RoundImageView;

import java.util.List;

public class HouseMemberAdapter extends BaseQuickAdapter<CallHouseBean.HouseMember, BaseViewHolder> {

    private boolean selectable;
    private MemberSelectListener memberListener;

    public HouseMemberAdapter(int layoutResId, List<CallHouseBean.HouseMember> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CallHouseBean.HouseMember item) {
        // The talker tag shows only in display mode; in select mode the checkbox shows the talker
        // instead.
        if (!selectable && item.isTalker()) {
            helper.setGone(R.id.tv_isTalker, true);
        } else {
            helper.setGone(R.id.tv_isTalker, false);
        }
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_memberType, item.getMemberType());
        RoundImageView iv_avatar = helper.getView(R.id.iv_avatar);
        ImageLoader.load(item.getAvatar(), iv_avatar, R.mipmap.ic_headportraitdefault_my);
        if (item.isSelf()) {
            helper.setGone(R.id.tv_isSelf, true);
        } else {
            helper.setGone(R.id.tv_isSelf, false);
        }
        CheckBox mCheckBox = helper.getView(R.id.check_save_talker);
        // The checkbox cannot be toggled directly; its state comes only from the data, and taps go
        // to the row listener.
        mCheckBox.setClickable(false);
        mCheckBox.setEnabled(false);
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the current talker, or tapping in display mode, does nothing.
                if (selectable && !item.isTalker()) {
                    if (!EmptyUtils.isEmpty(memberListener)) {
                        memberListener.onMemberSelected(item);
                    }
                }
            }
        });
        // The bottom area and its checkbox show only in select mode; in display mode the checkbox
        // keeps whatever state the recycled holder had.
        if (selectable) {
            helper.setGone(R.id.ll_bottom, true);
            mCheckBox.setChecked(item.isTalker());
        } else {
            helper.setGone(R.id.ll_bottom, false);
        }
    }

    public void setMemberListener(MemberSelectListener memberListener) {
        this.memberListener = memberListener;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public interface MemberSelectListener {
        void onMemberSelected(CallHouseBean.HouseMember item);
    }
}
