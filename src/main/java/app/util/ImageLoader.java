/*
 * Wraps Glide requests that load a url, resource id, Bitmap or arbitrary model into an ImageView.
 * Shared RequestOptions presets fix the placeholder, error image, crop and caching. Avatar-style
 * loads circle-crop and fall back to the default avatar drawable. Other loads use a white
 * placeholder with center crop, or a caller-given placeholder. Each request is bound through
 * Glide.with to the given Context or to the view's own context.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.garrilix.calrovan.customer.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class ImageLoader {
    /**
     * Public and non-final, so reassigning it changes loadUrl and loadResourceWithListener.
     * squareOptions builds the same chain, and normalOptions builds it without centerCrop().
     */
    public static RequestOptions defaultOptions = new RequestOptions().placeholder(com.luck.picture.lib.R.color.white).// 加载成功之前占位图
            error(com.luck.picture.lib.R.color.white).
            centerCrop().
            priority(Priority.HIGH).
            skipMemoryCache(false).
            diskCacheStrategy(DiskCacheStrategy.RESOURCE);

    /**
     * Same chain as squareOptions but without centerCrop, so the image keeps the view's own
     * scaling.
     */
    private static RequestOptions normalOptions = new RequestOptions()
            .placeholder(com.luck.picture.lib.R.color.white).// 加载成功之前占位图
                    error(com.luck.picture.lib.R.color.white).
                    priority(Priority.HIGH).
                    skipMemoryCache(false).
                    diskCacheStrategy(DiskCacheStrategy.RESOURCE);

    private static RequestOptions squareOptions = new RequestOptions().placeholder(com.luck.picture.lib.R.color.white).// 加载成功之前占位图
            error(com.luck.picture.lib.R.color.white).
            centerCrop().
            priority(Priority.HIGH).
            skipMemoryCache(false).
            diskCacheStrategy(DiskCacheStrategy.RESOURCE);

    /**
     * Circle-cropped with the default avatar drawable as both placeholder and error image;
     * loadResource, loadBitmap and loadAvatar all apply it.
     */
    public static RequestOptions avatarOptions = new RequestOptions().
            placeholder(R.drawable.ic_avatar_default).// 加载成功之前占位图
            error(R.drawable.ic_avatar_default).
            circleCrop().
            priority(Priority.HIGH).
            skipMemoryCache(false).
            diskCacheStrategy(DiskCacheStrategy.RESOURCE);

    /**
     * The int is boxed to Integer so Glide loads it as a resource id; avatar styling, including
     * the circle crop, applies to it.
     */
    public static void loadResource(Context context, int url, ImageView imageView) {
        RequestBuilder<Drawable> builder = Glide.with(context)
                .load(Integer.valueOf(url));
        builder.apply(avatarOptions);
        builder.into(imageView);
    }

    public static void loadBitmap(Context context, Bitmap url, ImageView imageView) {
        RequestBuilder<Drawable> builder = Glide.with(context)
                .load(url);
        builder.apply(avatarOptions);
        builder.into(imageView);
    }

    public static void loadAvatar(Context context, String url, ImageView imageView) {
        RequestBuilder<Drawable> builder = Glide.with(context)
                .load(url);
        builder.apply(avatarOptions);
        builder.into(imageView);
    }

    public static void loadResourceWithListener(Context context, int url, ImageView imageView) {
        RequestBuilder<Drawable> builder = Glide.with(context).load(Integer.valueOf(url));
        // Both callbacks return false, so Glide still sets the loaded drawable or the error image
        // on the target as usual.
        builder.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        });

        builder.apply(defaultOptions);
        builder.into(imageView);
    }


    public static void loadUrl(Context context, String url, ImageView imageView) {
        RequestBuilder<Drawable> builder = Glide.with(context)
                .load(url);
        builder.apply(defaultOptions);
        builder.into(imageView);
    }

    /**
     * Integer.MIN_VALUE is Glide's original-size value, so the image is not resized to the view;
     * centerInside fits it without any circle crop.
     */
    public static void loadCircleUrl(Context context, String url, ImageView imageView) {
        RequestBuilder<Drawable> builder = Glide.with(context)
                .load(url);
        builder.apply(new RequestOptions().override(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .placeholder(com.luck.picture.lib.R.color.white).
                        error(com.luck.picture.lib.R.color.white)
                .centerInside());
        builder.into(imageView);
    }

    /** model is a url, a file path or a resource id. */
    public static void load(Object model, ImageView imageView) {
        // No options are applied, so Glide's defaults decide caching and scaling.
        Glide.with(imageView.getContext()).load(model).into(imageView);
    }

    /**
     * The same drawable serves as placeholder while loading and as the error image on failure.
     */
    public static void load(String url, ImageView imageView, int placeholder) {
        Glide.with(imageView.getContext()).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

}
