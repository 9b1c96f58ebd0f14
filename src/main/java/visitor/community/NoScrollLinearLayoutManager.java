/*
 * A linear layout manager that reports it cannot scroll vertically, so the RecyclerView does not
 * scroll its rows vertically by itself.
 */
package visitor.community;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrilix.calrovan.customer.activity.community.VisitorSelectCommunityActivity;

public class NoScrollLinearLayoutManager extends LinearLayoutManager {
    /**
     * Only the context reaches the superclass; the activity argument is not stored.
     */
    public NoScrollLinearLayoutManager(VisitorSelectCommunityActivity activity, Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
