/*
 * Holds app-wide constants: numeric brand IDs, preference key names, server request paths,
 * broadcast action names and hook states. The mutable static logo selects which brand is active,
 * and getDOMAIN and getUrlBase branch on it to return a host. Code that changes logo changes the
 * hosts that later calls return. Nothing here checks that logo holds a defined brand ID. Any value
 * other than the listed ones falls to the final branch of each getter.
 */
package com.veltebex.vphone.config;

/**
 * app常量配置
 * <p>
 */
public class DMConstants {

	/**
	 * Brand IDs compared against logo. Some share a value with constants in other groups: YOHO and
	 * LOCAL are both 2, and YJ and NETWORK are both 1, so a comparison with one also matches the
	 * other.
	 */
	public static final int ChongQing_JinKe = 5;
	public static final int IXNOTIA_HUAWEI = 6;
	public static final int SMART_TALK = 4;
	public static final int YOHO = 2;
	public static final int IXNOTIA = 0;
	/**
	 * LOCAL and NETWORK reuse the numbers 2 and 1, so they cannot be told apart from YOHO and YJ
	 * by value.
	 */
	public static final int LOCAL = 2;
	public static final int NETWORK = 1;
	public static final int ZY = 3;
	public static final int YJ = 1;

	/**
	 * Starts at 0, which equals IXNOTIA. Until it is reassigned, getDOMAIN returns its second
	 * address and getUrlBase falls to its last branch.
	 */
	public static int logo = 0;
	/**
	 * A non-final string, so any caller can replace the port for the whole process.
	 */
	public static String PORT = "55060";

	/**
	 * Key names for the default shared preferences.
	 */
	public static final String DM_PREF_AUDIOCODEC = "dm_audiocodec";
	public static final String DM_PREF_VIDEOCODEC = "dm_videocodec";
	public static final String DM_PREF_VIDEOSIZE = "dm_videosize";
	public static final String DM_PREF_VIDEOROTATION = "dm_set_videoRotation";
	public static final String DM_PREF_VIDEOFRAMERATE = "dm_videoFrameRate";
	public static final String DM_PREF_AUTOACCEPT = "dm_autoAccept";
	public static final String DM_PREF_CAMERAID = "dm_set_cameraid";
	/**
	 * Prefs uses this as a prefix: the username is appended to form the name of a per-user
	 * preferences file.
	 */
	public static final String DM_PREF_BLACKLIST = "dm_blacklist";
	public static final String DM_PREF_HASSURFACE = "dm_hasSurface";
	public static final String DM_PREF_LOCALPORT = "dm_pref_localport";
	public static final String DM_PREF_ENABLEVIDEO = "dm_pref_enablevideo";
	/**
	 * DISPLAYNAME and DEVSN are key prefixes. Prefs appends the username, so user "1001" gets the
	 * key "dm_displayname1001".
	 */
	public static final String DM_PREF_DISPLAYNAME = "dm_displayname";
	public static final String DM_PREF_DEVSN = "dm_devsn";
	public static final String DM_PREF_INITIALIZATION = "dm_pref_initialization";
	public static final String DM_ECHOCANCELLATION = "dm_echoCancellation";
	public static final String DM_EC_DELAY = "dm_ec_delay";
	public static final String DM_CPU_API = "dm_cpu_api";
	public static final String DM_LOGIN_ACCOUNT = "dm_loginaccount";


