package com.customer.app.core.util;

import com.garrilix.calrovan.customer.bean.home.MenuBean;

import app.util.AppPrefs;

import java.util.List;

/**
 * Keeps the last home life-service menu received from the server.
 */
public class MenuStore {

    public static final String KEY = "life_service_menu";

    public static void save(List<MenuBean> menus) {
        AppPrefs.saveObject(KEY, menus);
    }
}
