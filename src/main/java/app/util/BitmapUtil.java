/*
 * Static helpers that decode, shrink, rotate and save Bitmaps. The two decode methods first read
 * only the image bounds, pick an inSampleSize from them, then decode for real. decodeSampledFile
 * also passes its result through compressBitmap, which re-encodes as JPEG until the data is at
 * most 300 KB and decodes it again. saveBitmap and rotateBitmap recycle the Bitmap they are given,
 * so callers must only use the returned or saved result afterwards.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import app.base2.BaseApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {

    /**
     * Measures the JPEG size at quality 100, drops to a tiered quality for large data, then loops
     * on quality until the encoded size is 300 KB or less.
     */
    public static Bitmap compressBitmap(Bitmap bitmap,int maxKb){
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
        int options = 100;
        int length = output.toByteArray().length / 1024;

        // Sizes are in KB; e.g. 4500 KB at quality 100 falls in the over-4000 tier and is
        // re-encoded at quality 20.
        if (length > 5000) {
            output.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 10, output);
        } else if (length > 4000) {
            output.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 20, output);
        } else if (length > 3000) {
            output.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, output);
        } else if (length > 2000) {
            output.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, output);
        }

        // The loop restarts at quality 100 and steps down by 10, so if the tiered result is still
        // over 300 KB it re-encodes at 100, 90, 80 and so on; a tiered result under 300 KB skips
        // the loop.
        while (output.toByteArray().length / 1024 > 300) {
            output.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, output);
            options -= 10;
        }

        ByteArrayInputStream input = new ByteArrayInputStream(
                output.toByteArray());
        // The returned Bitmap is a fresh decode of the final JPEG bytes, not the input object.
        bitmap = BitmapFactory.decodeStream(input, null, null);

        return bitmap;
    }

    public static Bitmap decodeSampledFile(String pathName, int maxLength) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this call fills only outWidth and outHeight and returns no
        // pixels; the flag is cleared so the second decode loads the image.
        BitmapFactory.decodeFile(pathName, options);
        options.inJustDecodeBounds = false;
        int scalingFactor = 1;

        // Landscape images wider than 480 are sampled by width/480, portrait ones taller than 800
        // by height/800, truncated; e.g. 2000x1000 gives 2000/480 = 4.16, so 4. Square images take
        // the else branch and get 1.
        if (options.outWidth > options.outHeight && options.outWidth > 480) {
            scalingFactor = (int) (options.outWidth / 480.0f);
        } else if (options.outWidth < options.outHeight && options.outHeight > 800) {
            scalingFactor = (int) (options.outHeight / 800.0f);
        } else {
            scalingFactor = 1;
        }
        options.inSampleSize = scalingFactor > 0 ? scalingFactor : 1;
        Bitmap bitmap = BitmapFactory.decodeFile(pathName, options);

        return compressBitmap(bitmap, maxLength);
    }

    /**
     * orientation is in degrees; for 90 or 270 the width and height are swapped before being
     * compared with the screen size from ClickUtils.
     */
    public static Bitmap decodeSampledBytes(byte[] bitmapBytes, int orientation) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length, options);
        options.inJustDecodeBounds = false;

        int shorterLength = options.outWidth;
        int longerLength = options.outHeight;

        if (orientation == 90 || orientation == 270) {
            shorterLength = options.outHeight;
            longerLength = options.outWidth;
        }

        float screenHeight = ClickUtils.getScreenHeight(BaseApplication.getInstance());
        float screenWidth = ClickUtils.getScreenWidth(BaseApplication.getInstance());
        int scalingFactor = 1;

        // The factor divides the raw outWidth or outHeight by the screen size; e.g. 3000x4000 at
        // orientation 0 on a 1080x2340 screen takes the second branch, 4000/2340 = 1.7, so 1.
        if (shorterLength > longerLength && shorterLength > screenWidth) {
            scalingFactor = (int) (options.outWidth / screenWidth);
        } else if (shorterLength < longerLength && longerLength > screenHeight) {
            scalingFactor = (int) (options.outHeight / screenHeight);
        } else {
            scalingFactor = 1;
        }

        options.inSampleSize = scalingFactor > 0 ? scalingFactor : 1;
        Bitmap bitmap = BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length, options);

        return bitmap;
    }

    /**
     * Writes the bitmap as quality-100 JPEG to imgPath, creating the file if needed; errors are
     * only printed.
     */
    public static void saveBitmap(Bitmap bmp, String imgPath) {
        File file = new File(imgPath);
        FileOutputStream out = null;
        try {
            file.createNewFile();
            out = new FileOutputStream(file);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (bmp != null) {
                // The bitmap is recycled in finally, so it is unusable after this call even when
                // writing failed.
                bmp.recycle();
            }
        }
    }

    /**
     * Returns the input unchanged for a zero angle or null; otherwise rotates about the centre
     * with filtering and recycles the input, so callers must keep only the returned Bitmap.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int rotateDegree) {
        if (rotateDegree != 0 && bitmap != null) {
            Bitmap rotatedBitmap = null;
            if (bitmap != null) {
                Matrix m = new Matrix();
                m.setRotate(rotateDegree, bitmap.getWidth() / 2,
                        bitmap.getHeight() / 2);
                rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0,
                        bitmap.getWidth(), bitmap.getHeight(), m, true);
                bitmap.recycle();
            }
            return rotatedBitmap;
        } else {
            return bitmap;
        }
    }

}
