/*
 * Connects the pull-to-refresh list and the empty-data view of the history layout to
 * MoveHistoryActivity's fields, failing with an exception if either id is missing or has the wrong
 * type. unbind nulls both fields once; a second call throws because the target reference is
 * already cleared.
 */
package com.garrilix.calrovan.customer.activitymvp.moveregister;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.views.EmptyDataView;
import com.prisato.framework.widget.PullToRefreshView;

public class MoveHistoryActivity_ViewBinding implements Unbinder {
    public MoveHistoryActivity target;

    public MoveHistoryActivity_ViewBinding(MoveHistoryActivity target, View source) {
        this.target = target;
        target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.pullToReflushView, "field 'mRefreshView'", PullToRefreshView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.empty, "field 'mEmptyView'", EmptyDataView.class);
    }

    @Override
    public void unbind() {
        MoveHistoryActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mRefreshView = null;
        target.mEmptyView = null;
    }
}
