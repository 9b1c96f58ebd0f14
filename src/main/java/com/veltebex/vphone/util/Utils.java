/*
 * Static helpers: an MD5 hex digest, a fixed ABI list, and a check by name for running processes.
 */
package com.veltebex.vphone.util;

import android.app.ActivityManager;
import android.content.Context;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * 工具类
 * 
 */
public class Utils {

	public static String md5(String string) {

		// Null or empty input returns "" without hashing.
		if (string == null || string.length() == 0) {
			return "";
		}

		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			// getBytes uses the platform default charset, so the same non-ASCII text can hash
			// differently under a different charset.
			byte[] bytes = digest.digest(string.getBytes());

			StringBuilder hexValue = new StringBuilder();
			for (byte byteValue : bytes) {
				// Masking gives 0..255. For example, byte -1 becomes 255 and "ff", and byte 10
				// becomes "a" and is padded to "0a", so the result is always 32 characters.
				String value = Integer.toHexString(0xff & byteValue);
				if (value.length() == 1) {
					hexValue.append('0').append(value);
				} else {
					hexValue.append(value);
				}
			}
			return hexValue.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}

		return "";
	}

	/**
	 * Returns a new list on each call, holding these two ABIs in this order.
	 */
	public static ArrayList<String> getSupportedAbis() {
		ArrayList<String> arrayList = new ArrayList<>();
		arrayList.add("armeabi-v7a");
		arrayList.add("arm64-v8a");
		return arrayList;
	}

	public static boolean isProcessRunning(Context context, String processName) {
		boolean ret = false;

		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> procInfos = am.getRunningAppProcesses();
		// Does not stop at the first match. The result is true if any running process name equals
		// processName exactly.
		for (ActivityManager.RunningAppProcessInfo procInfo : procInfos) {
			if (procInfo.processName.equals(processName)) {
				ret = true;
			}
		}

		return ret;
	}
}
