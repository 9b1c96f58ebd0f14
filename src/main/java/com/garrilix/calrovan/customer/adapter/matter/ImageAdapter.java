/*
 * Shows a list of image strings as tiles. Each tile loads its string with Glide into a
 * rounded-corner ImageView, and tapping it opens PlusImageActivity with the whole list and the
 * tapped position. Each view holder sets its image height once, after its first layout, from the
 * tile width and the ratio given to setRatio. An unset ratio gives square tiles.
 */
package com.garrilix.calrovan.customer.adapter.matter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrilix.calrovan.customer.R;
import com.garrilix.calrovan.customer.activity.show.me.PlusImageActivity;

import app.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ImageAdapter extends BaseQuickAdapter<String, ImageAdapter.ViewHold> {

    /**
     * Width and height parts of the tile aspect ratio; if either is zero or negative, tiles are
     * square.
     */
    private int ratioWidth;
    private int ratioHeight;
    private Context context;

    public ImageAdapter(Context context, int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.context = context;
    }


    /**
     * Holders read the ratio only in their first layout pass, so holders that are already laid out
     * keep their old height after this call.
     */
    public void setRatio(int ratioWidth, int ratioHeight) {
        this.ratioWidth = ratioWidth;
        this.ratioHeight = ratioHeight;
    }

    @Override
    public void convert(final ViewHold helper, String item) {
        final ImageView imageView = helper.getView(R.id.iv_item_image);

        //设置圆角角度
        //设置圆角形式
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCornersTransformation(7, 0, RoundedCornersTransformation.CornerType.ALL));
        Glide.with(context)
                .load(item)
                .apply(requestOptions)
                .into(imageView);

        helper.setOnClickListener(R.id.iv_item_image, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ImageAdapter.this.context, PlusImageActivity.class);
                // Sends the full list, not just the tapped image, so the viewer can page through
                // every image and start at the tapped one.
                intent.putStringArrayListExtra("img_list", (ArrayList<String>) getData());
                intent.putExtra("position", helper.getPosition());
                ImageAdapter.this.context.startActivity(intent);
            }
        });

        // Logs the item width once after the next layout, then detaches itself; it changes no
        // sizes.
        helper.itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                LogUtils.d("ImageAdapter", "helper.itemView:" + helper.itemView.getWidth());
                helper.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

    }

    public class ViewHold extends BaseViewHolder {
        public ViewHold(View view) {
            super(view);
            final ImageView imageView = view.findViewById(R.id.iv_item_image);
            view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener is removed first so the sizing runs once per holder, not on
                    // every later layout.
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int width = view.getWidth();
                    LogUtils.d("ImageAdapter", "width:" + width);
                    // The image view's layout params must be FrameLayout params, or this cast
                    // throws.
                    FrameLayout.LayoutParams layoutParams = ((FrameLayout.LayoutParams) imageView.getLayoutParams());
                    if (ImageAdapter.this.ratioWidth <= 0 || ImageAdapter.this.ratioHeight <= 0) {
                        layoutParams.height = width;
                    } else {
                        // Multiplying before dividing keeps precision, for example width 300 with
                        // ratio 4:3 gives 300 * 3 / 4 = 225; integer division drops any remainder.
                        layoutParams.height = width * ImageAdapter.this.ratioHeight / ImageAdapter.this.ratioWidth;
                    }
                    imageView.setLayoutParams(layoutParams);
                }
            });
        }
    }
}
