package app.census.api;

import android.view.View;

/**
 * Click listener for View with position parameter.
 */
public interface ViewClickListener {
    /**
     * Position is the index of the clicked row in the list backing the view.
     */
    void onClick3(View view, int position);
}
