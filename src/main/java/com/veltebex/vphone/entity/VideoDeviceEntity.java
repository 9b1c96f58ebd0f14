/*
 * Gson model of one video device record, mapping JSON keys of the same snake_case names onto
 * fields; toString prints every field for logging.
 */
package com.veltebex.vphone.entity;

import android.graphics.Bitmap;

import com.google.gson.annotations.SerializedName;

public class VideoDeviceEntity {

    @SerializedName("dev_sn")
    public String dev_sn;//设备序列号
    @SerializedName("room_id")
    public String room_id;
    @SerializedName("room_code")
    public String room_code;
    @SerializedName("dev_name")
    public String dev_name;//设备名称
    @SerializedName("voip_account")
    public String voip_account;//设备voip账号
    @SerializedName("capture_image")
    public String capture_image;//抓拍图片地址
    /**
     * The only field that is not a string: an Android Bitmap, kept beside the capture_image string
     * under the key bitmap.
     */
    @SerializedName("bitmap")
    public Bitmap bitmap;//抓拍图片


    @Override
    public String toString() {
        // Prints voip_account last, under the label voipAccount.
        return "VideoDeviceEntity{" +
                "dev_sn='" + dev_sn + '\'' +
                ", room_id='" + room_id + '\'' +
                ", room_code='" + room_code + '\'' +
                ", dev_name='" + dev_name + '\'' +
                ", capture_image='" + capture_image + '\'' +
                ", bitmap=" + bitmap +
                ", voipAccount='" + voip_account + '\'' +
                '}';
    }
}
