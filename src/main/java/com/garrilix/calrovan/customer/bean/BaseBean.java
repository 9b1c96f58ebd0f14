/*
 * Base that response beans extend; code starts at 0 and msg starts as an empty string.
 */
package com.garrilix.calrovan.customer.bean;

/**
 * 请求返回json数据bean
 */
public class BaseBean {
    public int code = 0;
    public String msg = "";

}
