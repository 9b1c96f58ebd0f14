/*
 * Holds the parsed city-community answer. Callers reach the communities through
 * getPage().getRecords(), and either level is null when the answer leaves it out.
 */
package com.garrilix.calrovan.customer.bean;

import java.util.List;

/**
 * Communities of one city, answered as {page:{records:[{id,name}]}}.
 */
public class CommunityByCityNameBean {

    public PageBean page;

    public PageBean getPage() {
        return page;
    }

    public static class PageBean {

        public List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            public int id;
            public String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
