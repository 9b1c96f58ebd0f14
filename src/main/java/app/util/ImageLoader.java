package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.garrilix.calrovan.customer.R;

import g.e.a.c_2;
import g.e.a.g_2;
import g.e.a.l.k.i_2;
import g.e.a.p.d_2;
import g.e.a.p.e_2;
import g.e.a.p.i.h_2;

public class ImageLoader {
    /**
     * Public and non-final, so reassigning it changes loadUrl and loadResourceWithListener.
     * squareOptions builds the same chain, and normalOptions builds it without b().
     */
    public static e_2 defaultOptions = new e_2().d(com.luck.picture.lib.R.color.white).// 加载成功之前占位图
            a(com.luck.picture.lib.R.color.white).
            b().
            a(Priority.HIGH).
            a(false).
            a(i_2.d);

    private static e_2 normalOptions = new e_2()
            .d(com.luck.picture.lib.R.color.white).// 加载成功之前占位图
                    a(com.luck.picture.lib.R.color.white).
                    a(Priority.HIGH).
                    a(false).
                    a(i_2.d);

    private static e_2 squareOptions = new e_2().d(com.luck.picture.lib.R.color.white).// 加载成功之前占位图
            a(com.luck.picture.lib.R.color.white).
            b().
            a(Priority.HIGH).
            a(false).
            a(i_2.d);

    /**
     * Also used by loadResource and loadBitmap, so those take the ic_avatar_default resources too.
     */
    public static e_2 avatarOptions = new e_2().
            d(R.drawable.ic_avatar_default).// 加载成功之前占位图
            a(R.drawable.ic_avatar_default).
            c().
            a(Priority.HIGH).
            a(false).
            a(i_2.d);

    public static void loadResource(Context context, int url, ImageView imageView) {
        // url holds a resource id. Integer.valueOf makes the call resolve to the overload taking
        // Integer.
        g_2<Drawable> builder = c_2.e(context)
                .a(Integer.valueOf(url));
        builder.a(avatarOptions);
        builder.a(imageView);
    }

    public static void loadBitmap(Context context, Bitmap url, ImageView imageView) {
        g_2<Drawable> builder = c_2.e(context)
                .a(url);
        builder.a(avatarOptions);
        builder.a(imageView);
    }

    public static void loadAvatar(Context context, String url, ImageView imageView) {
        g_2<Drawable> builder = c_2.e(context)
                .a(url);
        builder.a(avatarOptions);
        builder.a(imageView);
    }

    public static void loadResourceWithListener(Context context, int url, ImageView imageView) {
        g_2<Drawable> builder = c_2.e(context).a(Integer.valueOf(url));
        // Both callbacks only return false and do no other work.
        builder.b(new d_2<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, h_2<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, h_2<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        });

        builder.a(defaultOptions);
        builder.a(imageView);
    }


    public static void loadUrl(Context context, String url, ImageView imageView) {
        g_2<Drawable> builder = c_2.e(context)
                .a(url);
        builder.a(defaultOptions);
        builder.a(imageView);
    }

    public static void loadCircleUrl(Context context, String url, ImageView imageView) {
        g_2<Drawable> builder = c_2.e(context)
                .a(url);
        // Built fresh on each call instead of reusing one of the static option sets.
        builder.a(new e_2().a(Integer.MIN_VALUE, Integer.MIN_VALUE)
                .d(com.luck.picture.lib.R.color.white).
                        a(com.luck.picture.lib.R.color.white)
                .d());
        builder.a(imageView);
    }

}
