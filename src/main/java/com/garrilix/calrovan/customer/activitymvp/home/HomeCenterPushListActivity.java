/*
 * Shows the user's home push message list with a delete action per item and a clear-all action in
 * the toolbar. initData asks HomePresenter to load messages for the stored user id, and the
 * presenter answers through showMessage by event tag: "home_center_push" carries the list, while
 * "home_center_push_delete" triggers a reload. Deletes go through a confirm dialog that calls
 * deleteHomeCenterPush, so the list changes on screen only after that delete result comes back.
 * Statistics page start and end are paired in onResume and onPause.
 */
package com.garrilix.calrovan.customer.activitymvp.home;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.views.EmptyDataView;
import com.prisato.framework.widget.CustomToolBar;
import com.prisato.framework.widget.SlideRecyclerView;

import app.base2.BaseMvpActivity;
import app.base2.IBaseView;
import app.home.PushMessageAdapter;
import app.home.api.HomePresenter;
import app.net2.ErrorInfo;
import app.util.EmptyUtils;
import app.util.StatusBarUtil;
import app.util.AppPrefs;
import app.util.StatisticsUtil;
import app.widget.ConfirmDialog;

import java.util.List;

/**
 * @desc: 首页消息列表页
 */

public class HomeCenterPushListActivity extends BaseMvpActivity<IBaseView, HomePresenter> {
    SlideRecyclerView mRcvPush;
    CustomToolBar mCustomToolBar;
    EmptyDataView mEmptyDataView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_center_push;
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    public void showError(String flag, ErrorInfo errorMessage) {
        super.showError(flag, errorMessage);
    }

    @Override
    public void showMessage(String eventTag, Object messageObj) {
        super.showMessage(eventTag, messageObj);
        // When EmptyUtils reports the list empty, the placeholder replaces the list; otherwise a
        // new layout manager and adapter are installed on every load, so each reload rebuilds the
        // whole list.
        if (TextUtils.equals("home_center_push", eventTag)) {
            // Raw cast: for this tag messageObj must be a List, or a ClassCastException follows.
            List pushBeans = (List) messageObj;
            if (EmptyUtils.isEmpty(pushBeans)) {
                mEmptyDataView.setVisibility(View.VISIBLE);
                mRcvPush.setVisibility(View.GONE);
            } else {
                mEmptyDataView.setVisibility(View.GONE);
                mRcvPush.setVisibility(View.VISIBLE);
                mRcvPush.setLayoutManager(new LinearLayoutManager(this));
                PushMessageAdapter mAdapter = new PushMessageAdapter(R.layout.item_home_push, pushBeans);
                mAdapter.setDeleteListener(new PushMessageAdapter.DeleteListener() {
                    @Override
                    public void onDeleteClicked(String id) {
                        // The item id from the adapter is carried through the dialog into the
                        // delete call.
                        showConfirmDialog("确定要删除", id);
                    }
                });
                mRcvPush.setAdapter(mAdapter);
            }
        } else if (TextUtils.equals("home_center_push_delete", eventTag)) {
            Boolean isDelete = (Boolean) messageObj;
            // After a delete the list is fetched again rather than edited in place; this happens
            // for any Boolean value that arrives.
            getPresenter().loadHomeCenterPush(AppPrefs.getUserId(), false);
        }
    }

    /**
     * The delete request is sent only from onConfirm, so showing the dialog alone calls nothing on
     * the presenter.
     */
    private void showConfirmDialog(String content, String id) {
        ConfirmDialog mConfirmDialog = new ConfirmDialog(HomeCenterPushListActivity.this);
        mConfirmDialog.setMessage(content);
        mConfirmDialog.setListener(new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                getPresenter().deleteHomeCenterPush(id, AppPrefs.getUserId());
            }
        });
        mConfirmDialog.show();
    }

    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.gray_bg));
        getPresenter().loadHomeCenterPush(AppPrefs.getUserId(), false);
        mCustomToolBar.setRightTvTitleClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "-1" is the id used for clearing all messages, sent through the same delete path
                // as a single item.
                showConfirmDialog("确定是否清空全部消息？", "-1");
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        StatisticsUtil.pageEnd("Home_PersonalCenterMessage_Click");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the same tag as pageEnd so the start and end events pair up for this page.
        StatisticsUtil.pageStart("Home_PersonalCenterMessage_Click");
    }
}
