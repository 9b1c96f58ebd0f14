/*
 * Adapts HuxingListActivity to ActionCallback: onAction passes the activity given at construction
 * to HuxingListActivity.handleAction.
 */
package app.house;

import com.garrilix.calrovan.customer.activity.HuxingListActivity;

import app.dialog.ActionCallback;

public class HuxingListAction implements ActionCallback {
  public final HuxingListActivity activity;

  public HuxingListAction(HuxingListActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAction() {
    HuxingListActivity.handleAction(activity);
  }
}
