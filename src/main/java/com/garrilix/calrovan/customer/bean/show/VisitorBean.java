package com.garrilix.calrovan.customer.bean.show;

/**
 * The answer to a visitor registration. No screen in the tree reads a member of it.
 */
public class VisitorBean {
}
