package app.util;

import com.garrilix.calrovan.customer.bean.login.User;

/**
 * Read-only view of the stored user and community, kept in {@link AppPrefs}.
 */
public class LocalCache {

    public static String getUserName() {
        User user = AppPrefs.getUser();
        return user == null ? "" : user.getName();
    }

    public static String getCommunityName() {
        String name = AppPrefs.getVillageName();
        return name == null ? "" : name;
    }
}
