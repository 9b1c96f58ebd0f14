package com.garrilix.calrovan.customer.bean.shop;

/**
 * A mall member's points. No screen in the tree reads a member of it.
 */
public class MemberPointBean {
}
