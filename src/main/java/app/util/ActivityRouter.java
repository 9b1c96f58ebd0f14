package app.util;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * The route table from the keys that server data (menus, push and home messages, banners) uses
 * to the screens they open. A key is either a short name listed here or the fully qualified
 * class name of one of this app's activities. Classes are loaded by name, so a screen missing
 * from the build is simply not found.
 */
public class ActivityRouter {

    public static final String APP_PACKAGE = "com.garrilix.calrovan.customer.";

    private static final String[][] SHORT_KEYS = {
            {"moveHouse", APP_PACKAGE + "activitymvp.moveregister.MoveDetailActivity"},
            {"homePage", APP_PACKAGE + "activity.show.home.ShowActivity"},
    };

    private static Routes routes;

    /** get(key) gives the activity class for the key, or null when there is none. */
    public static synchronized Map<String, Class<?>> getRoutes() {
        if (routes == null) {
            routes = new Routes();
            for (String[] entry : SHORT_KEYS) {
                Class<?> cls = load(entry[1]);
                if (cls != null) {
                    routes.put(entry[0], cls);
                }
            }
        }
        return routes;
    }

    private static Class<?> load(String className) {
        try {
            Class<?> cls = Class.forName(className, false, ActivityRouter.class.getClassLoader());
            return Activity.class.isAssignableFrom(cls) ? cls : null;
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    /** Resolves an activity class name of this app on first use and keeps it. */
    private static final class Routes extends HashMap<String, Class<?>> {
        @Override
        public synchronized Class<?> get(Object key) {
            Class<?> cls = super.get(key);
            if (cls == null && key instanceof String && ((String) key).startsWith(APP_PACKAGE)) {
                cls = load((String) key);
                if (cls != null) {
                    put((String) key, cls);
                }
            }
            return cls;
        }
    }
}
