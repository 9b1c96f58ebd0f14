package com.garrilix.calrovan.customer.bean.show;

/**
 * A message to the user. url is a page, a route or "moveHouse" (then state 1 or 2 is the move
 * application's state); orderId goes to the page it opens.
 */
public class MessageDetailBean {

    public String id;
    public String title;
    public String content;
    public String url;
    public String orderId;
    public int state;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getState() {
        return state;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
