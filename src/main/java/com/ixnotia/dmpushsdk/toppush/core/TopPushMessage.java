/*
 * Plain mutable holder with public content, title and platform fields and a setter for each; only
 * content has a getter, so the other two can be read only through the fields.
 */
package com.ixnotia.dmpushsdk.toppush.core;

/**
 * A push message as a push platform delivered it.
 */
public class TopPushMessage {

    public String content;
    public String title;
    public String platform;

    public TopPushMessage() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
