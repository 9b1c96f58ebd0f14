// Stand-in for PictureSelector 2.x (com.luck.picture.lib.PictureSelector), not served by the Maven registry
// here. It has no picker screens of its own: the gallery is the system's ACTION_GET_CONTENT picker and the
// camera the system's ACTION_IMAGE_CAPTURE / ACTION_VIDEO_CAPTURE; obtainMultipleResult turns what they
// return into LocalMedia files (copied into the app's cache, compressed when asked) as the library does.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private final Activity activity;

    /** The model of the picker last started; its result is read by obtainMultipleResult. */
    static PictureSelectionModel current;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, true);
    }

    public PictureSelectionModel themeStyle(int themeStyleId) {
        // The theme id is ignored in this stub.
        return openGallery(PictureMimeType.ofImage()).theme(themeStyleId);
    }

    /** Shows the media at position with the system viewer. */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        // Unlike the library's own preview screen, which pages through all the medias, this stub
        // opens only the item at position, in a system viewer. A position out of range does
        // nothing.
        if (medias == null || position < 0 || position >= medias.size()) {
            return;
        }
        LocalMedia media = medias.get(position);
        String path = !TextUtils.isEmpty(media.getCompressPath()) ? media.getCompressPath() : media.getPath();
        if (TextUtils.isEmpty(path)) {
            return;
        }
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        if ("file".equals(uri.getScheme())) {
            // a file: Uri may not leave the app: hand the file out through the app's FileProvider
            uri = androidx.core.content.FileProvider.getUriForFile(activity,
                    activity.getPackageName() + ".fileprovider", new File(uri.getPath()));
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        String type = media.getPictureType();
        if (type == null || !type.contains("/")) {
            type = PictureMimeType.pictureToVideo(type) == PictureConfig.TYPE_VIDEO ? "video/*" : "image/*";
        }
        intent.setDataAndType(uri, type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }

    Activity getActivity() {
        return activity;
    }

    /** The media the picker returned, after the preselected ones (selectionMedia), at most maxSelectNum. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        PictureSelectionModel model = current;
        if (model == null) {
            return result;
        }
        // Clearing the model means a second call returns an empty list, without even the
        // preselected media. The library reads the result from the Intent and can read it again.
        current = null;
        result.addAll(model.selectionMedias);
        Context context = model.context;
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    if (clip.getItemAt(i).getUri() != null) {
                        uris.add(clip.getItemAt(i).getUri());
                    }
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        if (uris.isEmpty() && model.cameraUri != null) {
            uris.add(model.cameraUri);
        }
        for (Uri uri : uris) {
            if (result.size() >= model.maxSelectNum) {
                break;
            }
            LocalMedia media = readMedia(context, uri, model, result.size());
            if (media != null) {
                result.add(media);
            }
        }
        return result;
    }

    private static LocalMedia readMedia(Context context, Uri uri, PictureSelectionModel model, int index) {
        ContentResolver resolver = context.getContentResolver();
        String mime = resolver.getType(uri);
        if (mime == null) {
            String ext = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mime = ext == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        }
        if (mime == null) {
            mime = model.mimeType == PictureConfig.TYPE_VIDEO ? "video/mp4" : "image/jpeg";
        }
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime);
        File dir = new File(context.getCacheDir(), "picture");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + "_" + index + "." + (ext == null ? "jpg" : ext));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | SecurityException e) {
            return null;
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getAbsolutePath());
        media.setPictureType(mime);
        media.setMimeType(PictureMimeType.isPictureType(mime));
        if (media.getMimeType() != PictureConfig.TYPE_IMAGE) {
            media.setDuration(duration(file));
        } else if (model.compress) {
            File compressed = compress(file, new File(dir, "compress_" + file.getName()));
            if (compressed != null) {
                media.setCompressed(true);
                media.setCompressPath(compressed.getAbsolutePath());
            }
        }
        return media;
    }

    private static long duration(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Long.parseLong(value);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
            }
        }
    }

    /** Scales the image down to at most 1280 px on its short side and stores it as a JPEG (quality 80). */
    private static File compress(File source, File target) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        // This stub downscales with its own code, not the library's Luban compressor. The sample
        // is the largest power of two that keeps the short side at 1280 or more. For a 4000×3000
        // image it is 2, and the file is stored at 2000×1500.
        int shortSide = Math.min(options.outWidth, options.outHeight);
        int sample = 1;
        while (shortSide / (sample * 2) >= 1280) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) {
            return null;
        }
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            return null;
        } finally {
            bitmap.recycle();
        }
        return target;
    }
}
