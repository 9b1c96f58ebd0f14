package com.veltebex.vphone.entity.network;

import g.h.b.s.c_2;

public class CallNotification$Alert {

        @c_2("dev_name")
        public String devName;

        @c_2("dev_sn")
        public String devSn;

        @c_2("room_id")
        public String roomID;

        @c_2("voip_account")
        public String voipAccount;

        @c_2("capture_image")
        public String captureImage;

        /**
         * callType is tagged dmvphone_push_type. The other tags reuse VideoDeviceEntity's
         * snake_case names.
         */
        @c_2("dmvphone_push_type")
        public String callType;


    }
