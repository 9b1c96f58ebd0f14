package app.util;

/**
 * The same toasts as {@link ToastUtils}, under the singular name some callers use.
 */
public class ToastUtil extends ToastUtils {
}
