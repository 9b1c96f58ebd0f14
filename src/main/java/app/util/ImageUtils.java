package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Base64;
import android.widget.ImageView;

import app.image.util.ImageUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * Bitmap helpers: watermarking, Base64 encoding, saving to the gallery and showing.
 */
public class ImageUtils {

    /**
     * A copy of the image with the mark drawn over it, stretched to the image's size. A null mark
     * gives the image unchanged; a null image gives null.
     */
    public static Bitmap overlay(Bitmap image, Bitmap mark) {
        if (image == null || mark == null) {
            return image;
        }
        Bitmap result = image.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(mark, null, new Rect(0, 0, result.getWidth(), result.getHeight()), null);
        return result;
    }

    /** The bitmap as a JPEG, Base64-encoded on one line; null for a null bitmap. */
    public static String bitmapToBase64Copy(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** Saves the bitmap as &lt;name&gt;.jpg in the app's image directory and tells the gallery. */
    public static boolean saveNamedToGallery(Context context, Bitmap bitmap, String name) {
        if (bitmap == null) {
            return false;
        }
        // getImageDir gives "" on the call that creates the directory, so it is asked again.
        String dir = ImageUtil.getImageDir();
        if (dir.isEmpty()) {
            dir = ImageUtil.getImageDir();
        }
        if (dir.isEmpty()) {
            return false;
        }
        return ImageUtil.saveBitmapAndNotify(bitmap, new File(dir, name + ".jpg").getPath());
    }

    public static void showBitmap(Bitmap bitmap, ImageView imageView) {
        imageView.setImageBitmap(bitmap);
    }
}
