package app.util;

/**
 * The status bar helpers of {@link StatusBarUtil}, under the plural name some callers use.
 */
public class StatusBarUtils extends StatusBarUtil {
}
