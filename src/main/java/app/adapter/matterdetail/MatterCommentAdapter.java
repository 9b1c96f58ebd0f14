/*
 * Binds each comment entry to a list row, filling the commenter name, comment time and comment
 * text views of the given item layout; MatterHandlerAdapter nests it inside each handler row to
 * list that handler's comments.
 */
package app.adapter.matterdetail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.show.MatterDetailBean;

import java.util.List;

public class MatterCommentAdapter extends BaseQuickAdapter<MatterDetailBean.CommentBean, BaseViewHolder> {
    public MatterCommentAdapter(int layoutId, List<MatterDetailBean.CommentBean> data) {
        super(layoutId, data);
    }

    @Override
    public void convert(BaseViewHolder holder, MatterDetailBean.CommentBean bean) {
        holder.setText(R.id.tv_comment_name, bean.getCommentName());
        holder.setText(R.id.tv_comment_time, bean.getCommentTime());
        holder.setText(R.id.tv_comment_content, bean.getCommentContent());
    }

}
