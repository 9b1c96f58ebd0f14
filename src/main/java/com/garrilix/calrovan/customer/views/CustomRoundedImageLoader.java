/*
 * Plugs into the banner library's image loader interface: each banner slide is a RoundedImageView
 * stretched with FIT_XY, and displayImage hands the path to the app's ImageLoader.
 */
package com.garrilix.calrovan.customer.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.xw.banner.loader.ImageLoaderInterface;

import app.util.ImageLoader;
import common.widget.rounded.view.RoundedImageView;

public class CustomRoundedImageLoader implements ImageLoaderInterface {

    @Override
    public void displayImage(Context context, Object path, View imageView) {
        // The view is cast to ImageView, so it must be one, such as the view from createImageView.
        ImageLoader.load(path, (ImageView) imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        RoundedImageView imageView = new RoundedImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }
}
