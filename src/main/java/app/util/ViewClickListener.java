package app.util;

/**
 * The debounced {@link ClickListener} under the name some callers use.
 */
public abstract class ViewClickListener extends ClickListener {
}
