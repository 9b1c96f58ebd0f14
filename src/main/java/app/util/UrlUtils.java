package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Opens the links that server data carries: web addresses in the app's web screen, anything else
 * through the route table of {@link ActivityRouter}.
 */
public class UrlUtils {

    private static final String WEB_ACTIVITY = ActivityRouter.APP_PACKAGE + "activity.web.CalroVanWebViewActivity";

    private static boolean isWebUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    /**
     * The part of a link used to open it: a web address as it is; for any other link the route
     * key, without a "scheme://" prefix or a "?query". Null gives "".
     */
    public static String getPath(String url) {
        if (url == null) {
            return "";
        }
        String path = url.trim();
        if (isWebUrl(path)) {
            return path;
        }
        int scheme = path.indexOf("://");
        if (scheme >= 0) {
            path = path.substring(scheme + 3);
        }
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path;
    }

    /**
     * Opens the link; extras, when given, go to the opened screen. Returns false when the link is
     * empty or names no known screen.
     */
    public static boolean open(Context context, String url, Bundle extras) {
        if (context == null || url == null || url.trim().isEmpty()) {
            return false;
        }
        Intent intent;
        if (isWebUrl(url.trim())) {
            intent = new Intent().setClassName(context, WEB_ACTIVITY);
            intent.putExtra("WEB_URL", url.trim());
            intent.putExtra("WEB_BACK", true);
            intent.putExtra("WEB_TITLE", "");
        } else {
            Class<?> cls = ActivityRouter.getRoutes().get(getPath(url));
            if (cls == null) {
                LogUtils.d("UrlUtils", "no screen for " + url);
                return false;
            }
            intent = new Intent(context, cls);
        }
        if (extras != null) {
            intent.putExtras(extras);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }
}
