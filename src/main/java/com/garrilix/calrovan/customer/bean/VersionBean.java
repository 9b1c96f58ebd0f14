/*
 * Holds version update details as plain data; each getter returns its field and each setter
 * overwrites it, with no comparison or validation done here.
 */
package com.garrilix.calrovan.customer.bean;

/**
 * 版本更新 version bean
 */

public class VersionBean {
    /**
     * 版本名称
     */
    public String versionName;
    /**
     * 版本code
     */
    public Integer versionCode;
    /**
     * 是否强制更新
     */
    public boolean forcedUpdate;
    /**
     * 下载地址
     */
    public String downloadUrl;
    /**
     * 更新提示
     */
    public String versionDesc;


    public String getDownloadUrl() {
        return downloadUrl;
    }

    /**
     * Returns a boxed Integer that is null until set, so comparing it with an int unboxes it and
     * throws NullPointerException when unset.
     */
    public Integer getVersionCode() {
        return versionCode;
    }

    public String getVersionDesc() {
        return versionDesc;
    }

    public String getVersionName() {
        return versionName;
    }

    /**
     * forcedUpdate is a primitive, so unlike versionCode it reads false rather than null when
     * never set.
     */
    public boolean isForcedUpdate() {
        return forcedUpdate;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setForcedUpdate(boolean forcedUpdate) {
        this.forcedUpdate = forcedUpdate;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionDesc(String versionDesc) {
        this.versionDesc = versionDesc;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }


}
