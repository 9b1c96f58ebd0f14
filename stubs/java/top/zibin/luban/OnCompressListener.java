// Stand-in for Luban's top.zibin.luban.OnCompressListener (image compression library, not served by
// Maven Central here): the callbacks of one compression, delivered on the main thread.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
