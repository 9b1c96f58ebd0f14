package com.veltebex.vphone.entity;

import android.graphics.Bitmap;

import g.h.b.s.c_2;

/**
 * toString prints voip_account last under the label voipAccount. The bitmap is concatenated as an
 * object, not as image data.
 */
public class VideoDeviceEntity {

    @c_2("dev_sn")
    public String dev_sn;//设备序列号
    @c_2("room_id")
    public String room_id;
    @c_2("room_code")
    public String room_code;
    @c_2("dev_name")
    public String dev_name;//设备名称
    @c_2("voip_account")
    public String voip_account;//设备voip账号
    @c_2("capture_image")
    public String capture_image;//抓拍图片地址
    @c_2("bitmap")
    public Bitmap bitmap;//抓拍图片


    @Override
    public String toString() {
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
