/*
 * Shows contract images in a RecyclerView, loading each file URL with Glide, and opens an image
 * preview over the whole URL list when a row is tapped. The adapter starts empty whatever list the
 * constructor receives, so rows appear only after setFiles. setFiles copies the given beans into
 * the adapter's own list, empties the caller's list, and rebuilds fileUrls in the same order, so a
 * tapped position indexes the matching URL.
 */
package app.examine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.bean.ContractFilesBean;

import app.base2.BaseApplication;
import app.image.util.ImageUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ContractAdapter extends RecyclerView.Adapter<ContractAdapter.ContractViewHolder> {

	public List<ContractFilesBean> files;
	public Context context;
	public List<String> fileUrls = new ArrayList<>();

	public ContractAdapter(Context context, List<ContractFilesBean> files) {
		this.context = context;
		this.files = files;
		this.files = new ArrayList<>();
	}

	@Override
	public ContractAdapter.ContractViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_examine, parent, false);
		return new ContractViewHolder(v);
	}

	@Override
	public void onBindViewHolder(ContractViewHolder holder, final int position) {
		// Rows are bound only for a non-empty list and a non-null bean at that position.
		if(files.size() > 0 && position <= files.size() &&files.get(position) != null) {
			String url = "";
			// A missing URL is passed to Glide as an empty string instead of null.
			if (files.get(position).getFileUrl() == null) {
				url = "";
			} else {
				url = files.get(position).getFileUrl();
			}
			Glide.with(context).load(url).into(holder.imageView);
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The preview receives every URL plus the tapped position as its starting
					// index, relying on fileUrls being in the same order as files.
					ImageUtil.openImagePreview(BaseApplication.getInstance(), fileUrls, position);
				}
			});
		}
	}

	public void setFiles(List<ContractFilesBean> files) {
		this.files.clear();
		this.files.addAll(files);
		notifyDataSetChanged();
		// After copying, the caller's list is cleared, so a caller that reuses that list will find
		// it empty.
		files.clear();
		fileUrls.clear();
		for (int i = 0; i < this.files.size(); i++) {
			ContractFilesBean contractFilesBean = this.files.get(i);
			// Null URLs are kept here, unlike in binding, so indices in fileUrls stay aligned with
			// rows.
			fileUrls.add(contractFilesBean.getFileUrl());
		}
	}

	@Override
	public int getItemCount() {
		return files == null ? 0 : files.size();
	}

	public class ContractViewHolder extends RecyclerView.ViewHolder {
		public ImageView imageView;

		public ContractViewHolder(View itemView) {
			super(itemView);
			imageView = itemView.findViewById(R.id.iv_hetong);
		}
	}
}
