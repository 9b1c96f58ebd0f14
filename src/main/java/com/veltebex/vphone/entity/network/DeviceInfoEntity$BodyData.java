/*
 * Device details payload; the id, devSn, name and positionName JSON keys map to id, dev_sn, name
 * and position_name.
 */
package com.veltebex.vphone.entity.network;

import com.google.gson.annotations.SerializedName;

public class DeviceInfoEntity$BodyData {

        @SerializedName("id")
        public  int id;// 设备号
        @SerializedName("devSn")
        public  String dev_sn;// 设备序列号
        @SerializedName("name")
        public  String name;// 设备名称
        @SerializedName("positionName")
        public String position_name;// 位置名称
    }
