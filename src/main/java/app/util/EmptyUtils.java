package app.util;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * Null-safe emptiness and equality checks shared by the whole app.
 */
public class EmptyUtils {

    /**
     * True for null, an empty CharSequence, collection, map or array; any other object is not
     * empty.
     */
    public static <T> boolean isEmpty(T obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        return false;
    }

    /** Two nulls are equal. */
    public static boolean isEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
