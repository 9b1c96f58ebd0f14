/*
 * Alert body of a call notification: device name, serial, room, VoIP account and snapshot address,
 * each camelCase field bound to a snake_case JSON key, with callType read from dmvphone_push_type.
 */
package com.veltebex.vphone.entity.network;

import com.google.gson.annotations.SerializedName;

public class CallNotification$Alert {

        @SerializedName("dev_name")
        public String devName;

        @SerializedName("dev_sn")
        public String devSn;

        @SerializedName("room_id")
        public String roomID;

        @SerializedName("voip_account")
        public String voipAccount;

        @SerializedName("capture_image")
        public String captureImage;

        @SerializedName("dmvphone_push_type")
        public String callType;


    }
