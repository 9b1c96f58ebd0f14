package com.garrilix.calrovan.customer.bean.show;

import java.util.List;

/**
 * The community service page: its home page (status 0 = not opened) and its menu.
 */
public class CommunityServeBean {

    public HomePage homePage;
    public List<MenuBean> menuList;

    public HomePage getHomePage() {
        return homePage;
    }

    public List<MenuBean> getMenuList() {
        return menuList;
    }

    public static class HomePage {

        public int status;
        public String redirectUrl;

        public int getStatus() {
            return status;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }
    }

    /**
     * A service. status 1 is open, 0 not opened; touristType 1 lets users without a house in.
     */
    public static class MenuBean {

        public String icon;
        public String redirectUrl;
        public int status;
        public int touristType;

        public String getIcon() {
            return icon;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public int getStatus() {
            return status;
        }

        public int getTouristType() {
            return touristType;
        }
    }
}
