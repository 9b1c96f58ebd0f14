/*
 * Groups four fixed int codes for the locating state; nothing here checks or converts them.
 */
package com.garrilix.calrovan.customer.bean;

/**
 * 定位状态
 */

public class LocateState {
    public static final int INIT = 999;//初始状态
    public static final int LOCATING = 111;//定位中
    public static final int SUCCESS = 888;//定位成功
    public static final int FAILED = 666;//定位失败
}
