/*
 * Holds a page of bill items and a total string that getTotal recomputes from that page.
 */
package com.garrilix.calrovan.customer.bean.payment;

import com.garrilix.calrovan.customer.bean.common.PageBean;

import app.util.PriceUtil;

public class BillBean {

    public String total = "";
    public PageBean<BillItemBean> page;

    public PageBean<BillItemBean> getPage() {
        return page;
    }

    /**
     * When page and its data are present, converts each item's normalized money to fen, sums them
     * as an int, converts back and overwrites total; otherwise returns the stored total, which
     * starts empty. An empty data list gives fenToYuan(0).
     */
    public String getTotal() {
        if (page!=null&&page.getData()!=null){
            int sum = 0;
            for (BillItemBean itemBean: page.getData()){
                sum+= PriceUtil.yuanToFen(itemBean.getMoney()).intValue();
            }
            total = PriceUtil.fenToYuan(Integer.valueOf(sum));
        }
        return total;
    }

    public void setPage(PageBean<BillItemBean> page) {
        this.page = page;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
