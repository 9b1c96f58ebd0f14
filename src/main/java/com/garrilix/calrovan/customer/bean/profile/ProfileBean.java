package com.garrilix.calrovan.customer.bean.profile;

/**
 * The personal information query's result. No screen in the tree reads a member of it.
 */
public class ProfileBean {
}
