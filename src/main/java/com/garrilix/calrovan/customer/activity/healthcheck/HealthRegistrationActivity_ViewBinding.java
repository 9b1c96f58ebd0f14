/*
 * Binds six views of the health registration layout into HealthRegistrationActivity's fields and
 * wires the tv_health_more view to its onclick method, undoing both in unbind. The clickable view
 * is looked up without a target field and kept here only so its listener can be removed. unbind
 * may run once and throws IllegalStateException on a second call.
 */
package com.garrilix.calrovan.customer.activity.healthcheck;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.views.EmptyDataView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HealthRegistrationActivity_ViewBinding implements Unbinder {
  public HealthRegistrationActivity target;

  /**
   * The only holder of the more view, since the activity has no field for it. unbind needs this
   * reference to clear the listener.
   */
  public View moreView;

  public HealthRegistrationActivity_ViewBinding(final HealthRegistrationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing under source or belongs to another widget type, so
    // construction fails before the activity uses any field.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'mTvTemperature'", TextView.class);
    target.mRcvHealth = Utils.findRequiredViewAsType(source, R.id.rcv_health, "field 'mRcvHealth'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmptyView'", EmptyDataView.class);
    target.mLlContain = Utils.findRequiredViewAsType(source, R.id.ll_contain, "field 'mLlContain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_health_more, "method 'onclick'");
    moreView = view;
    // The listener captures target. Like other ButterKnife debouncing listeners, it ignores repeat
    // clicks until its posted re-enable runs, so a double tap does not open the history screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
  }

  /**
   * Nulling this.target first makes a second call fail at the check instead of touching moreView
   * again after it has been cleared.
   */
  @Override
  public void unbind() {
    HealthRegistrationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvDate = null;
    target.mTvTemperature = null;
    target.mRcvHealth = null;
    target.mEmptyView = null;
    target.mLlContain = null;

    moreView.setOnClickListener(null);
    moreView = null;
  }
}
