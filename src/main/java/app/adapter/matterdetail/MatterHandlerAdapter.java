/*
 * Renders one row per matter handler: event type, close reason or plan, name and phone, handling
 * time, result, a three-column image grid, a review mark and a nested comment list. The event,
 * reason/plan, result and comment sections collapse when their data is empty. An urge count
 * appears under one row only, driven by urgeCount and the data list, which setDataAndUrgeCount
 * replaces together before redrawing.
 */
package app.adapter.matterdetail;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.adapter.matter.ImageAdapter;
import com.garrilix.calrovan.customer.bean.show.MatterDetailBean;

import app.dialog.GridSpaceDecoration;
import app.util.EmptyUtils;

import java.util.List;

public class MatterHandlerAdapter extends BaseQuickAdapter<MatterDetailBean.HandlersBean, BaseViewHolder> {
    public Context                     context;
    /**
     * Urge count shown below the handler list; -1 or lower hides it, and it stays 0 until
     * setDataAndUrgeCount sets it.
     */
    public int                         urgeCount;
    public MatterHandlerAdapter(Context context, int layoutId, List<MatterDetailBean.HandlersBean> data) {
        super(layoutId, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, MatterDetailBean.HandlersBean bean) {

        String eventName = bean.getEventName();//事件类型名称
        String closeReason = bean.getCloseReason();//关闭理由
        String plan = bean.getPlan();//制定计划
        if (!EmptyUtils.isEmpty(eventName)) {
            holder.setText(R.id.tv_event_type, eventName);
            // In this holder setGone(id, true) makes the view visible and false makes it gone, so
            // the event row appears only when a name exists.
            holder.setGone(R.id.ll_event_type, true);
        } else {
            holder.setGone(R.id.ll_event_type,false);
        }
        if (EmptyUtils.isEmpty(closeReason) && EmptyUtils.isEmpty(plan)) {
            holder.setGone(R.id.ll_reason_plan_content,false);
        } else {
            holder.setGone(R.id.ll_reason_plan_content,true);
            if (!EmptyUtils.isEmpty(closeReason)) {
                holder.setText(R.id.tv_reason_plan_title,"关闭理由");
                holder.setText(R.id.tv_reason_plan_content,closeReason);
            }
            // Runs after the close-reason branch, so when both are present the plan overwrites the
            // shared title and content views.
            if (!EmptyUtils.isEmpty(plan)) {
                holder.setText(R.id.tv_reason_plan_title,"制定计划");
                holder.setText(R.id.tv_reason_plan_content,plan);
            }
        }


        RecyclerView recyclerView_comments = holder.getView(R.id.rv_comments);
        TextView textView_urgeCount = holder.getView(R.id.tv_count);

        holder.setText(R.id.tv_handler,bean.getUsername()+"\n"+bean.getPhone());
        holder.setText(R.id.tv_handlerTime,bean.getHandleTime());
        if (EmptyUtils.isEmpty(bean.getResult())) {
            holder.setGone(R.id.ll_hander_result, false);
        }else{
            holder.setGone(R.id.ll_hander_result, true);
        }
        holder.setText(R.id.tv_handler_result,bean.getResult());
        ImageAdapter imageAdapter = new ImageAdapter(context, R.layout.item_matter_image, bean.getImage());
        RecyclerView recyclerView = holder.getView(R.id.rv_iv);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // Holders are recycled, so the spacing decoration is added once per grid; adding it on
        // every bind would stack the spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpaceDecoration(context.getResources().getDimensionPixelOffset(R.dimen.dime_16dp)));
        }
        // A fresh image adapter is attached on every bind, so a recycled grid never keeps an
        // earlier handler's images.
        recyclerView.setAdapter(imageAdapter);
        //状态为10时显示审核标记，否则隐藏
        if (bean.getState() == 10) {
            holder.setGone(R.id.im_examine,true);
        }else{
            holder.setGone(R.id.im_examine,false);
        }


        //显示评论
        List<MatterDetailBean.CommentBean> comments = bean.getComments();
        if(!EmptyUtils.isEmpty(comments)&&comments.size()>0){
            recyclerView_comments.setVisibility(View.VISIBLE);
            MatterCommentAdapter matterCommentAdapter = new MatterCommentAdapter(R.layout.item_matter_detail_comments, comments);
            recyclerView_comments.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            recyclerView_comments.setAdapter(matterCommentAdapter);
        }else{
            recyclerView_comments.setVisibility(View.GONE);
        }
        // Adapter position counts any header rows, so it equals mData.size() only for the row
        // after that many items; with three handlers and one header, the last handler sits at
        // position 3 and alone shows the count.
        if(EmptyUtils.isEmpty(mData)||urgeCount<=-1||holder.getAdapterPosition()!=mData.size()){
            textView_urgeCount.setVisibility(View.GONE);
        }else {
            textView_urgeCount.setVisibility(View.VISIBLE);
            textView_urgeCount.setText(context.getResources().getString(R.string.urging_count,urgeCount));

        }
    }

    public void setDataAndUrgeCount(List<MatterDetailBean.HandlersBean> data,int urgeCount) {
        // Stores the given list reference as the adapter data and redraws every row so the urge
        // count lands on the right one.
        mData = data;
        this.urgeCount = urgeCount;
        notifyDataSetChanged();
    }

}
