package app.census.api;

import java.util.List;

/**
 * Selection listener interface for list operations.
 */
public interface ListSelectListener {
    /**
     * Receives the whole list shown after a filter pass, not just one chosen item.
     */
    void onSelected(List<String> items);
}
