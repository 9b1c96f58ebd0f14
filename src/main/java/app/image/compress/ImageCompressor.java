/*
 * Compresses the images of a media list with Luban into an "image" folder under the app's external
 * files directory, then writes each resulting path back into the list. compressImages collects the
 * source paths, configures the Luban builder and launches it. The listener forwards start and
 * error events to the callback and stores each compressed file on the next item in list order. It
 * reports success with the same list once every item has a path.
 */
package app.image.compress;

import com.luck.picture.lib.entity.LocalMedia;

import app.base2.BaseApplication;
import app.util.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ImageCompressor {

    public interface CompressCallback{
        public void onError();

        public void onSuccess(List<LocalMedia> mediaList);

        public void onStart();
    }

    /**
     * Shared by every call and reset at the start of each. It mirrors the number of results
     * delivered to the most recent call; each call indexes its items with its own counter.
     */
    public static int compressedCount = 0;

    public static void compressImages(List<LocalMedia> mediaList,CompressCallback callback){
        compressedCount = 0;
        // A one-element array is used because the anonymous listener can only capture effectively
        // final locals, yet it needs a counter it can increase.
        final int[] count = {0};
        String dir = BaseApplication.getInstance().getExternalFilesDir(null) + "/image/";
        File dirFile = new File(dir);
        if(!dirFile.exists()){
            dirFile.mkdirs();
        }
        List<String> pathList = new ArrayList<>();
        for(LocalMedia localMedia:mediaList){
            pathList.add(localMedia.getPath());
        }

        Luban.Builder builder = Luban.with(BaseApplication.getInstance());
        builder.load(pathList);
        builder.ignoreBy(100);
        builder.setTargetDir(dir);
        builder.setCompressListener(new OnCompressListener() {
            @Override
            public void onError(Throwable e) {
                if(callback!=null){
                    // Any compression error is reported, and results already written to the list
                    // stay in place.
                    callback.onError();
                }
            }

            @Override
            public void onSuccess(File file) {
                LogUtils.d("MatterActivity", "onSuccess");
                // A result that arrives after every item already has a path does not index past
                // the list; it reports success again with the list.
                if(mediaList.size()<=count[0]){
                    if(callback!=null){
                        callback.onSuccess(mediaList);
                    }
                   return;
                }
                mediaList.get(count[0]).setCompressPath(file.getPath());
                count[0]++;
                compressedCount = count[0];
                // Example: for three items the counter goes 1, 2, 3, and success is reported on
                // the third result.
                if(mediaList.size() == count[0]){
                    if(callback!=null){
                        callback.onSuccess(mediaList);
                    }
                }
            }

            @Override
            public void onStart() {
                if(callback!=null){
                    callback.onStart();
                }
            }
        });

        builder.launch();
    }
}
