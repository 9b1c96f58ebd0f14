package com.garrilix.calrovan.customer.bean.show;

/**
 * The answer to a health registration. No screen in the tree reads a member of it.
 */
public class ReportBean {
}
