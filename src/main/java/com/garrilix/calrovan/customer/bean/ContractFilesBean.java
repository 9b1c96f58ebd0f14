package com.garrilix.calrovan.customer.bean;

/**
 * One contract image of a member audit.
 */
public class ContractFilesBean {

    public String fileUrl;

    public String getFileUrl() {
        return fileUrl;
    }
}
