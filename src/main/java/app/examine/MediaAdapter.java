/*
 * Shows picked media in a RecyclerView followed by an add cell. While fewer than maxCount items
 * are held, one extra row at index media.size() shows a photo button that calls the add listener.
 * Every other row shows a rounded thumbnail or an audio placeholder, a duration label and a delete
 * button that removes the item in place. setMedia keeps the caller's list by reference without
 * notifying, so the caller must refresh the adapter itself. setMaxCount sets how many items hide
 * the add cell.
 */
package app.examine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import com.garrilix.calrovan.customer.R;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.StringUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MediaAdapter extends RecyclerView.Adapter<MediaAdapter.MediaViewHolder> {
	public Context context;
	public LayoutInflater inflater;

	public List<LocalMedia> media = new ArrayList<>();
	/**
	 * With the default of 9, the add cell disappears once nine items are held.
	 */
	public int maxCount = 9;
	public OnAddClickListener addListener;
	public OnItemClickListener itemClickListener;

	public void setItemClickListener(OnItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public MediaAdapter(Context context, OnAddClickListener addListener) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.addListener = addListener;
	}

	@Override
	public void onBindViewHolder(final MediaViewHolder holder, final int position) {
		int itemViewType = getItemViewType(position);
		// Type 1 is the add cell, which has no media behind it, so it must not reach media.get
		// below.
		if (itemViewType == 1) {
			holder.imageView.setImageResource(R.mipmap.photo);
			holder.imageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					addListener.onAddClick();
				}
			});
			// INVISIBLE rather than GONE keeps the delete area's space so the add cell lines up
			// with media cells.
			holder.deleteView.setVisibility(View.INVISIBLE);
		} else {
			holder.deleteView.setVisibility(View.VISIBLE);
			holder.deleteView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The holder's current position is read at click time, since earlier deletions
					// may have shifted this row since it was bound.
					int index = holder.getAdapterPosition();
					if (index != RecyclerView.NO_POSITION) {
						// When the list was full there was no add cell, so removing one item keeps
						// the row count the same. With maxCount 9 and 9 items, deleting index 3
						// leaves 9 rows: rows 3 to 8 rebind and row 8 becomes the add cell.
						// Otherwise one row is actually removed.
						boolean wasFull = media.size() == maxCount;
						media.remove(index);
						if (wasFull) {
							notifyItemRangeChanged(index, getItemCount() - index);
						} else {
							notifyItemRemoved(index);
							notifyItemRangeChanged(index, media.size());
						}
					}
				}
			});
			LocalMedia selectMedia = media.get(position);
			int mimeType = selectMedia.getMimeType();
			String path = "";
			// A cropped-only item shows its crop path, any compressed item shows its compressed
			// path, and anything else shows its original path.
			if (selectMedia.isCut() && !selectMedia.isCompressed()) {
				// 裁剪过
				path = selectMedia.getCutPath();
			} else if (selectMedia.isCompressed() || (selectMedia.isCut() && selectMedia.isCompressed())) {
				// 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
				path = selectMedia.getCompressPath();
			} else {
				// 原图
				path = selectMedia.getPath();
			}
			if (selectMedia.isCompressed()){
				long length = new File(selectMedia.getCompressPath()).length();
			}
			// The duration label is shown only for video and audio, as the audio branch below
			// turns it back on.
			int pictureType = PictureMimeType.isPictureType(selectMedia.getPictureType());
			long duration = selectMedia.getDuration();
			holder.durationView.setVisibility(pictureType == PictureConfig.TYPE_VIDEO
					? View.VISIBLE : View.GONE);
			// Audio gets an audio icon on the duration label; other types get the video icon,
			// which stays hidden for pictures.
			if (mimeType == PictureMimeType.ofAudio()) {
				holder.durationView.setVisibility(View.VISIBLE);
				Drawable drawable =ContextCompat.getDrawable(context, R.drawable.picture_audio);
				StringUtils.modifyTextViewDrawable(holder.durationView, drawable, 0);
			} else {
				Drawable drawable = ContextCompat.getDrawable(context, R.drawable.video_icon);
				StringUtils.modifyTextViewDrawable(holder.durationView, drawable, 0);
			}
			holder.durationView.setText(DateUtils.timeParse(duration));
			if (mimeType == PictureMimeType.ofAudio()) {
				holder.imageView.setImageResource(R.drawable.audio_placeholder);
			} else {
				RequestBuilder<Drawable> request = Glide.with(holder.itemView.getContext()).load(path);
				// Corners are rounded with radius 8 and margin 0 on all four corners.
				request.apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(8, 0, RoundedCornersTransformation.CornerType.ALL)));
				request.into(holder.imageView);
			}
			// The click listener is attached only if one was set before binding, so setting it
			// later takes effect only on rows bound afterwards.
			if (itemClickListener != null) {
				holder.itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						int position = holder.getAdapterPosition();
						itemClickListener.onItemClick(position, v);
					}
				});
			}
		}
	}

	/**
	 * No notify happens here; rows update only after the caller notifies the adapter.
	 */
	public void setMedia(List<LocalMedia> media) {
		this.media = media;
	}

	/**
	 * When the list is full, getItemCount equals media.size(), so no bound position matches and no
	 * add cell appears.
	 */
	public final boolean isAddPosition(int position) {
		return position == media.size();
	}

	public void setMaxCount(int maxCount) {
		this.maxCount = maxCount;
	}

	@Override
	public int getItemCount() {
		// With maxCount 9, four items give five rows (the last is the add cell), and nine items
		// give nine rows.
		if (media.size() < maxCount) {
			return media.size() + 1;
		} else {
			return media.size();
		}
	}

	@Override
	public int getItemViewType(int position) {
		// 1: add button, 2: picture
		if (isAddPosition(position)) {
			return 1;
		} else {
			return 2;
		}
	}

	@Override
	public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// Both view types share one layout; binding alone tells the add cell and media cells
		// apart.
		View view = inflater.inflate(R.layout.item_filter_image2, parent, false);
		return new MediaViewHolder(view);
	}

	public class MediaViewHolder extends RecyclerView.ViewHolder {
		public ImageView imageView;
		public LinearLayout deleteView;
		public TextView durationView;

		public MediaViewHolder(View itemView) {
			super(itemView);
			imageView = itemView.findViewById(R.id.fiv);
			deleteView = itemView.findViewById(R.id.ll_del);
			durationView = itemView.findViewById(R.id.tv_duration);
		}
	}

	public interface OnItemClickListener {
		void onItemClick(int position, View v);
	}

	public interface OnAddClickListener {
		void onAddClick();
	}
}
