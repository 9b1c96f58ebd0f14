package app.base;

import android.os.Environment;

import app.base2.BaseApplication;

/**
 * @description 系统SD卡路径
 */

public class AppStoragePath {
    /**
     * 应用文件夹
     */
    public static final String appDataDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + BaseApplication.getInstance().getPackageName();
}
