package com.veltebex.vphone.entity.network;

import g.h.b.s.c_2;

public class CallAccountEntity$BodyData {

    /**
     * The tag accSipVoipAccount differs from the field name voip_account, so a rename must keep
     * the tag.
     */
    @c_2("accSipVoipAccount")
    public String voip_account ;

    }
