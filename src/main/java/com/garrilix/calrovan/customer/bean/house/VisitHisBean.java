/*
 * Wraps one page of visit records in data. DataBean holds a visitor visit and a visitor's parking
 * request in a single type, and visitType tells which kind a record is. Only DataBean implements
 * Serializable; the outer wrapper does not, so records are passed between screens one at a time.
 * The three setters let a screen change a record's type, status and QR code after it is built.
 */
package com.garrilix.calrovan.customer.bean.house;

import java.io.Serializable;
import java.util.List;

/**
 * One page of visits.
 */
public class VisitHisBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A visit or a visitor's parking request (visitType "VISITOR" or "VISITCAR"). finalStatus: 0
     * pending, 1 entered, 2 left, 3 awaiting the space's authorisation, 4 refused, 5 cancelled,
     * 6 authorisation requested. authorizer is true when the user is the one asked to authorise.
     * Passed between screens as a Serializable extra.
     */
    public static class DataBean implements Serializable {

        /**
         * A visit carries visitorRegistrationId and a parking request carries parkingApplyId, so
         * which id to send back depends on visitType.
         */
        public String visitorRegistrationId;
        public String parkingApplyId;
        public String visitType;
        /**
         * An int, so a record without this field reads as 0, which is the pending state.
         */
        public int finalStatus;
        public boolean authorizer;
        /**
         * qrCode can be replaced later through setQrCode, unlike password, which has no setter.
         */
        public String qrCode;
        public String password;
        public String visitorName;
        public String visitorPhone;
        public String visitorIdCard;
        public String visitorDate;
        public String building;
        public String unit;
        public String roomNo;
        public String applicantPhone;
        public String licensePlateNo;
        public String visitUseTime;
        public String enterTime;
        public String leaveTime;
        public String parkingPlace;
        public String parkingNo;

        public String getVisitorRegistrationId() {
            return visitorRegistrationId;
        }

        public String getParkingApplyId() {
            return parkingApplyId;
        }

        public String getVisitType() {
            return visitType;
        }

        public int getFinalStatus() {
            return finalStatus;
        }

        public boolean isAuthorizer() {
            return authorizer;
        }

        public String getQrCode() {
            return qrCode;
        }

        public String getPassword() {
            return password;
        }

        public String getVisitorName() {
            return visitorName;
        }

        public String getVisitorPhone() {
            return visitorPhone;
        }

        public String getVisitorIdCard() {
            return visitorIdCard;
        }

        public String getVisitorDate() {
            return visitorDate;
        }

        public String getBuilding() {
            return building;
        }

        public String getUnit() {
            return unit;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public String getApplicantPhone() {
            return applicantPhone;
        }

        public String getLicensePlateNo() {
            return licensePlateNo;
        }

        public String getVisitUseTime() {
            return visitUseTime;
        }

        public String getEnterTime() {
            return enterTime;
        }

        public String getLeaveTime() {
            return leaveTime;
        }

        public String getParkingPlace() {
            return parkingPlace;
        }

        public String getParkingNo() {
            return parkingNo;
        }

        /**
         * A record passed as a Serializable extra reaches the receiving screen as a copy made by
         * serialization, so setter calls there leave the sender's object unchanged.
         */
        public void setVisitType(String visitType) {
            this.visitType = visitType;
        }

        /**
         * No range check is made: any int is stored, including values outside 0 to 6.
         */
        public void setFinalStatus(int finalStatus) {
            this.finalStatus = finalStatus;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }
    }
}
