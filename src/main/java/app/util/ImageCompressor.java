/*
 * Runs Luban compression either on one image path, handing the result file to a FileCallback, or
 * on a batch of LocalMedia items, writing each result path back into its item and reporting
 * through a BatchCallback. Both paths use the application instance from BaseApplication, the same
 * 100 passed to ignoreBy and the directory from MyApplication.getImagePath(). A batch matches
 * results to items by arrival order, so the nth success is stored on the nth item. The static
 * completedCount follows that order for the latest batch.
 */
package app.util;

import app.base2.BaseApplication;
import app.util.EmptyUtils;
import app.util.LogUtils;

import com.garrilix.calrovan.customer.base.MyApplication;
import com.luck.picture.lib.entity.LocalMedia;

import top.zibin.luban.Luban;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Compresses images through the Luban builder and writes the output under
 * MyApplication.getImagePath().
 */
public class ImageCompressor {

    /**
     * Shared by every batch and reset by each compressImages call. It mirrors the number of results
     * delivered to the most recent batch; each batch indexes its items with its own counter.
     */
    public static int completedCount = 0;

    public interface FileCallback {
        void onSuccess(File file);
    }

    public interface BatchCallback {
        void onSuccess(List<LocalMedia> list);
        void onStart();
        void onFailure();
    }

    /**
     * Errors are only logged, so the FileCallback is not called when compression fails. On success
     * it is called only when EmptyUtils finds neither the file nor the callback empty.
     */
    public static void compressImage(String inputPath, final FileCallback callback) {
        Luban.Builder builder = Luban.with(BaseApplication.getInstance());
        builder.load(inputPath);
        builder.ignoreBy(100);
        builder.setTargetDir(MyApplication.getImagePath());
        builder.setCompressListener(new top.zibin.luban.OnCompressListener() {
            @Override
            public void onStart() {
                LogUtils.d("LubanUtil", "onStart");
            }

            @Override
            public void onSuccess(File file) {
                if (!EmptyUtils.isEmpty(file) && !EmptyUtils.isEmpty(callback)) {
                    callback.onSuccess(file);
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.d("LubanUtil", e.getMessage());
            }
        });
        builder.launch();
    }

    public static void compressImages(final List<LocalMedia> mediaList, final BatchCallback callback) {
        completedCount = 0;
        // A one-element array lets the anonymous listener increment this per-batch counter, since
        // captured locals must be effectively final.
        final int[] count = {0};
        List<String> paths = new ArrayList<>();
        for (LocalMedia media : mediaList) {
            paths.add(media.getPath());
        }
        Luban.Builder builder = Luban.with(BaseApplication.getInstance());
        builder.load(paths);
        builder.ignoreBy(100);
        builder.setTargetDir(MyApplication.getImagePath());
        builder.setCompressListener(new top.zibin.luban.OnCompressListener() {
            @Override
            public void onStart() {
                if (callback != null) {
                    callback.onStart();
                }
            }

            @Override
            public void onSuccess(File file) {
                LogUtils.d("MatterActivity", "onSuccess");
                int currentCount = count[0];
                // Once every item already holds a result, a further success stores nothing and
                // delivers the whole list to the callback again.
                if (mediaList.size() <= currentCount) {
                    if (callback != null) {
                        callback.onSuccess(mediaList);
                        return;
                    }
                    return;
                }
                mediaList.get(currentCount).setCompressPath(file.getPath());
                count[0]++;
                completedCount = count[0];
                // For a batch of three, the third success makes count[0] equal 3 and delivers the
                // list once.
                if (mediaList.size() == count[0] && callback != null) {
                    callback.onSuccess(mediaList);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
        builder.launch();
    }
}
