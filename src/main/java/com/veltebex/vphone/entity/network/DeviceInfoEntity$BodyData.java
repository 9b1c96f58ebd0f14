package com.veltebex.vphone.entity.network;

import g.h.b.s.c_2;

public class DeviceInfoEntity$BodyData {

        /**
         * Tags here are camelCase (devSn, positionName) while the fields are snake_case.
         */
        @c_2("id")
        public  int id;// 设备号
        @c_2("devSn")
        public  String dev_sn;// 设备序列号
        @c_2("name")
        public  String name;// 设备名称
        @c_2("positionName")
        public String position_name;// 位置名称
    }
