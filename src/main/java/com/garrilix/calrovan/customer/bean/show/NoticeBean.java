/*
 * Holds one notice's title, text, tag and creation time as given, with getters only; createTime
 * stays an unparsed string.
 */
package com.garrilix.calrovan.customer.bean.show;

/**
 * A community notice; tagColor is six hex digits without '#'.
 */
public class NoticeBean {

    public String title;
    public String text;
    public String tag;
    public String tagColor;
    public String createTime;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getTag() {
        return tag;
    }

    public String getTagColor() {
        return tagColor;
    }

    public String getCreateTime() {
        return createTime;
    }
}
