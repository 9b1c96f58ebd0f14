package com.garrilix.calrovan.customer.bean.show;

/**
 * The answer to adding game chances. No screen in the tree reads a member of it.
 */
public class GameTimesResultBean {
}
