package com.garrilix.calrovan.customer.activity.web;

import app.util.ActivityRouter;
import app.util.UrlUtils;

/**
 * A native screen named by a banner link that is not a web address. The key is looked up in the
 * app's route table; a link that names no known screen gives no page (null).
 */
public class AppPage {
    public final Class<?> activity;

    public AppPage(Class<?> activity) {
        this.activity = activity;
    }

    public static AppPage instanceOf(String url) {
        Class<?> cls = ActivityRouter.getRoutes().get(UrlUtils.getPath(url));
        return cls == null ? null : new AppPage(cls);
    }

    public Class<?> getActivity() {
        return activity;
    }
}
