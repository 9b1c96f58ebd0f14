package app.util;

import com.alibaba.fastjson.JSON;

/**
 * Reads a JSON object into the given type; null for null or unreadable input.
 */
public class ServiceLocator {

    public static <T> T getService(String json, Class<T> cls) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return JSON.parseObject(json, cls);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
