package com.garrilix.calrovan.customer.bean.show;

/**
 * The home page's bottom button image.
 */
public class LogoBean {

    public String buttonImage;

    public String getButtonImage() {
        return buttonImage;
    }
}
