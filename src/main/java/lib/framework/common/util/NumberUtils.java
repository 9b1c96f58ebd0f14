package lib.framework.common.util;

/**
 * Number parsing that does not throw.
 */
public class NumberUtils {

    /** The integer in s (surrounding spaces allowed), or 0 for null or non-numeric text. */
    public static int parseInt(String s) {
        if (s == null) {
            return 0;
        }
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