	// server
	public static final String URL_WHITELIST = "/veltebex/vphone/whitelist";
	/**
	 * Paths only, with no scheme or host. Each begins with "/".
	 */
	public static final String URL_CALLVPHONE = "/veltebex/vphone/call";
	public static final String URL_CALL_EVENT = "/veltebex/vphone/event";
	public static final String URL_LOGIN2VPHONE = "/veltebex/vphone/login";
	public static final String URL_MODIFY_ANDROID_INFO = "/veltebex/vphone/login/info";
	public static final String URL_REMOTE_CONTROL = "/veltebex/vphone/remote_control";
	public static final String URL_LOGOUT = "/appUserSdk/logout";
	/**
	 * The VERSION2 paths sit under different roots from the first set of paths, so the two sets
	 * are kept as separate constants.
	 */
	public static final String URL_LOGIN2VPHONE_VERSION2 = "/appUserSdk/login";
	public static final String URL_MODIFY_ANDROID_INFO_VERSION2 = "/appUserSdk/uploadLoginInfo";
	public static final String URL_DEVICEINFO_VERSION2 = "/appVideoSipSdk/getDeviceInfo";
	public static final String URL_CALLVPHONE_VERSION2 = "/appVideoSipSdk/callAccount";
	public static final String URL_CALL_EVENT_VERSION2 = "/appVideoSipSdk/uploadCallEventLog";
	public static final String URL_REMOTE_CONTROL_VERSION2 = "/appVideoSipSdk/remoteOpenDoor";
	public static final String URL_GET_RECENT_CALL_NOTIFICATION = "/appUserSdk/getLateCallingPushMsg";
	public static final String URL_REMOVE_RECENT_CALL_NOTIFICATION = "/appUserSdk/deleteRedisAppUserSdkAccount";
	public static final String URL_DEVICE_REMOTE_CONTROL_VERSION2 = "/appVideoSipSdk/deviceRemoteOpenDoor";

	public static final String SUCCESS = "success";
	public static final String IS_TAG_SET_SUCCESS = "is_tag_set_success";

	public static final String DM_PREF_ISLOGINSUCCESS = "dm_isloginsuccess";
	public static final String DM_PREF_CALL_REMINDER = "dm_call_reminder";

	public static final String DM_PUSH_TOKEN = "dm_push_token";
	public static final String DM_APPID = "dm_appid";
	public static final String DM_ACCESS_TOKEN = "dm_access_token";
	public static final String DM_APPSECRET = "dm_appsecret";
	public static final String DM_VOIP_PWD = "voip_pwd";
	public static final String DM_VOIP_ACCOUNT = "voip_account";
	public static final String DM_LOGIN_ACCOUNT_TYPE = "dm_login_account_type";


	/**
	 * Two broadcast action names for hook status, with HOOK_ON and HOOK_OFF as the two states.
	 */
	public static final String ACTION_HOOK_STATUS = "cn.ixnotia.manager.hookstatus";
	public static final String ACTION_HOOK_STATUS2 = "cn.kaer.pstn.hookstatus";
	public static final int HOOK_ON = 1;
	public static final int HOOK_OFF = 0;

	public static final String DM_CONFIG_KEEPALIVE_PERIOD = "keepalive_period";

	// 文件上传路径
	public static final String UPLOAD_CRASH_URL = "/veltebex/app/file/logs?type=doorphone";

	/**
	 * 返回域名
	 */
	public static String getDOMAIN() {
		// Only logo == 1 selects the first address. That value is shared by YJ and NETWORK. Every
		// other value, including the default 0, gets the second address.
		if (logo == DMConstants.YJ) {
			return "203.0.113.1";
		} else {
			return "203.0.113.2";
		}
	}

	/**
	 * Maps logo to a base URL, and every branch uses port 8099. For example, logo = 3 matches ZY
	 * and returns the third address. logo = 2 (YOHO) matches no branch and gets the last one.
	 */
	public static String getUrlBase() {
		if (logo == YJ) {
			return "http://server1.example:8099";
		} else if (logo == DMConstants.ZY) {
			return "http://203.0.113.3:8099"; 
		} else if (logo == DMConstants.SMART_TALK) {
			return "http://203.0.113.4:8099";
		} else if (logo == DMConstants.ChongQing_JinKe) {
			return "http://203.0.113.5:8099";
		} else if (logo == DMConstants.IXNOTIA_HUAWEI) {
			return "http://203.0.113.6:8099";
		} else {
			// Reached for IXNOTIA, YOHO and any value not listed above.
			return "http://203.0.113.7:8099";
		}
	}
}
