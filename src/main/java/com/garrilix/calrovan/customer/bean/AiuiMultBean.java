/*
 * Carries the view-type code that a multi-item list adapter reads through getItemType to choose
 * the row layout.
 */
package com.garrilix.calrovan.customer.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AiuiMultBean implements MultiItemEntity {
    public int fieldType;

    public static final int MOBLIE = 0;

    public static final int OPENDOOR = 1;
    /**
     * Any int is accepted; MOBLIE and OPENDOOR are the only codes defined in this class.
     */
    public AiuiMultBean(int fieldType){

        this.fieldType=fieldType;

    }

    @Override
    public int getItemType() {
        return fieldType;
    }
}
