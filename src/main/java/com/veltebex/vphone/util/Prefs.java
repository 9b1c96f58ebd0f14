/*
 * Static wrappers around Android SharedPreferences. Plain settings use the default preferences.
 * Each user's blacklist has its own preferences file, named DM_PREF_BLACKLIST plus the username.
 * Display name and device serial are stored per user by appending the username to a fixed key
 * prefix. Setters that go through saveSetting write synchronously with commit. The blacklist
 * writers use apply instead, which returns at once and writes in the background.
 */
package com.veltebex.vphone.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.veltebex.vphone.config.DMConstants;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 偏好设置
 */
public class Prefs {

	/**
	 * 获取String类型的偏好信息
	 */
	public static String getStringPref(String _key, Context context) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		// A missing key gives "", never null, so callers cannot tell an unset key from an empty
		// stored value.
		return preferences.getString(_key, "");
	}

	/**
	 * Stores value under the type-specific method that matches its runtime type. For any other
	 * type, including null, nothing is put, but commit still runs and its result is returned.
	 */
	public static boolean saveSetting(String key, Object value, Context context) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
		if (value instanceof String) {
			editor.putString(key, (String) value);
		} else if (value instanceof Integer) {
			editor.putInt(key, (Integer) value);
		} else if (value instanceof Boolean) {
			editor.putBoolean(key, (Boolean) value);
		} else if (value instanceof Float) {
			editor.putFloat(key, (Float) value);
		} else if (value instanceof Long) {
			editor.putLong(key, (Long) value);
		}
		return editor.commit();
	}

	public static boolean saveDisplayName(String username, String displayName, Context context) {
		return saveSetting(DMConstants.DM_PREF_DISPLAYNAME + username, displayName, context);
	}

	public static boolean getBooleanPref(String _key, boolean _value, Context context) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		return preferences.getBoolean(_key, _value);
	}

	public static Integer getIntPref(String _key, Context context) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
		// A missing key gives 0, and the int is boxed to Integer.
		return preferences.getInt(_key, 0);
	}

	public static boolean saveDevSn(String username, String devSn, Context context) {
		return saveSetting(DMConstants.DM_PREF_DEVSN + username, devSn, context);
	}

	/**
	 * Stores devSn as a key with the value "". The key marks membership, and a second add of the
	 * same serial leaves a single entry.
	 */
	public static void addBlacklistNumber(Context context, String username, String devSn) {
		SharedPreferences preferences = context.getSharedPreferences(DMConstants.DM_PREF_BLACKLIST + username, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(devSn, "");
		editor.apply();
	}

	/**
	 * Returns the keys (device serials) whose value is not null, in the map's iteration order.
	 * Entries that putBlacklistValue replaced are still listed.
	 */
	public static List<String> getBlacklistNumbers(Context context, String username) {
		SharedPreferences preferences = context.getSharedPreferences(DMConstants.DM_PREF_BLACKLIST + username, Context.MODE_PRIVATE);
		Map<String, ?> blacklist = preferences.getAll();
		List<String> list = new ArrayList<>();
		for (Map.Entry<String, ?> entry : blacklist.entrySet()) {
			if (entry.getValue() != null) {
				list.add(entry.getKey());
			}
		}
		return list;
	}

	@SuppressWarnings("unchecked")
	public static List<String> getBlacklist(Context context, String username) {
		SharedPreferences preferences = context.getSharedPreferences(DMConstants.DM_PREF_BLACKLIST + username, Context.MODE_PRIVATE);
		Map<String, ?> blacklist = preferences.getAll();
		List<String> list = new ArrayList<>();
		if (blacklist.size() > 0) {
			// Casts every value to String without checking. Entries from addBlacklistNumber
			// contribute "", and entries from putBlacklistValue contribute their JSON string.
			list.addAll((Collection<? extends String>) blacklist.values());
		}
		return list;
	}

	public static void putBlacklistValue(Context context, String username, String devSn, String jsonString) {
		SharedPreferences preferences = context.getSharedPreferences(DMConstants.DM_PREF_BLACKLIST + username, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
		// Replaces any "" marker left by addBlacklistNumber for the same serial, so each serial
		// keeps one entry.
		editor.putString(devSn, jsonString);
		editor.apply();
	}

	public static String getDisplayName(String username, Context context) {
		return getStringPref(DMConstants.DM_PREF_DISPLAYNAME + username, context);
	}

	public static String getDeviceSn(String username, Context context) {
		return getStringPref(DMConstants.DM_PREF_DEVSN + username, context);
	}

}
