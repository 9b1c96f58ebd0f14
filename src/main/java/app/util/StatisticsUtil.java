/*
 * Sends analytics events through MobclickAgent, each tagged with the logged-in user's phone read
 * from AppPrefs, and wraps page start and end tracking. Each event method first returns without
 * sending when there is no user or the user has no phone. It then fills a map with the phone and,
 * depending on the event, a one-based index and a title, before calling onEventObject with a fixed
 * event ID. pageStart and pageEnd pass a page name straight to MobclickAgent and make no user
 * check.
 */
package app.util;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class StatisticsUtil {


    /**
     * Creates a map and reads the user's phone when a user exists, but sends no event and returns
     * nothing.
     */
    public static void ensurePhone() {
        Map<String, String> map = new HashMap<>();
        if (AppPrefs.getUser() != null) {
            AppPrefs.getUser().getPhone();
        }

    }


    public static void tabClick(Context context, int index) {
        Map<String, Object> map = new HashMap<>();
        // The guard tests user and phone before the map is filled, so a session without a user
        // records no tab clicks.
        if (AppPrefs.getUser() == null || AppPrefs.getUser().getPhone() == null) return;
        map.put("phone", AppPrefs.getUser().getPhone());
        // Indexes are sent one-based as strings, so a tap on tab 0 is reported as index "1".
        map.put("index", String.valueOf((index + 1)));
        MobclickAgent.onEventObject(context, "App_Tab_Click", map);
    }

    public static void bannerOneClick(Context context, int index) {
        Map<String, Object> map = new HashMap<>();
        if (AppPrefs.getUser() == null || AppPrefs.getUser().getPhone() == null) return;
        map.put("phone", AppPrefs.getUser().getPhone());
        map.put("index", String.valueOf((index + 1)));
        // Banner clicks use one event ID per banner row, with the same phone and index payload.
        MobclickAgent.onEventObject(context, "Home_BannerOne_Click", map);
    }

    public static void bannerTwoClick(Context context, int index) {
        Map<String, Object> map = new HashMap<>();
        if (AppPrefs.getUser() == null || AppPrefs.getUser().getPhone() == null) return;
        map.put("phone", AppPrefs.getUser().getPhone());
        map.put("index", String.valueOf((index + 1)));
        MobclickAgent.onEventObject(context, "Home_BannerTwo_Click", map);
    }


    public static void bannerThreeClick(Context context, int index) {
        Map<String, Object> map = new HashMap<>();
        if (AppPrefs.getUser() == null || AppPrefs.getUser().getPhone() == null) return;
        map.put("phone", AppPrefs.getUser().getPhone());
        map.put("index", String.valueOf((index + 1)));
        MobclickAgent.onEventObject(context, "Home_BannerThree_Click", map);
    }


    /**
     * browse carries only the phone, with no index or title.
     */
    public static void browse(Context context) {
        Map<String, Object> map = new HashMap<>();
        if (AppPrefs.getUser() == null || AppPrefs.getUser().getPhone() == null) return;
        map.put("phone", AppPrefs.getUser().getPhone());
        MobclickAgent.onEventObject(context, "Home_Browse", map);
    }

    //广告点击统计
    public void advertiseClick(Context context) {
        // Unlike its neighbours this method is not static, so a caller needs a StatisticsUtil
        // instance to record an advertisement click.
        Map<String, Object> map = new HashMap<>();
        if (AppPrefs.getUser() == null || AppPrefs.getUser().getPhone() == null) return;
        map.put("phone", AppPrefs.getUser().getPhone());
        MobclickAgent.onEventObject(context, "App_Advertise_Click", map);
    }


    public static void communityServiceClick(Context context, int index) {
        Map<String, Object> map = new HashMap<>();
        if (AppPrefs.getUser() == null || AppPrefs.getUser().getPhone() == null) return;
        map.put("phone", AppPrefs.getUser().getPhone());
        map.put("index", String.valueOf((index + 1)));
        MobclickAgent.onEventObject(context, "Home_CommunityService_Click", map);
    }

    public static void communityServiceMoreClick(Context context) {
        Map<String, Object> map = new HashMap<>();
        if (AppPrefs.getUser() == null || AppPrefs.getUser().getPhone() == null) return;
        map.put("phone", AppPrefs.getUser().getPhone());
        // The more link sends only the phone, so it carries no position, unlike the community
        // service item event above it.
        MobclickAgent.onEventObject(context, "Home_CommunityServiceMore_Click", map);
    }

    public static void myCommunityClick(Context context, int index) {
        Map<String, Object> map = new HashMap<>();
        if (AppPrefs.getUser() == null || AppPrefs.getUser().getPhone() == null) return;
        map.put("phone", AppPrefs.getUser().getPhone());
        map.put("index", String.valueOf((index + 1)));
        // My community items report a one-based index, so for index 4 the payload holds "5".
        MobclickAgent.onEventObject(context, "Home_MyCommunity_Click", map);
    }

    public static void myCommunityMoreClick(Context context) {
        Map<String, Object> map = new HashMap<>();
        if (AppPrefs.getUser() == null || AppPrefs.getUser().getPhone() == null) return;
        map.put("phone", AppPrefs.getUser().getPhone());
        MobclickAgent.onEventObject(context, "Home_MyCommunityMore_Click", map);
    }

    public static void findGoodClick(Context context, int index, String title) {
        Map<String, Object> map = new HashMap<>();
        if (AppPrefs.getUser() == null || AppPrefs.getUser().getPhone() == null) return;
        map.put("phone", AppPrefs.getUser().getPhone());
        map.put("index", String.valueOf((index + 1)));
        // Both a one-based index and the item title are sent here: index 2 and title Tea give
        // index "3" and title "Tea".
        map.put("title", title);
        MobclickAgent.onEventObject(context, "Home_FindGood_Click", map);
    }

    public static void propertyClick(Context context, String title) {
        Map<String, Object> map = new HashMap<>();
        if (AppPrefs.getUser() == null || AppPrefs.getUser().getPhone() == null) return;
        map.put("phone", AppPrefs.getUser().getPhone());
        map.put("title", title);
        // Property clicks are identified by title only.
        MobclickAgent.onEventObject(context, "Home_Property_Click", map);
    }

    public static void choicenessContentClick(Context context, int index, String title) {
        Map<String, Object> map = new HashMap<>();
        if (AppPrefs.getUser() == null || AppPrefs.getUser().getPhone() == null) return;
        map.put("phone", AppPrefs.getUser().getPhone());
        map.put("index", String.valueOf((index + 1)));
        map.put("title", title);
        // Choiceness content uses the same index plus title payload as findGoodClick, under its
        // own event ID.
        MobclickAgent.onEventObject(context, "Home_ChoicenessContent_Click", map);
    }


    public static void contentCollectionClick(Context context, int index, String title) {
        Map<String, Object> map = new HashMap<>();
        if (AppPrefs.getUser() == null || AppPrefs.getUser().getPhone() == null) return;
        map.put("phone", AppPrefs.getUser().getPhone());
        map.put("index", String.valueOf((index + 1)));
        map.put("title", title);
        // The content and goods collection events share the phone, index and title payload and
        // differ only in event ID.
        MobclickAgent.onEventObject(context, "Home_ContentCollection_Click", map);
    }

    public static void goodCollectionClick(Context context, int index, String title) {
        Map<String, Object> map = new HashMap<>();
        if (AppPrefs.getUser() == null || AppPrefs.getUser().getPhone() == null) return;
        map.put("phone", AppPrefs.getUser().getPhone());
        map.put("index", String.valueOf((index + 1)));
        map.put("title", title);
        MobclickAgent.onEventObject(context, "Home_GoodCollection_Click", map);
    }

    public static void appreciationClick(Context context, String title) {
        Map<String, Object> map = new HashMap<>();
        if (AppPrefs.getUser() == null || AppPrefs.getUser().getPhone() == null) return;
        map.put("phone", AppPrefs.getUser().getPhone());
        // Appreciation clicks, like category clicks, record a title without a position.
        map.put("title", title);
        MobclickAgent.onEventObject(context, "Home_Appreciation_Click", map);
    }

    public static void personalCenterClick(Context context, int index) {
        Map<String, Object> map = new HashMap<>();
        if (AppPrefs.getUser() == null || AppPrefs.getUser().getPhone() == null) return;
        map.put("phone", AppPrefs.getUser().getPhone());
        // This is the one event that sends index unchanged, so index 0 is reported as "0", not
        // "1".
        map.put("index", String.valueOf(index));
        MobclickAgent.onEventObject(context, "Home_PersonalCenter_Click", map);
    }

    public static void categoryClick(Context context, String title) {
        Map<String, Object> map = new HashMap<>();
        if (AppPrefs.getUser() == null || AppPrefs.getUser().getPhone() == null) return;
        map.put("phone", AppPrefs.getUser().getPhone());
        map.put("title", title);
        // The title is put in as given, and HashMap keeps a null title as a null value.
        MobclickAgent.onEventObject(context, "Home_Category_Click", map);
    }

    public static void noticeClick(Context context) {
        Map<String, Object> map = new HashMap<>();
        if (AppPrefs.getUser() == null || AppPrefs.getUser().getPhone() == null) return;
        map.put("phone", AppPrefs.getUser().getPhone());
        MobclickAgent.onEventObject(context, "Home_Notice_Click", map);
    }

    public static void liveClick(Context context, int index, String title) {
        Map<String, Object> map = new HashMap<>();
        if (AppPrefs.getUser() == null || AppPrefs.getUser().getPhone() == null) return;
        map.put("phone", AppPrefs.getUser().getPhone());
        map.put("index", String.valueOf((index + 1)));
        // Live clicks send the phone, a one-based index and the title, matching findGoodClick's
        // payload.
        map.put("title", title);
        MobclickAgent.onEventObject(context, "Home_Live_Click", map);
    }

    public static void funCircleClick(Context context, int index) {
        Map<String, Object> map = new HashMap<>();
        if (AppPrefs.getUser() == null || AppPrefs.getUser().getPhone() == null) return;
        map.put("phone", AppPrefs.getUser().getPhone());
        map.put("index", String.valueOf((index + 1)));
        // The fun circle item and more events mirror the my community pair: items carry an index
        // and the more link carries none.
        MobclickAgent.onEventObject(context, "Home_FunCircle_Click", map);
    }

    public static void funCircleMoreClick(Context context) {
        Map<String, Object> map = new HashMap<>();
        if (AppPrefs.getUser() == null || AppPrefs.getUser().getPhone() == null) return;
        map.put("phone", AppPrefs.getUser().getPhone());
        MobclickAgent.onEventObject(context, "Home_FunCircleMore_Click", map);
    }


    /**
     * 页面名称统计开始
     *
     * @param name 页面名称
     */
    public static void pageStart(String name) {
        // Each pageStart is meant to be paired with a pageEnd using the same name, since
        // MobclickAgent measures the page between the two calls.
        MobclickAgent.onPageStart(name);
    }

    /**
     * 页面名称统计结束
     *
     * @param name 页面名称
     */
    public static void pageEnd(String name) {
        MobclickAgent.onPageEnd(name);
    }

}
