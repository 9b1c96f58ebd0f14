/*
 * Keeps app and video server IP, port and domain settings in a properties file in the app's
 * private files directory, behind a lazily created singleton. The constructor gets the Application
 * through reflection and derives the resources and the config file path from it. Each setter saves
 * keys one at a time with writeParamValue, which loads the whole file, adds one entry and stores
 * it back. Each getter reads one key through getParamValue, which first calls isConfigExists so
 * that mConfigFile points at the file.
 */
package com.ixnotia.utils;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.Properties;

/**
 * 将修改服务器配置信息写入内部存储配置文件中
 */
public class ChangeServerUtil {
    public static final String TAG = "ChangeServerUtil";

    public Context context;//APP Context
    public Resources mR;

    public String appServerIp;
    public String videoServerIp;
    public String appServerPort;
    public String videoServerPort;

    public String basePath;//文件路径绝对路径
    /**
     * Static, but only assigned in initConfig, so it stays null until getInstance has been called
     * once.
     */
    public static String dmConfigFile; // 内部存储配置文件路径

    /**
     * isConfigExists resets this to the config path, and getParamValue opens whatever it then
     * holds.
     */
    public File mConfigFile = null;

    private ChangeServerUtil() {
        initConfig();
    }

    /**
     * The holder is initialized on the first getInstance call, and class initialization runs the
     * constructor only once, even across threads.
     */
    public static class ConfigUtilInstanceHolder {
        public static final ChangeServerUtil INSTANCE = new ChangeServerUtil();
    }

    public static ChangeServerUtil getInstance() {
        return ConfigUtilInstanceHolder.INSTANCE;
    }

    /**
     * Reaches ActivityThread.currentActivityThread().getApplication() by reflection, and any
     * reflective failure is swallowed and returns null.
     */
    public static Application getApplicationContext() {
        Application application = null;
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Object thread = activityThread.getMethod("currentActivityThread").invoke(null);
            Object app = activityThread.getMethod("getApplication").invoke(thread);
            application = (Application) app;
        } catch (ClassNotFoundException e) {
        } catch (NoSuchMethodException e) {
        } catch (IllegalAccessException e) {
        } catch (IllegalArgumentException e) {
        } catch (InvocationTargetException e) {
        }
        return application;
    }

    /**
     * A null result leaves context null, so the next call tries again.
     */
    public Context getAppContext() {
        if (context == null) {
            context = getApplicationContext();
        }
        return context;
    }

    public String getCurVideoServerIP() {
        // All getters return null both without a context and when the file or key is absent, so
        // callers cannot tell these cases apart.
        if (context == null) return null;
        return getParamValue("video_server_ip");
    }

    public String getCurAppServerPort() {
        if (context == null) return null;
        return getParamValue("app_server_port");
    }

    public String getCurVideoServerPort() {
        if (context == null) return null;
        return getParamValue("video_server_port");
    }

    public String getCurAppServerIP() {
        if (context == null) return null;
        return getParamValue("app_server_ip");
    }

    public String getCurAppServerDomain() {
        if (context == null) return null;
        return getParamValue("app_server_domain");
    }

    /**
     * 初始化DM文件路径文件
     */
    private void initConfig() {
        // context must be non-null here because the next line dereferences it; the file path
        // becomes the files directory plus "/.dmconfig_default.properties".
        context = getAppContext();
        mR = context.getResources();
        basePath = context.getFilesDir().getAbsolutePath();
        dmConfigFile = basePath + "/.dmconfig_default.properties";
    }

    /**
     * 从apk包中拷贝raw资源到内部存储文件
     */
    private void copyFromPackage(int resourceId, String target) throws IOException {
        // openFileOutput takes a bare name inside the files directory, not a path, and
        // MODE_PRIVATE overwrites an existing file.
        FileOutputStream fos = getAppContext().openFileOutput(target, Context.MODE_PRIVATE);
        InputStream is = mR.openRawResource(resourceId);
        byte[] buffer = new byte[8048];
        int count = 0;
        while ((count = is.read(buffer)) != -1) {
            fos.write(buffer, 0, count);
        }
        fos.flush();
        fos.close();
        is.close();
    }

    /**
     * 目标文件不存在时，拷贝raw下指定资源到文件系统
     */
    @SuppressWarnings("unused")
    private void copyIfNotExist(int resourceId, String target) throws IOException {
        File fileTarget = new File(target);
        if (!fileTarget.exists()) {
            // Only the name of target is passed on, so the copy always lands in the files
            // directory; the existence check still uses the full path.
            copyFromPackage(resourceId, fileTarget.getName());
        }
    }

    private boolean isConfigExists(String key) {
        InputStream inputStream = null;
        mConfigFile = new File(dmConfigFile);
        if (!mConfigFile.exists())
            return false;
        Properties props = new Properties();
        try {
            inputStream = new FileInputStream(mConfigFile);
            props.load(inputStream);
            String strVal = props.getProperty(key, null);

            // A key that is present with an empty value still counts as existing.
            return (null != strVal);
        } catch (Exception e) {

        } finally {
            if (null != inputStream) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // This line is reached when loading throws: the error is swallowed and treated as a
        // missing key.
        return false;
    }

    // 存储数据
    private void writeParamValue(String key, String value) {
        OutputStream outputStream = null;
        try {
            // Creates an empty file on the first write so that the load below has something to
            // read.
            if (null == mConfigFile || !mConfigFile.exists()) {
                mConfigFile = new File(dmConfigFile);
                mConfigFile.getParentFile().mkdirs();
                mConfigFile.createNewFile();
            }
            Properties props = new Properties();
            // The existing entries must be loaded first, because store rewrites the whole file and
            // would otherwise keep only the new key.
            InputStream inputStream = new FileInputStream(mConfigFile);
            try {
                props.load(inputStream);
            } finally {
                inputStream.close();
            }
            // Properties is a Hashtable, so a null value throws NullPointerException here, which
            // the IOException handler does not catch.
            props.put(key, value);
            outputStream = new FileOutputStream(mConfigFile);
            props.store(outputStream, "尝试写入数据");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != outputStream) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 辅助函数，获取key对应的值
     */
    private String getParamValue(String key) {
        // The file is read twice: once in isConfigExists to test the key and set mConfigFile, and
        // once here to fetch the value.
        if (isConfigExists(key)) {
            Properties props = new Properties();
            try {
                InputStream inputStream = new FileInputStream(mConfigFile);
                try {
                    props.load(inputStream);
                } finally {
                    inputStream.close();
                }
                return props.getProperty(key, null);
            } catch (Exception e) {

            }
        }
        return null;
    }

    /**
     * 设置当前App服务器的ip和port,为应用服务器的ip和port
     */
    public int setAppServer(ServerContainer container) {
        // Returns 1 without writing when there is no context, otherwise 0; failed writes are only
        // printed and still return 0.
        if (context == null) return 1;

        // Each call rewrites the whole file, so the three keys take three separate writes, and a
        // failure partway through can leave only some of them updated.
        writeParamValue("app_server_ip", container.getServerIp());
        writeParamValue("app_server_port", container.getServerPort());
        writeParamValue("app_server_domain", container.getServerDomain());

        return 0;
    }

    /**
     * 设置当前App服务器的ip和port,为视频服务器的ip和port
     */
    public int setVideoServer(ServerContainer container) {
        if (context == null) return 1;
        writeParamValue("video_server_ip", container.getServerIp());
        writeParamValue("video_server_port", container.getServerPort());
        writeParamValue("video_server_domain", container.getServerDomain());
        return 0;
    }
}
