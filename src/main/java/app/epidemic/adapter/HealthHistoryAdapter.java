/*
 * Shows health records in a RecyclerView, one row per record with its enter time, its temperature
 * with the unit appended, and a date header. setItems replaces the held list and redraws every
 * row. Binding compares each record's date with the record just before it, so a header appears
 * only where the date changes; this groups rows correctly only when the list is already ordered by
 * date. A null list produces no rows rather than failing.
 */
package app.epidemic.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.health.HealthRecodeInfo;

import java.util.ArrayList;
import java.util.List;

public class HealthHistoryAdapter extends RecyclerView.Adapter<HealthHistoryAdapter.HealthHistoryViewHolder> {

	public List<HealthRecodeInfo> items = new ArrayList<>();
	public Context context;

	public HealthHistoryAdapter(Context context) {
		this.context = context;
	}

	@Override
	public HealthHistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_health_registration_history, null);
		return new HealthHistoryViewHolder(view);
	}

	@Override
	public void onBindViewHolder(HealthHistoryViewHolder holder, int position) {
		// Binding reads straight from the shared list by position, so the list must not change
		// without a following notify call.
		HealthRecodeInfo item = items.get(position);
		if(item != null) {
			String date = item.getDate();

			// Only enter times longer than five characters are cut to their first five, e.g.
			// "08:30:15" becomes "08:30"; shorter ones are shown as they are.
			if (item.getEnterTime().length() > 5){
				holder.timeView.setText(item.getEnterTime().substring(0,5));
			} else {
				holder.timeView.setText(item.getEnterTime());
			}
			// The date header is only shown on the first entry of each day
			if (position == 0) {
				holder.dateView.setText(date);
				holder.dateView.setVisibility(View.VISIBLE);
			} else if (position >= 1) {
				// Rows dated A, A, B show headers on rows 0 and 2 and hide the header on row 1.
				HealthRecodeInfo item2 = items.get(position-1);
				if (item2 != null) {
					if (!TextUtils.equals(date, item2.getDate())) {
						holder.dateView.setText(date);
						holder.dateView.setVisibility(View.VISIBLE);
					} else {
						holder.dateView.setVisibility(View.GONE);
					}
				}
			} else {
				holder.dateView.setVisibility(View.GONE);
			}
			// The temperature value is concatenated with the unit string resource, so it shows as
			// e.g. 36.5 followed by the unit text.
			holder.temperatureView.setText(item.getTemperature() + context.getString(R.string.unit_temperature));
		}
	}

	/**
	 * The caller's list is kept by reference and not copied, and null is accepted because
	 * getItemCount treats it as empty.
	 */
	public void setItems(List<HealthRecodeInfo> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		// A null list gives zero rows, so onBindViewHolder is never reached with it.
		if(items == null) return 0;
		return items.size();
	}

	public class HealthHistoryViewHolder extends RecyclerView.ViewHolder {
		public TextView temperatureView, dateView,timeView;
		public HealthHistoryViewHolder(View itemView) {
			super(itemView);
			temperatureView = itemView.findViewById(R.id.tv_temperature);
			dateView = itemView.findViewById(R.id.tv_date);
			timeView = itemView.findViewById(R.id.tv_time);
		}
	}
}
