/*
 * Holds a total amount and the charge order details for an invoice request, with plain getters and
 * setters.
 */
package com.garrilix.calrovan.customer.bean.payment;

import java.math.BigDecimal;
import java.util.List;

public class Apply4InvoiceBean {

    /**
     * BigDecimal keeps the exact decimal value without floating point rounding; it is not computed
     * from the detail list here.
     */
    public BigDecimal allAccount;
    public List<ChargeOrderDetailListVo> chargeOrderDetailList;

    public BigDecimal getAllAccount() {
        return allAccount;
    }

    public List<ChargeOrderDetailListVo> getChargeOrderDetailList() {
        return chargeOrderDetailList;
    }

    public void setAllAccount(BigDecimal allAccount) {
        this.allAccount = allAccount;
    }

    public void setChargeOrderDetailList(List<ChargeOrderDetailListVo> chargeOrderDetailList) {
        this.chargeOrderDetailList = chargeOrderDetailList;
    }

}
