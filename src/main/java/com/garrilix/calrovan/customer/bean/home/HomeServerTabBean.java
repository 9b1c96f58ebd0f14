package com.garrilix.calrovan.customer.bean.home;

/**
 * A service channel tab: its id, name and page URL.
 */
public class HomeServerTabBean {

    public String id;
    public String channelName;
    public String channelUrl;

    public String getId() {
        return id;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getChannelUrl() {
        return channelUrl;
    }
}
