/*
 * Models a three-level area tree: an AreasBean holds ChildrenBeanX nodes, and each ChildrenBeanX
 * holds ChildrenBean leaves, which have no children list. Every level carries the same id,
 * parent_id, name and is_hot fields.
 */
package com.garrilix.calrovan.customer.bean;

import java.util.List;

public class AreasBean {

    public int id;
    public int parent_id;
    public String name;
    public int is_hot;
    public List<ChildrenBeanX> children;



    public static class ChildrenBeanX {

        public int id;
        public int parent_id;
        public String name;
        public int is_hot;
        public List<ChildrenBean> children;


        public static class ChildrenBean {

            public int id;
            public int parent_id;
            public String name;
            public int is_hot;

        }
    }
}
