/*
 * Lists the user's doors and opens one on request. initData must run first: it sets up the list,
 * adapter and loader, then calls onRefresh. onRefresh fetches the user's access entries and
 * replaces the adapter's data. It then sets the open listener, which sends the chosen door's
 * serial number through ShowTextApi.
 */
package com.garrilix.calrovan.customer.activity.veltebex.bluetooth;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.AccessBean;

import app.adapter.OpenDoorAdapter;
import app.base.BaseLoadingActivity;
import app.util.AppPrefs;
import show.ShowLookupApi;
import show.ShowTextApi;
import app.util.ToastUtils;

import java.util.List;

public class OpenDoorActivity extends BaseLoadingActivity {

  public RecyclerView rvOpenDoor;

  public OpenDoorAdapter adapter;
  public ShowLookupApi doorLoader;


  @Override public int getLayoutId() {
    return R.layout.open_door_activity;
  }

  @Override public void onRefresh() {
    super.onRefresh();
    doorLoader.loadShowByCode(AppPrefs.getUserId(), response -> {
      // Ends the pull-to-refresh animation as soon as the response is in, before the list is
      // rebuilt.
      refreshLayout.finishRefresh();
      List<AccessBean> list = response.toJavaList(AccessBean.class);
      adapter.replaceData(list);
      // Set again on every refresh, after the new data is in place.
      adapter.setOnOpenDoorListener(sn -> {
        ShowTextApi showTextApi = new ShowTextApi();
        showTextApi.loadTextById(sn, result -> {
          // A null result shows no toast, so the user sees nothing in that case.
          if (result != null) {
            ToastUtils.show("开门成功");
          }
        });
      });
    });
  }

  @Override public void initData() {
    rvOpenDoor.setLayoutManager(new LinearLayoutManager(this));
    adapter = new OpenDoorAdapter(R.layout.open_door_item);
    rvOpenDoor.setAdapter(adapter);
    doorLoader = new ShowLookupApi();
    onRefresh();
  }
}
