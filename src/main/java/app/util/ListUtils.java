package app.util;

import java.util.List;

/**
 * Null-safe list access: a null list has size 0, and an index out of range gives null.
 */
public class ListUtils {

    public static int size(List<?> list) {
        return list == null ? 0 : list.size();
    }

    public static <T> T get(List<T> list, int index) {
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return list.get(index);
    }

    /** -1 for a null list or an absent item. */
    public static int indexOf(List<?> list, Object item) {
        return list == null ? -1 : list.indexOf(item);
    }
}
