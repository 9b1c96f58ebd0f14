/*
 * Empties the app's cache, external cache, databases and files directories, then the entries of
 * any extra paths, and last Glide's memory cache. Each step goes through deleteFiles, so it
 * removes only the direct entries of a directory and keeps the directory itself.
 */
package app.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class CacheCleaner {
	/**
	 * Call on the main thread, because Glide's clearMemory requires it. extraPaths may be empty,
	 * and each path is treated as a directory whose entries are removed.
	 */
	public static void clearAll(Context context, String... extraPaths) {
		clearCache(context);
		clearExternalCache(context);
		clearDatabases(context);
		clearFiles(context);
		for (String path : extraPaths) {
			deleteFile(path);
		}
		com.bumptech.glide.Glide.get(context).clearMemory();
	}

	public static void clearCache(Context context) {
		File file = context.getCacheDir();
		deleteFiles(file);
	}

	public static void clearExternalCache(Context context) {
		// getExternalCacheDir is only queried while external storage is mounted.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			File file = context.getExternalCacheDir();
			deleteFiles(file);
		}
	}

	public static void clearDatabases(Context context) {
		File file = new File("/data/data/" + context.getPackageName() + "/databases");
		deleteFiles(file);
	}

	public static void clearFiles(Context context) {
		File file = context.getFilesDir();
		deleteFiles(file);
	}

	// Deletes the direct children of a directory, not the directory itself.
	public static void deleteFiles(File file) {
		// A null, a missing path or a plain file is ignored, and nothing is deleted.
		if (file != null && file.exists() && file.isDirectory()) {
			for (File item : file.listFiles()) {
				item.delete();
			}
		}
	}

	public static void deleteFile(String path) {
		File file = new File(path);
		deleteFiles(file);
	}
}
