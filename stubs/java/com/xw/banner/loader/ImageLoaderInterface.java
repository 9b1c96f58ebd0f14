// Stand-in for the youth-style banner (com.xw.banner.loader.ImageLoaderInterface), not served by the Maven
// registry here: makes the view of one banner page and loads an image into it.
package com.xw.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
