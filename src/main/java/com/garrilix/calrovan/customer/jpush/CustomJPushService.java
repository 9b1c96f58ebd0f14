/*
 * Subclasses the JPush SDK's JCommonService without adding any members.
 */
package com.garrilix.calrovan.customer.jpush;

import cn.jpush.android.service.JCommonService;

public class CustomJPushService extends JCommonService {
}
