/*
 * Holds one audit record as plain public fields with matching getters and setters. Nothing here
 * validates, converts or derives a value, so a getter returns exactly what was last assigned
 * through its setter or the field itself.
 */
package com.garrilix.calrovan.customer.bean.moveregister;

/**
 * Implements neither Parcelable nor Serializable, so an instance cannot be put directly into an
 * Intent extra or a Bundle.
 */
public class MoveAuditBean {
    /**
     * All three int fields default to 0 until they are set, and the shown code gives no meaning to
     * any particular value.
     */
    public int auditAdminState;
    public String auditName;
    public String auditRealStage;
    public String auditStage;
    public int auditState;
    public String auditTime;
    public int id;
    public String refuseReason;

    public int getAuditAdminState() {
        return auditAdminState;
    }

    public String getAuditName() {
        return auditName;
    }

    public String getAuditRealStage() {
        return auditRealStage;
    }

    public String getAuditStage() {
        return auditStage;
    }

    public int getAuditState() {
        return auditState;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public int getId() {
        return id;
    }

    public String getRefuseReason() {
        return refuseReason;
    }

    public void setAuditAdminState(int auditAdminState) {
        this.auditAdminState = auditAdminState;
    }

    public void setAuditName(String auditName) {
        this.auditName = auditName;
    }

    public void setAuditRealStage(String auditRealStage) {
        this.auditRealStage = auditRealStage;
    }

    public void setAuditStage(String auditStage) {
        this.auditStage = auditStage;
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRefuseReason(String refuseReason) {
        this.refuseReason = refuseReason;
    }
}
