/*
 * Shows the user's points total and their history list. initData sets up the list and asks
 * UserPresenter for the data; the answer comes back through showMessage with tag profile_list,
 * which fills the score and either the list or an empty-state view. An error resets the score to
 * 0.
 */
package com.garrilix.calrovan.customer.activitymvp.me;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.profile.ProfileDetailBean;
import com.garrilix.calrovan.customer.views.EmptyDataView;

import app.adapter.ParkingRecordAdapter;
import app.decor.SpacingItemDecoration;
import app.user.api.UserPresenter;
import app.base2.BaseMvpActivity;
import app.base2.IBaseView;
import app.net2.ErrorInfo;
import app.util.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class MyProfitActivity extends BaseMvpActivity<IBaseView, UserPresenter> {

  public RecyclerView rvHistory;
  public TextView mTvScore;
  public EmptyDataView mEmptyDataView;
  /**
   * Starts empty and is handed to the adapter at creation; later data replaces it through
   * setNewData.
   */
  public List<ProfileDetailBean.ProfileInfo> profileInfos = new ArrayList<>();
  public ParkingRecordAdapter adapter;

  @Override
  public int getLayoutId() {
    return R.layout.activity_my_profit;
  }

  @Override
  public UserPresenter createPresenter() {
    return new UserPresenter();
  }

  @Override
  public void showError(String tag, ErrorInfo errorInfo) {
    super.showError(tag, errorInfo);
    // The score reads 0 rather than staying blank when loading fails.
    mTvScore.setText("0");
  }

  @Override
  public void showMessage(String tag, Object o) {
    if (tag == "profile_list") {
      ProfileDetailBean bean = (ProfileDetailBean) o;
      // Concatenating with an empty string turns the points value into text, so a number such as
      // 120 is shown as "120".
      mTvScore.setText(bean.getParkingPonints() + "");
      List<ProfileDetailBean.ProfileInfo> list = bean.getMemberPointsLogInfos();
      // The list and the empty-state view are swapped so that only one of them is visible at a
      // time.
      if (EmptyUtils.isEmpty(list)) {
        mEmptyDataView.setVisibility(View.VISIBLE);
        rvHistory.setVisibility(View.GONE);
      } else {
        mEmptyDataView.setVisibility(View.GONE);
        rvHistory.setVisibility(View.VISIBLE);
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
      }
    }
  }

  @Override
  public void initData() {
    getIntent();
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    rvHistory.setLayoutManager(layoutManager);
    rvHistory.addItemDecoration(new SpacingItemDecoration(getResources().getDimensionPixelOffset(R.dimen.dime_1dp), getResources().getDimensionPixelOffset(R.dimen.dime_1dp)));
    adapter = new ParkingRecordAdapter(R.layout.item_my_profit, profileInfos);
    rvHistory.setLayoutManager(new LinearLayoutManager(this));
    rvHistory.setAdapter(adapter);
    // Runs last, so the adapter and layout are ready when the result reaches showMessage.
    getPresenter().loadProfileList();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }
}
