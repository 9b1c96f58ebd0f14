package app.net;

import java.util.Map;
import java.util.TreeMap;

/**
 * Request parameter maps for the API calls.
 */
public class NetWorkUtil {

    private static final NetWorkUtil INSTANCE = new NetWorkUtil();

    public static NetWorkUtil getInstance() {
        return INSTANCE;
    }

    /** A new, empty parameter map on every call. */
    public Map<String, Object> getBaseRequest() {
        return new TreeMap<>();
    }
}
