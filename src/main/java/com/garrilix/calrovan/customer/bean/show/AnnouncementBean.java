package com.garrilix.calrovan.customer.bean.show;

import java.util.List;

/**
 * Messages of the user.
 */
public class AnnouncementBean {

    /**
     * One page of messages.
     */
    public static class DataBeanX {

        public List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            /** The message's id (loadMessageDetail marks it read) and state: 0 unread, 1 read. */
            public int id;
            public int state;
            public String title;
            public String content;
            public String createTime;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
