/*
 * Formats times with caller-supplied patterns and compares yyyy-MM-dd date strings. Each call
 * builds its own SimpleDateFormat, so no formatter is shared between calls.
 */
package app.util;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateFormatUtil {
    /**
     * 获取指定格式下的时间字符串。
     * 当time不大于0时：默认为当前时间。
     */
    public static String formatTime(long time, String format) {
        Date date;
        if (time > 0) {
            date = new Date(time);
        } else {
            date = new Date();
        }

        // The pattern is applied in the default locale and time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(date);
    }

    /**
     * 获取当前指定格式的时间字符串。
     */
    public static String formatNow(String format) {
        Date date = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(date);
    }

    public static String formatDate(Date date, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(date);
    }

    /**
     * Empty or null input on either side returns true. Equal dates also give true, since only a
     * later target fails.
     */
    public static boolean isNotAfter(String targetDate, String dateEnd) {
        if(TextUtils.isEmpty(targetDate)||TextUtils.isEmpty(dateEnd)){
            return true;
        }
        Calendar calendar = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        try {
            calendar.setTime(formatter.parse(targetDate));
            calendar2.setTime(formatter.parse(dateEnd));
        } catch (Exception e) {
            // If parsing fails, that Calendar keeps the current time from getInstance, so the
            // comparison still runs against now.
            e.printStackTrace();
        }
        return !calendar.after(calendar2);

    }

    public static boolean isNotAfterToday(String targetDate){
        if(TextUtils.isEmpty(targetDate)){
            return true;
        }else{
            // Today's date is formatted as yyyy-MM-dd, so the time of day plays no part.
            return isNotAfter(targetDate,formatNow("yyyy-MM-dd"));
        }
    }
}
