/*
 * Holds three independent strings, implantUrl, returnUrl and title, as public fields with matching
 * getters and setters; nothing here validates or links them, and any value never set stays null.
 */
package com.garrilix.calrovan.customer.bean;

public class WebViewJSBean {
    public String implantUrl;
    public String returnUrl;
    public String title;

    public String getImplantUrl() {
        return implantUrl;
    }

    public String getReturnUrl() {
        return returnUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setImplantUrl(String implantUrl) {
        this.implantUrl = implantUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
