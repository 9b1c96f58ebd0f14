/*
 * Shows the user's picked local media as tiles, followed by an "add" tile while fewer than
 * maxCount items are picked. getItemCount and getItemViewType both treat index mediaList.size() as
 * the add tile, and onBindViewHolder renders either that tile or a media tile. The delete button
 * removes an entry from the list passed to setMediaList, which the caller also holds, and then
 * notifies the adapter. Each holder makes its image square after its first layout.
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
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.StringUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class MediaSelectAdapter extends RecyclerView.Adapter<MediaSelectAdapter.MediaViewHolder> {

    /**
     * Starts empty, so before setMediaList the grid shows only the add tile.
     */
    public List<LocalMedia> mediaList = new ArrayList<>();
    /**
     * With the default of 9, the add tile disappears once 9 items are in the list.
     */
    public int maxCount = 9;

    /**
     * A value of 0 or less means the built-in add icon is used.
     */
    public int defaultRes;

    /**
     * Called without a null check when the add tile is tapped, so it must be non-null.
     */
    public OnAddClickListener addListener;
    /**
     * Optional. Item taps are only wired up for tiles bound after this is set.
     */
    public OnMediaClickListener listener;
    public Context context;
    public LayoutInflater inflater;

    public MediaSelectAdapter(Context context, OnAddClickListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.addListener = listener;
    }

    public void setListener(OnMediaClickListener listener) {
        this.listener = listener;
    }

    @Override
    public MediaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_matter_add_image, parent, false);

        return new MediaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MediaViewHolder holder, int position) {
        // Type 1 is the add tile at index mediaList.size().
        if (getItemViewType(position) == 1) {
            if (defaultRes > 0) {
                holder.imageView.setImageResource(defaultRes);
            } else {
                holder.imageView.setImageResource(R.mipmap.pk);
            }
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addListener.onAddClick();
                }
            });
            // INVISIBLE rather than GONE keeps the delete area's space, so the add tile keeps the
            // same size as the media tiles.
            holder.deleteLayout.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteLayout.setVisibility(View.VISIBLE);
            holder.deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int p = holder.getAdapterPosition();
                    // NO_POSITION comes back while the holder is being removed or the layout is
                    // pending; removing at that index would throw.
                    if (p == RecyclerView.NO_POSITION)
                        return;
                    // When the list was full, no add tile was shown, so removing one entry leaves
                    // the count unchanged and rows are rebound instead of removed. For example,
                    // with maxCount 9 and 9 items, deleting index 3 leaves 8 items plus the add
                    // tile (9 rows), and rows 3 to 8 are refreshed.
                    boolean wasFull = mediaList.size() == maxCount;
                    mediaList.remove(p);
                    if (wasFull) {
                        notifyItemRangeChanged(p, getItemCount() - p);
                    } else {
                        // When not full, the count drops by one, so the row is removed and the
                        // rows after it are rebound.
                        notifyItemRemoved(p);
                        notifyItemRangeChanged(p, mediaList.size());
                    }
                }
            });
            LocalMedia media = mediaList.get(position);
            int mimeType = media.getMimeType();
            String path = "";
            // A compressed file takes priority over a cropped one; a cropped-only item uses its
            // crop path; otherwise the original path is used.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            // Maps the item's picture type string to a PictureConfig constant, so it can be
            // compared with TYPE_VIDEO.
            int pictureType = PictureMimeType.isPictureType(media.getPictureType());
            long duration = media.getDuration();
            // The duration label shows for video, and the audio branch below always shows it.
            holder.durationText.setVisibility(pictureType == PictureConfig.TYPE_VIDEO ? View.VISIBLE : View.GONE);
            // Only the label's icon depends on the media type: audio gets the audio icon, and
            // everything else gets the video icon, even where the label stays hidden.
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.durationText.setVisibility(View.VISIBLE);
                Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.picture_audio);
                StringUtils.modifyTextViewDrawable(holder.durationText, drawable, 0);
            } else {
                Drawable drawable = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.video_icon);
                StringUtils.modifyTextViewDrawable(holder.durationText, drawable, 0);
            }
            // The text is set even when the label is hidden, so a recycled holder never shows
            // another item's duration.
            holder.durationText.setText(DateUtils.timeParse(duration));

            // Audio has no image to decode, so a fixed placeholder is shown instead of loading the
            // path.
            if (mimeType == PictureMimeType.ofAudio()) {
                holder.imageView.setImageResource(R.drawable.audio_placeholder);
            } else {
                RequestBuilder<Drawable> builder = Glide.with(holder.itemView.getContext()).load(path);
                // Rounds every corner with radius 8 and margin 0.
                builder.apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(8, 0, RoundedCornersTransformation.CornerType.ALL)));
                builder.into(holder.imageView);
            }


            if (listener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read at click time, so the index stays correct after earlier rows are
                        // deleted.
                        int position = holder.getAdapterPosition();
                        listener.onItemClick(position, v);
                    }
                });
            }
        }
    }

    /**
     * The list is kept by reference and nothing is notified, so the caller must call a notify
     * method after changing it.
     */
    public void setMediaList(List<LocalMedia> mediaList) {
        this.mediaList = mediaList;
    }

    /**
     * Only reachable when mediaList.size() < maxCount, because otherwise getItemCount equals the
     * size and no position reaches that index.
     */
    public final boolean isAddPosition(int position) {
        return position == mediaList.size();
    }

    public void setDefaultRes(int defaultRes) {
        this.defaultRes = defaultRes;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }



    @Override
    public int getItemCount() {
        // For example, with maxCount 9: 4 items give 5 rows (including the add tile), and 9 items
        // give 9 rows.
        if(mediaList.size() < maxCount){
            return mediaList.size() + 1;
        }else {
            return mediaList.size();
        }
    }



    @Override
    public int getItemViewType(int position) {
        if (isAddPosition(position)) {
            return 1;
        } else {
            return 2;
        }
    }


    public class MediaViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public LinearLayout deleteLayout;
        public TextView durationText;

        public MediaViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.fiv);
            deleteLayout = itemView.findViewById(R.id.ll_del);
            durationText = itemView.findViewById(R.id.tv_duration);

            // Runs once, after the first layout, when the width is known: the height is set to the
            // width (300 becomes 300×300), then the listener removes itself. The cast needs the
            // image's parent to be a FrameLayout.
            imageView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int width = imageView.getWidth();
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                    params.height = width;
                    imageView.setLayoutParams(params);
                    imageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    public interface OnAddClickListener{
        void onAddClick();
    }

    public interface OnMediaClickListener{
        /**
         * The position comes from getAdapterPosition at click time.
         */
        void onItemClick(int postition, View view);
    }
}
