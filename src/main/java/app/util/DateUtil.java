/*
 * Calendar arithmetic, comparisons against the current moment, and date formatting and parsing.
 * The comparisons take 0-based months, matching Calendar.MONTH. Several formatters are static
 * fields shared by every caller.
 */
package app.util;

import app.util.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil
{

    //	得到月的天数
    public static int daysInMonth(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month+1);
        cal.set(Calendar.DAY_OF_MONTH, 1);
        cal.add(Calendar.DATE, -1);//日期减一，得到上个月的最后一天
        return cal.get(Calendar.DATE);

    }


    /**
     * month must be 0-based to match Calendar.MONTH; the comparison is against the current local
     * date.
     */
    public static boolean isSameDay(int year,int month,int day){
        Calendar calendar = Calendar.getInstance();
        int thisYear = calendar.get(Calendar.YEAR);
        int thisMonth = calendar.get(Calendar.MONTH);
        int thisday = calendar.get(Calendar.DAY_OF_MONTH);
        return thisday==day&&thisMonth==month&&thisYear==year;
    }

    public static boolean isSameHour(int year,int month,int day,int hour){
        Calendar calendar = Calendar.getInstance();
        int thisYear = calendar.get(Calendar.YEAR);
        int thisMonth = calendar.get(Calendar.MONTH);
        int thisday = calendar.get(Calendar.DAY_OF_MONTH);
        int thishour = calendar.get(Calendar.HOUR_OF_DAY);
        return thisday==day&&thisMonth==month&&thisYear==year&&thishour==hour;
    }

    public static boolean isSameMonth(int year, int month){
        // Logs the arguments and then the current year and month, so mismatches show up in the
        // log.
        LogUtils.d("DateUtil", "year"+year+"month:"+month);
        Calendar calendar = Calendar.getInstance();
        int thisYear = calendar.get(Calendar.YEAR);
        int thisMonth = calendar.get(Calendar.MONTH);
        LogUtils.d("DateUtil", "year"+thisYear+"month:"+thisMonth);
        return thisMonth==month&&thisYear==year;
    }

    /**
     * Turns seconds into mm:ss; e.g. 125 gives minute 2, second 5, "02:05", and 45 gives "00:45".
     * Minutes are not folded into hours, so 3725 gives "62:05".
     */
    public static String formatDuration(int duration) {
        String result = "";
        // 先计算出分钟数
        if (duration >= 60) {
            int minute = duration / 60;
            int second = duration - minute * 60;
            result = minute < 10 ? "0" + minute : "" + minute;
            result += second < 10 ? ":0" + second : ":" + second;
        } else {
            result = duration < 10 ? "0" + duration : "" + duration;
            result = "00:" + result;
        }
        return result;
    }

    /**
     * Despite the YMD name, this pattern holds only month and day.
     */
    private static final SimpleDateFormat sdfYMD = new SimpleDateFormat(
            "MM月dd日");

    public static final SimpleDateFormat sdfY = new SimpleDateFormat(
            "yyyy-MM-dd");

    public static final SimpleDateFormat sdfYMDHM = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm");

    public static final SimpleDateFormat sdfMDHM = new SimpleDateFormat(
            "MM-dd HH:mm");

    public static final SimpleDateFormat sdfYMDHMS = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");



    private static final SimpleDateFormat sdfYMDHMS2 = new SimpleDateFormat(
            "yyyyMMddHHmmss");

    private static final SimpleDateFormat sdfYMDHMS3 = new SimpleDateFormat(
            "yyyy/MM/dd HHmmss");

    /**
     * Formats in the default time zone; null is returned if formatting throws.
     */
    public static final String formatShortTime(long timestamp) {
        Date date = new Date(timestamp);
        String result = null;
        try {
            result = sdfMDHM.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Parses the prefix as yyyy-MM-dd HH:mm and reformats it as yyyy-MM-dd; input that fails to
     * parse returns null.
     */
    public static final String toDateString(String dateField) {
        String result = null;
        SimpleDateFormat sp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat sp1 = new SimpleDateFormat(
                "EEE MMM dd HH:mm:ss Z yyyy", Locale.UK);
        try {
            Date date = sdfYMDHM.parse(dateField);
            result = sdfY.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Both strings get the same 23:59:59 suffix, so only the days are compared; equal days give
     * false. Null input, whose trim throws inside the try, or unparseable input also gives false.
     */
    public static boolean isDateBefore(String dateBegin, String dateEnd) {
        boolean b = false;
        SimpleDateFormat format = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        try {
            b = format.parse(dateBegin.trim() + " 23:59:59").before(
                    format.parse(dateEnd.trim() + " 23:59:59"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return b;
    }

    // 解析 yyyy-MM-dd HH:mm:ss 格式的时间，失败时返回0
    public static final long parseDateTime(String dateTime) {
        Date date = null;
        try {
            // parse reads from the start of the string, so extra trailing text after the seconds
            // does not cause a failure.
            date = sdfYMDHMS.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        return date.getTime();
    }
}
