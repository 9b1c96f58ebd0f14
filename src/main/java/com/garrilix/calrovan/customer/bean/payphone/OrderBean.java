package com.garrilix.calrovan.customer.bean.payphone;

/**
 * A phone-fee order: the order number, the payment info for Alipay, the amount and the
 * business code.
 */
public class OrderBean {

    public String orderNo;
    public String payInfo;
    public String tradeAmt;
    public String busiCode;

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayInfo() {
        return payInfo;
    }

    public String getTradeAmt() {
        return tradeAmt;
    }

    public String getBusiCode() {
        return busiCode;
    }

    public void setBusiCode(String busiCode) {
        this.busiCode = busiCode;
    }
}
