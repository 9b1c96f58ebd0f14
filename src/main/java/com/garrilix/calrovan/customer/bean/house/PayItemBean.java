package com.garrilix.calrovan.customer.bean.house;

import com.garrilix.calrovan.customer.bean.payment.BillItemBean;

import java.util.List;

/**
 * One unpaid bill month: its total, its items and whether it is ticked for payment.
 */
public class PayItemBean {

    public String title;
    public double money;
    public List<BillItemBean> detail;
    public boolean checked;

    public String getTitle() {
        return title;
    }

    public double getMoney() {
        return money;
    }

    public List<BillItemBean> getDetail() {
        return detail;
    }

    public boolean isChecked() {
        return checked;
    }
}
