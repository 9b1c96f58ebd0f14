/*
 * Builds the top part of a matter detail screen: a progress view, a description, media, comments
 * and an urge count, all filled from one MatterDetailBean. The constructor inflates
 * view_matter_detail_top and binds its children through MatterDetailTopView_ViewBinding. setData
 * then decides what is visible. When at least one video exists, the first video replaces the image
 * grid. The whole media block is hidden only when there are no images and no videos. The comment
 * list appears only when comments exist. setData ends by calling setCount, which shows the urge
 * count only for certain states.
 */
package com.garrilix.calrovan.customer.views.matter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.adapter.matter.ImageAdapter;
import com.garrilix.calrovan.customer.bean.show.MatterDetailBean;
import com.garrilix.calrovan.customer.constant.MatterEnum;
import com.garrilix.calrovan.customer.views.image.VideoShowView;
import com.garrilix.calrovan.customer.views.progress.MatterProgress;

import app.adapter.matterdetail.MatterCommentAdapter;
import app.dialog.GridSpaceDecoration;
import app.util.EmptyUtils;

import java.util.List;

public class MatterDetailTopView extends LinearLayout {

    public Context context;

    public MatterProgress mMatterProgress;

    public TextView mTvMatterDesc;

    public RecyclerView mRcvImage;

    public LinearLayout mLlImageAndVideo;

    public VideoShowView mVideoShowView;

    public TextView mTvCount;

    public LinearLayout mLlComments;

    public RecyclerView mRvComments;

    public MatterDetailTopView(Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context context) {
        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.view_matter_detail_top, null);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Binding must follow addView, because the bound views are looked up inside the inflated
        // child.
        ButterKnife.bind(this);
    }

    public void setCount(MatterDetailBean bean) {
        // 如果状态是处理中
        MatterEnum matterState = MatterEnum.getState(bean.getState());
        // The count is shown only in these three states, and only when the bean has no handlers.
        // In every other case it is hidden.
        if ((matterState == MatterEnum.HANDING || matterState == MatterEnum.TO_HAND || matterState == MatterEnum.CANCEL)
                && EmptyUtils.isEmpty(bean.getHandlers())) {
            mTvCount.setVisibility(VISIBLE);
            mTvCount.setText(getResources().getString(R.string.urging_count,
                    bean.getUrge()));
        } else {
            mTvCount.setVisibility(GONE);
        }
    }

    public void setData(MatterDetailBean bean) {
        mMatterProgress.setMatterDetailBean(bean);
        mTvMatterDesc.setText(bean.getDescription());
        List<String> files = bean.getFiles();
        List<String> videos = bean.getVideo();
        List<MatterDetailBean.CommentBean> comments = bean.getComments();

        // A video takes priority over images. Only the first entry is shown, with the delete label
        // hidden because this screen is display-only.
        if (videos != null && videos.size() > 0) {
            mVideoShowView.setPath(videos.get(0));
            mVideoShowView.hideDelete();
            mRcvImage.setVisibility(GONE);
            mVideoShowView.setVisibility(VISIBLE);
        } else {
            ImageAdapter adapter = new ImageAdapter(context, R.layout.item_matter_image, files);
            // setData may run more than once. Checking the count keeps spacing from being added
            // twice.
            if (mRcvImage.getItemDecorationCount() == 0) {
                mRcvImage.addItemDecoration(new GridSpaceDecoration(context.getResources().getDimensionPixelOffset(R.dimen.dime_16dp)));
            }
            // Images are laid out three per row.
            mRcvImage.setLayoutManager(new GridLayoutManager(context, 3));
            mRcvImage.setAdapter(adapter);
            mRcvImage.setVisibility(VISIBLE);
            mVideoShowView.setVisibility(GONE);
        }

        // The block is hidden only when both lists are null or empty. So images hidden behind a
        // video, or a video with no images, still keep it visible.
        if ((files == null || files.size() == 0) && (videos == null || videos.size() == 0)) {
            mLlImageAndVideo.setVisibility(GONE);
        } else {
            mLlImageAndVideo.setVisibility(VISIBLE);
        }

        if (!EmptyUtils.isEmpty(comments) && comments.size() > 0) {
            mLlComments.setVisibility(VISIBLE);
            MatterCommentAdapter commentAdapter = new MatterCommentAdapter(R.layout.item_matter_detail_comments, comments);
            mRvComments.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            mRvComments.setAdapter(commentAdapter);
        } else {
            mLlComments.setVisibility(GONE);
        }

        // Runs last, so the count reflects the same bean as the rest of the view.
        setCount(bean);
    }
}
