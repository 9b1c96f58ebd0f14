/*
 * Shows the owner's photos as rounded tiles, with a trailing "add" tile while fewer than maxCount
 * photos are present. setMediaList and setMaxCount must both be called before the list is
 * displayed: the list starts null, and maxCount starts at 0, which hides the add tile.
 * onBindViewHolder loads each photo's compressed path, or the default image for the add tile. It
 * also forwards taps to OnPhotoActionListener and deletes photos from the list it shares with the
 * caller. Each holder sizes its image after the first layout, either square or at a 92:115
 * width-to-height ratio.
 */
package app.media.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.garrilix.calrovan.customer.R;
import com.luck.picture.lib.entity.LocalMedia;

import app.util.EmptyUtils;
import app.util.LogUtils;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class OwnerPhotoAdapter extends RecyclerView.Adapter<OwnerPhotoAdapter.ImageViewHolder> {

    /**
     * Null until setMediaList is called; getItemCount reads it directly.
     */
    public List<LocalMedia> mediaList;
    public Context context;
    public int maxCount;
    /**
     * True gives square tiles; false gives tiles taller than wide, at 115/92 of the width.
     */
    public boolean isSquare;
    public OnPhotoActionListener listener;

    /**
     * Only controls the tip text: when true, the tip shows on the add tile. The delete buttons are
     * not affected.
     */
    public boolean showDelete = false;

    public OwnerPhotoAdapter(Context context) {
        this.context = context;
    }

    public OwnerPhotoAdapter(Context context, boolean isSquare) {
        this(context);
        this.isSquare = isSquare;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * A value of 0 or less falls back to the built-in photo placeholder.
     */
    public int defaultImageRes;

    public void setListener(OnPhotoActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, final int position) {

        RequestBuilder<Drawable> builder;
        RoundedCornersTransformation transformation
                = new RoundedCornersTransformation(8, 0, RoundedCornersTransformation.CornerType.ALL);
        // When the list is full, there is no add tile, so every position is a photo with a delete
        // button.
        if (maxCount == mediaList.size()) {
            holder.deleteLayout.setVisibility(View.VISIBLE);
            LocalMedia localMedia = mediaList.get(position);
            builder = Glide.with(context).load(localMedia.getCompressPath());
        } else {
            // The slot just past the last photo is the add tile; it has no delete button.
            if (position == mediaList.size()) {
                holder.deleteLayout.setVisibility(View.GONE);
                int defaultImage = defaultImageRes > 0 ? defaultImageRes : R.mipmap.photo;
                builder = Glide.with(context).load(defaultImage);
            } else {
                holder.deleteLayout.setVisibility(View.VISIBLE);
                LocalMedia localMedia = mediaList.get(position);
                builder = Glide.with(context).load(localMedia.getCompressPath());
            }
        }

        builder.apply(RequestOptions.bitmapTransform(transformation));
        builder.into(holder.imageView);

        // INVISIBLE on photo tiles keeps the tip's space, so every tile stays the same height.
        if (!showDelete) {
            holder.tipText.setVisibility(View.GONE);
        } else {
            if (position == mediaList.size() && maxCount != mediaList.size()) {
                holder.tipText.setVisibility(View.VISIBLE);
            } else {
                holder.tipText.setVisibility(View.INVISIBLE);
            }
        }


        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty list, or the add-tile slot, routes to onAddClick; any other tile
                // reports its bind-time position. Both calls are skipped when no listener is set.
                if (EmptyUtils.isEmpty(mediaList)
                        || (position == mediaList.size() && mediaList.size() != maxCount)) {
                    if (!EmptyUtils.isEmpty(listener)) {
                        listener.onAddClick();
                    }
                } else {
                    if (!EmptyUtils.isEmpty(listener)) {
                        listener.onPhotoClick(position);
                    }
                }
            }
        });
        holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same count logic as the media grid. For example, with maxCount 3 and 3 photos,
                // deleting index 1 keeps 3 rows, because slot 2 becomes the add tile, so rows 1
                // and 2 are rebound. When the list is not full, the row is removed instead.
                boolean wasFull = mediaList.size() == maxCount;
                mediaList.remove(position);
                if (wasFull) {
                    notifyItemRangeChanged(position, getItemCount() - position);
                } else {
                    notifyItemRemoved(position);
                    notifyItemRangeChanged(position, mediaList.size());
                }
            }
        });
    }

    /**
     * Stored by reference, without a notify call, so deletions here change the caller's list.
     */
    public void setMediaList(List<LocalMedia> mediaList) {
        this.mediaList = mediaList;
    }

    public void setShowDelete(boolean showDelete) {
        this.showDelete = showDelete;
    }

    public void setDefaultImageRes(int defaultImageRes) {
        this.defaultImageRes = defaultImageRes;
    }

    @Override
    public int getItemCount() {
        // For example, with maxCount 3: 2 photos give 3 rows, and 3 photos give 3 rows with no add
        // tile.
        if (mediaList.size() < maxCount) {
            return mediaList.size() + 1;
        } else {
            return mediaList.size();
        }
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_owner, null);
        return new ImageViewHolder(view);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public LinearLayout deleteLayout;
        public TextView tipText;

        public ImageViewHolder(final View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.im_owner);
            deleteLayout = itemView.findViewById(R.id.ll_del);
            tipText = itemView.findViewById(R.id.tv_tip);

            // Runs once, after the item's first layout. The image width is set to the item width,
            // and the height to the same width or to width×115/92 using integer division: 92 gives
            // 115, and 200 gives 250. The listener then removes itself.
            itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                    params.width = itemView.getWidth();
                    if (isSquare) {
                        params.height = itemView.getWidth();
                    } else {
                        params.height = itemView.getWidth() * 115 / 92;
                    }
                    imageView.setLayoutParams(params);
                    LogUtils.d("OwnerAdapter", "width:" + itemView.getWidth());
                    itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    /**
     * Both methods are called from the image tap; which one depends on whether the tapped tile is
     * the add slot.
     */
    public interface OnPhotoActionListener {
        void onAddClick();

        void onPhotoClick(int position);
    }
}
