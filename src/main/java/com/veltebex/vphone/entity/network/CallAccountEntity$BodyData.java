/*
 * Payload holding a VoIP account read from the accSipVoipAccount key.
 */
package com.veltebex.vphone.entity.network;

import com.google.gson.annotations.SerializedName;

public class CallAccountEntity$BodyData {

    @SerializedName("accSipVoipAccount")
    public String voip_account ;

    }
