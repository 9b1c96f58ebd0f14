package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.show.AnnouncementBean;

import java.util.List;

/**
 * Binds each announcement's title, time and content to three text views, shown exactly as
 * delivered, with no formatting, and its read state (未读 / 已读).
 */
public class AnnouncementAdapter extends BaseQuickAdapter<AnnouncementBean.DataBeanX.DataBean,BaseViewHolder> {

    public AnnouncementAdapter(int layoutResId, List<AnnouncementBean.DataBeanX.DataBean> list) {
        super(layoutResId, list);
    }

    @Override
    public void convert(BaseViewHolder holder, AnnouncementBean.DataBeanX.DataBean data) {
        holder.setText(R.id.tv_announcement_title,data.getTitle());
        holder.setText(R.id.tv_announcement_time,data.getCreateTime());
        holder.setText(R.id.tv_announcement_content,data.getContent());
        holder.setText(R.id.tv_announcement_state, data.state == 0 ? "未读" : "已读");
    }

}
