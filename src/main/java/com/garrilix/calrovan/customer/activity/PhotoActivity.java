/*
 * Starts the camera straight away on a content URI for a new file in the app's pictures folder,
 * with request code 1. onActivityResult reads that file through readJpeg, deletes it, and finishes
 * with either the JPEG bytes or RESULT_CANCELED. readJpeg samples the image down while decoding,
 * scales it to MAX_SIDE, rotates it upright and re-encodes it.
 */
package com.garrilix.calrovan.customer.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.garrilix.calrovan.customer.R;

import app.base.BaseLoadingActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

/**
 * Takes a face photo with the system camera and returns it as JPEG bytes in the "data" extra.
 * Cancelled or failed captures return RESULT_CANCELED with no intent.
 */
public class PhotoActivity extends BaseLoadingActivity {

    /** Longest side of the returned photo, which keeps the extra well under the binder limit. */
    private static final int MAX_SIDE = 800;

    /**
     * photoFile is named by the current time, written by the camera app through the URI, and read
     * back and deleted in onActivityResult.
     */
    public File photoFile;

    @Override
    public int getLayoutId() {
        return R.layout.activity_photo;
    }

    @Override
    public void initData() {
        photoFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "face_" + System.currentTimeMillis() + ".jpg");
        Uri uri = FileProvider.getUriForFile(this, "com.garrilix.calrovan.customer.fileprovider", photoFile);
        Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The write grant lets the camera app save into a file that belongs to this app.
        camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        camera.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(camera, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        byte[] jpeg = null;
        // A capture counts only for request 1 with RESULT_OK and a non-empty file. A camera that
        // reports OK but writes nothing yields RESULT_CANCELED.
        if (requestCode == 1 && resultCode == RESULT_OK && photoFile.length() > 0) {
            jpeg = readJpeg(photoFile.getAbsolutePath());
        }
        // The file is deleted on every path, so captures do not pile up in the pictures folder.
        photoFile.delete();
        if (jpeg == null) {
            setResult(RESULT_CANCELED);
        } else {
            Intent intent = new Intent();
            intent.putExtra("data", jpeg);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    /** Decodes the photo scaled down to MAX_SIDE, turned upright by its EXIF orientation. */
    public static byte[] readJpeg(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // This pass reads only the image size, without decoding any pixels.
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // The sample doubles while halving again still leaves at least 800. For a 4000×3000 photo:
        // 4000/2=2000 gives 2, 4000/4=1000 gives 4, and 4000/8=500 stops, so the sample is 4 and
        // the decode is about 1000×750.
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // An unreadable file decodes to null, and the caller then reports a cancelled capture.
        if (bitmap == null) {
            return null;
        }
        // The scale is capped at 1 so small photos are never enlarged. For 1000×750 it is 800/1000
        // = 0.8, giving 800×600.
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180);
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Scale and rotation are applied in one pass. A 90° turn changes 800×600 into 600×800.
        Bitmap upright = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        upright.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }
}
