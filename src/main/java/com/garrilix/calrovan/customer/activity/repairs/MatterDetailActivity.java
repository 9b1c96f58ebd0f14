/*
 * Shows one reported matter, chosen by the id extra, and offers the actions its state allows.
 * loadDetail fetches the matter, pushes it into the header view, the bottom view and the handler
 * list, then sets which action buttons show. Each successful action (cancel, urge, comment,
 * rating) ends by calling loadDetail, so the screen reflects the new state. The bottom view
 * reports its rating and comment taps back through the BottomCallback methods, and the comment
 * dialog submits through submitComment.
 */
package com.garrilix.calrovan.customer.activity.repairs;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.show.MatterDetailBean;
import com.garrilix.calrovan.customer.constant.MatterEnum;
import com.garrilix.calrovan.customer.views.matter.MatterDetailTopView;
import com.garrilix.calrovan.customer.views.matter.MatterDetailbottomView;

import app.adapter.matterdetail.MatterHandlerAdapter;
import app.base.BaseLoadingActivity;
import app.calrovan.request.MatterRequest;
import app.dialog.comment.CommentDialog;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 报事详情：处理进度，催办、取消、评论和评价
 */
public class MatterDetailActivity extends BaseLoadingActivity implements MatterDetailbottomView.BottomCallback {

    public RecyclerView mRcvHandler;
    public TextView mTvCancel;
    public TextView mTvUrging;
    public LinearLayout mLlBottom;
    public TextView mTvComment;

    public String id;
    public MatterRequest matterRequest;
    public MatterDetailTopView topView;
    public MatterDetailbottomView bottomView;
    public MatterHandlerAdapter handlerAdapter;
    public CommentDialog commentDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_matter_detail;
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("id");
        matterRequest = new MatterRequest();
        topView = new MatterDetailTopView(this);
        bottomView = new MatterDetailbottomView(this);
        bottomView.setmBottomCallBack(this);
        // bottomView sits in the fixed bottom bar, while topView is added below as the adapter's
        // header so it scrolls with the handler list.
        mLlBottom.addView(bottomView);
        handlerAdapter = new MatterHandlerAdapter(this, R.layout.item_matter_handler, new ArrayList<>());
        handlerAdapter.addHeaderView(topView);
        mRcvHandler.setLayoutManager(new LinearLayoutManager(this));
        mRcvHandler.setAdapter(handlerAdapter);
        commentDialog = new CommentDialog(this);
        commentDialog.setSubmitListener(this::submitComment);
        loadDetail();
    }

    public final void loadDetail() {
        showLoading();
        // A null result leaves whatever was shown before.
        matterRequest.loadMatterDetail(id, null, (MatterDetailBean bean) -> {
            hideLoading();
            if (bean == null) {
                return;
            }
            topView.setData(bean);
            bottomView.setData(bean);
            // A null handler list becomes an empty one, and the urge count is passed along with
            // it.
            handlerAdapter.setDataAndUrgeCount(bean.getHandlers() == null ? new ArrayList<>() : bean.getHandlers(), bean.getUrge());
            MatterEnum state = MatterEnum.getState(bean.getState());
            // Cancel shows only while the matter waits to be handled. Urging and commenting show
            // while it waits or is being handled. Any other state hides all three.
            boolean open = state == MatterEnum.TO_HAND || state == MatterEnum.HANDING;
            mTvCancel.setVisibility(state == MatterEnum.TO_HAND ? View.VISIBLE : View.GONE);
            mTvUrging.setVisibility(open ? View.VISIBLE : View.GONE);
            mTvComment.setVisibility(open ? View.VISIBLE : View.GONE);
        });
    }

    /**
     * 取消报事
     */
    public void onTvCancelClicked() {
        showLoading();
        matterRequest.loadMatterInfo(id, result -> {
            hideLoading();
            // Failures show no message; only a non-null result reloads the detail.
            if (result != null) {
                loadDetail();
            }
        });
    }

    /**
     * 催办
     */
    public void UrgingClick() {
        showLoading();
        matterRequest.loadMatter(id, result -> {
            hideLoading();
            if (result != null) {
                ToastUtils.show("催办成功");
                loadDetail();
            }
        });
    }

    public void commentClick() {
        commentDialog.show();
    }

    public final void submitComment(String comment) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("content", comment);
        showLoading();
        matterRequest.commentMatter(params, result -> {
            hideLoading();
            if (result != null) {
                // The dialog is reset only on success, so this code does not reset it after a
                // failed comment.
                commentDialog.reset();
                loadDetail();
            }
        });
    }

    /**
     * 提交评价
     */
    @Override
    public void onConfirm() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // The cast truncates the rating to a whole number: 4.5 becomes 4.
        params.put("star", (int) bottomView.getRating());
        params.put("comment", bottomView.getContent());
        showLoading();
        matterRequest.saveMatter(params, result -> {
            hideLoading();
            if (result != null) {
                loadDetail();
            }
        });
    }

    @Override
    public void onComment() {
        // Opens the same dialog as commentClick, here reached from the bottom view.
        commentDialog.show();
    }
}
