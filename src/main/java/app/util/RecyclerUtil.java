/*
 * Reports whether a RecyclerView is scrolled to its vertical end; null gives false.
 */
package app.util;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerUtil {
    public static boolean isAtBottom(RecyclerView recyclerView) {
        if (recyclerView == null) return false;
        // Visible extent plus scroll offset reaching the total range means the end is showing;
        // content shorter than the view also counts as at bottom.
        if (recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                >= recyclerView.computeVerticalScrollRange())
            return true;
        return false;
    }
}
