// Stand-in for the Linphone 3.x Java API as forked for the intercom SDK (org.linphone), not served by any
// registry here (the native SIP/media engine is not available).
// Where the OpenH264 library would be stored (it is not downloaded: no outside host is reached).
package org.linphone.tools;

import android.content.Context;

import java.io.File;

public class OpenH264DownloadHelper {
    private static final String LIB_NAME = "libopenh264.so";
    private final Context context;

    public OpenH264DownloadHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public String getFullPathLib() {
        return new File(context.getFilesDir(), LIB_NAME).getAbsolutePath();
    }
}
