/*
 * Lists health entries in a RecyclerView, each row showing the entry's time in the date view and
 * its body temperature followed by the unit string. setItems swaps in the caller's list and
 * redraws all rows, and a null list gives an empty view.
 */
package app.epidemic.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.health.HealthItem;

import java.util.ArrayList;
import java.util.List;

public class HealthItemAdapter extends RecyclerView.Adapter<HealthItemAdapter.HealthItemViewHolder> {

	public List<HealthItem> items = new ArrayList<>();
	public Context context;

	public HealthItemAdapter(Context context) {
		this.context = context;
	}

	@Override
	public HealthItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_health_registration, null);
		return new HealthItemViewHolder(view);
	}

	@Override
	public void onBindViewHolder(HealthItemViewHolder holder, int position) {
		HealthItem item = items.get(position);
		// A null entry leaves its row's views as they were last bound.
		if(item != null) {
			holder.dateView.setText(item.getTime());
			holder.temperatureView.setText(item.getBodyTemperature() + context.getString(R.string.unit_temperature));
		}
	}

	/**
	 * The list is held by reference, so later edits by the caller reach the screen only after a
	 * notify call.
	 */
	public void setItems(List<HealthItem> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		// Returning zero for a null list keeps onBindViewHolder from indexing into it.
		if(items == null) return 0;
		return items.size();
	}

	public class HealthItemViewHolder extends RecyclerView.ViewHolder {
		public TextView temperatureView, dateView;
		public HealthItemViewHolder(View itemView) {
			super(itemView);
			temperatureView = itemView.findViewById(R.id.tv_temperature);
			dateView = itemView.findViewById(R.id.tv_date);
		}
	}
}
