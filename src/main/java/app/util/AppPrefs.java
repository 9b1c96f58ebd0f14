package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrilix.calrovan.customer.base.MyApplication;
import com.garrilix.calrovan.customer.bean.login.Community;
import com.garrilix.calrovan.customer.bean.login.User;
import com.garrilix.calrovan.customer.bean.park.ParkCostRoleBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.base2.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's stored state in one SharedPreferences file: the logged-in user (with its token), the
 * current community, flags and values kept between screens. Objects are kept as JSON.
 */
public class AppPrefs {

    private static final String FILE = "app_prefs";
    private static final String KEY_USER = "user";
    private static final String KEY_COMMUNITY = "community";
    private static final String KEY_LOGIN = "login_flag";
    private static final String KEY_PRIVACY = "privacy_agreed";
    private static final String KEY_SELECTED_HOUSE = "selected_house";
    private static final String KEY_COST_ROLES = "park_cost_roles";
    private static final String KEY_DEFAULT_CAR = "default_car_no";
    private static final String KEY_PARK_AGREEMENT = "park_agreement_agreed";
    private static final String KEY_CITY_NAME = "city_name";
    private static final String KEY_SHOP_URL = "shop_url";

    private static final Gson GSON = new Gson();

    /** Opens the preferences file (the context keeps it open); every accessor calls it. */
    public static SharedPreferences init() {
        return BaseApplication.getInstance().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    // ---- plain values ----

    public static String getString(String key) {
        return init().getString(key, null);
    }

    public static void putString(String key, String value) {
        init().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return init().getBoolean(key, false);
    }

    public static void putBoolean(String key, boolean value) {
        init().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key) {
        return init().getInt(key, 0);
    }

    public static void putInt(String key, int value) {
        init().edit().putInt(key, value).apply();
    }

    /** Stores booleans, numbers and strings as themselves and any other object as JSON. */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = init().edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else {
            editor.putString(key, GSON.toJson(value));
        }
        editor.apply();
    }

    public static void remove(String key) {
        init().edit().remove(key).apply();
    }

    /** Clears everything stored except the privacy agreement, which belongs to the device. */
    public static void clear() {
        boolean privacyAgreed = canInit();
        init().edit().clear().putBoolean(KEY_PRIVACY, privacyAgreed).apply();
    }

    // ---- objects and lists as JSON ----

    public static void saveObject(String key, Object value) {
        putString(key, value == null ? null : GSON.toJson(value));
    }

    private static <T> T getObject(String key, Class<T> cls) {
        String json = getString(key);
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return GSON.fromJson(json, cls);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The JSON array stored under key as a list; empty when nothing is stored. */
    public static <T> List<T> getList(String key, Class<T> cls) {
        String json = getString(key);
        if (json != null && !json.isEmpty()) {
            try {
                List<T> list = GSON.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
                if (list != null) {
                    return list;
                }
            } catch (RuntimeException e) {
                // an unreadable value counts as none
            }
        }
        return new ArrayList<>();
    }

    // ---- user ----

    public static User getUser() {
        return getObject(KEY_USER, User.class);
    }

    /** Storing the user is what logs them in; logout clears both. */
    public static void putUser(User user) {
        saveObject(KEY_USER, user);
        setLoginFlag(true);
    }

    public static String getUserId() {
        User user = getUser();
        return user == null ? null : user.getId();
    }

    /** The token is kept with the stored user. */
    public static String getToken() {
        User user = getUser();
        return user == null ? null : user.getToken();
    }

    public static String getUsername() {
        User user = getUser();
        return user == null ? null : user.getUsername();
    }

    public static String getAvatar() {
        User user = getUser();
        return user == null ? null : user.getAvatar();
    }

    public static void setAvatar(String avatar) {
        User user = getUser();
        if (user != null) {
            user.setAvatar(avatar);
            putUser(user);
        }
    }

    public static String getFaceId() {
        User user = getUser();
        return user == null ? null : user.getFaceId();
    }

    /** 1 is male, 2 female, 0 unknown. */
    public static int getGender() {
        User user = getUser();
        return user == null || user.getSex() == null ? 0 : user.getSex();
    }

    public static void setSex(int sex) {
        User user = getUser();
        if (user != null) {
            user.setSex(sex);
            putUser(user);
        }
    }

    /** The user's mobile number, which the points and member services key on. */
    public static String getStationCode() {
        User user = getUser();
        return user == null ? null : user.getPhone();
    }

    public static boolean isLoggedIn() {
        return getBoolean(KEY_LOGIN) && getUser() != null;
    }

    public static void setLoginFlag(boolean loggedIn) {
        putBoolean(KEY_LOGIN, loggedIn);
    }

    /** Push is on unless the user switched it off for this phone number. */
    public static boolean isPushEnabled() {
        User user = getUser();
        String phone = user == null ? null : user.getPhone();
        return init().getBoolean("push_switch" + phone, true);
    }

    // ---- privacy ----

    /** The SDKs may start only after the privacy agreement was accepted. */
    public static boolean canInit() {
        return getBoolean(KEY_PRIVACY);
    }

    public static void setPrivacyAgreed(boolean agreed) {
        putBoolean(KEY_PRIVACY, agreed);
    }

    // ---- community and house ----

    public static Community getCommunity() {
        return getObject(KEY_COMMUNITY, Community.class);
    }

    public static void putCommunity(Community community) {
        saveObject(KEY_COMMUNITY, community);
    }

    /** The current community's values come from the one the app holds, which falls back to the stored one. */
    public static String getCommunityId() {
        Community community = MyApplication.getInstance2().getCommunity();
        return community == null ? null : community.getId();
    }

    public static String getVillageName() {
        Community community = MyApplication.getInstance2().getCommunity();
        return community == null ? null : community.getName();
    }

    public static String getAreaCode() {
        Community community = MyApplication.getInstance2().getCommunity();
        return community == null ? null : community.getAreaCode();
    }

    public static void saveCityName(String cityName) {
        putString(KEY_CITY_NAME, cityName);
    }

    /** Building, unit and room names appended as the user picks them. */
    public static String getSelectedHouse() {
        String house = getString(KEY_SELECTED_HOUSE);
        return house == null ? "" : house;
    }

    public static void setSelectedHouse(String house) {
        putString(KEY_SELECTED_HOUSE, house);
    }

    public static void savePopulation(String id, Object population) {
        saveObject("population_" + id, population);
    }

    // ---- parking ----

    public static void saveCostRoles(List<ParkCostRoleBean> roles) {
        saveObject(KEY_COST_ROLES, roles);
    }

    public static List<ParkCostRoleBean> getCostRoles() {
        return getList(KEY_COST_ROLES, ParkCostRoleBean.class);
    }

    public static String getDefaultCarNo() {
        return getString(KEY_DEFAULT_CAR);
    }

    public static void setDefaultCarNo(String carNo) {
        putString(KEY_DEFAULT_CAR, carNo);
    }

    public static boolean isParkAgreementAgreed() {
        return getBoolean(KEY_PARK_AGREEMENT);
    }

    public static void setParkAgreementAgreed(boolean agreed) {
        putBoolean(KEY_PARK_AGREEMENT, agreed);
    }

    public static int getCarNum() {
        return getInt("car_num");
    }

    public static String getMyParkingInfo() {
        String info = getString("my_parking_info");
        return info == null ? "" : info;
    }

    // ---- mall ----

    public static String getShopUrl() {
        return getString(KEY_SHOP_URL);
    }

    public static void clearShopUrl() {
        remove(KEY_SHOP_URL);
    }
}
