/*
 * Carries one bill line as public string fields whose money getter passes the stored amount
 * through PriceUtil.normalizeYuan on every read.
 */
package com.garrilix.calrovan.customer.bean.payment;

import app.util.PriceUtil;

public class BillItemBean {

    public String createTime; // 创建时间
    public String description; // 描述
    public String money; // 支付金额
    public String payTime; // 支付时间
    public String title; // 标题
    public String tradeNo; // 账单号

    public String getCreateTime() {
        return createTime;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Normalizes on read rather than in setMoney, so the field keeps whatever was set or assigned
     * while every caller of this getter, including BillBean.getTotal, sees the normalized form;
     * direct reads of the public field skip it.
     */
    public String getMoney() {
        return PriceUtil.normalizeYuan(money);
    }

    public String getPayTime() {
        return payTime;
    }

    public String getTitle() {
        return title;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
