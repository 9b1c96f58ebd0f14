package app.house.record;

import android.graphics.Bitmap;

/**
 * Told by the recorder view when a still photo has been taken.
 */
public interface RecordListener {

    void onPhotoCaptured(Bitmap bitmap);
}
