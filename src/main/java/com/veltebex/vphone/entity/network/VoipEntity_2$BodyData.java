package com.veltebex.vphone.entity.network;

import g.h.b.s.c_2;

 public class VoipEntity_2$BodyData {
        /**
         * rest access_token;
         */
         @c_2(value = "accessToken")
    public  String access_token;

     @c_2(value = "accSipVoipAccount")
    public  String voip_account;


     @c_2(value = "accSipVoipPwd")
    public  String voip_pwd;

     /**
      * The last open time is kept as an unparsed string.
      */
     @c_2(value = "lastOpenDoorTime")
    public  String last_open_door_time;
     /**
      * aps reuses CallNotification$CallData, so its alert has the same shape as call
      * notifications.
      */
     @c_2(value = "aps")
    public CallNotification$CallData callData;
    }
