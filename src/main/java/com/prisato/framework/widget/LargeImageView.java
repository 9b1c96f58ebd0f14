/*
 * Displays a drawable resource at the view's full width, with a height scaled to keep the bitmap's
 * aspect ratio. The constructor inflates a layout and keeps its ImageView. loadImage defers work
 * until the next global layout pass, so that this view's width is known. It then loads the
 * resource as a bitmap through Glide with the application context. When the bitmap is ready, it
 * sets the ImageView's layout height from the width ratio and hands the bitmap to ImageUtils for
 * display.
 */
package com.prisato.framework.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.res.ResId;
import app.res.ResLayout;
import app.base2.BaseApplication;
import app.util.ImageUtils;
import app.util.LogUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

//加载大图  只加载图显示图片
public final class LargeImageView extends LinearLayout {
    public ImageView mImageView;

    public final ImageView getMImageView() {
        return this.mImageView;
    }

    public final void setMImageView(ImageView imageView) {
        this.mImageView = imageView;
    }

    public final void loadImage(final int imgId) {
        LogUtils.d("LargeImageView", "imgId:" + imgId);
        ImageView imageView = this.mImageView;
        // Waits for layout, because getWidth returns 0 before the first layout pass and the height
        // calculation would then give 0.
        imageView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        LogUtils.d("LargeImageView", "imgId:" + imgId);
                        // Removing the listener first keeps one loadImage call to one load;
                        // otherwise every later layout pass would start another request.
                        getMImageView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        // Using the application context ties the request to the application, not
                        // to an activity.
                        RequestBuilder<Bitmap> requestBuilder = Glide.with(BaseApplication.getInstance()).asBitmap();
                        requestBuilder.load(Integer.valueOf(imgId));
                        requestBuilder.into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                // Multiplication happens before division to keep precision; for
                                // example, a 400x800 bitmap in a 1080-wide view gives 800*1080/400
                                // = 2160.
                                getMImageView()
                                        .getLayoutParams().height = bitmap.getHeight() * LargeImageView.this.getWidth() / bitmap.getWidth();
                                ImageUtils.showBitmap(bitmap, getMImageView());
                            }
                        });
                    }
                });
    }

    public LargeImageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Inflating with a null root drops the layout's own root params, so the MATCH_PARENT
        // params passed to addView apply instead.
        View inflate = LayoutInflater.from(context).inflate(ResLayout.view_large_image, null);
        addView(inflate, new LayoutParams(-1, -1));
        View findViewById = inflate.findViewById(ResId.iv_image);
        this.mImageView = (ImageView) findViewById;
    }
}
