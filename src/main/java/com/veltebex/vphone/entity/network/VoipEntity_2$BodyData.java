/*
 * Payload of VoipEntity_2, mapping camelCase JSON keys such as accessToken and accSipVoipPwd onto
 * snake_case fields.
 */
package com.veltebex.vphone.entity.network;

import com.google.gson.annotations.SerializedName;

 public class VoipEntity_2$BodyData {
        /**
         * rest access_token;
         */
         @SerializedName(value = "accessToken")
    public  String access_token;

     @SerializedName(value = "accSipVoipAccount")
    public  String voip_account;


     @SerializedName(value = "accSipVoipPwd")
    public  String voip_pwd;

     @SerializedName(value = "lastOpenDoorTime")
    public  String last_open_door_time;
     /**
      * The aps object nests the call wrapper, so call details are reached as callData.data.
      */
     @SerializedName(value = "aps")
    public CallNotification$CallData callData;
    }
