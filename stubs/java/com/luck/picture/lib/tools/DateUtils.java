// Stand-in for PictureSelector 2.x (com.luck.picture.lib.tools.DateUtils), not served by the Maven
// registry here: formats a media duration.
package com.luck.picture.lib.tools;

import java.util.Locale;

public class DateUtils {

    /** Milliseconds as "mm:ss" (minutes keep counting past 59). */
    public static String timeParse(long duration) {
        long seconds = Math.round(duration / 1000f);
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
