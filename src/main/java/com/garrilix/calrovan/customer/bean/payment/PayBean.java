/*
 * Carries a payment reply: the amount to pay, a pay URL and a trade number, as public fields with
 * getters and setters.
 */
package com.garrilix.calrovan.customer.bean.payment;

import java.math.BigDecimal;

public class PayBean {

    /**
     * BigDecimal keeps the exact decimal amount; it is null until set.
     */
    public BigDecimal payAmount;
    public String payUrl;
    public String tradeNo;

    public BigDecimal getPayAmount() {
        return payAmount;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setPayAmount(BigDecimal payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
