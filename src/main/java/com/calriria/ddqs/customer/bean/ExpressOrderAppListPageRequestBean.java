/*
 * Holds a parsed list-page answer: two lists of the nested row type, a total and a second count,
 * each reached through plain accessors. The rows and the counts are independent fields, and
 * nothing here keeps total equal to a list size or fills one list from the other. The nested row
 * type is static, so rows can be built without an outer instance and placed in either list.
 */
package com.calriria.ddqs.customer.bean;

import java.util.List;

/** Answer of an order list page: the rows (list, or expressOrderDTOList for the ongoing tab) and counts. */
public class ExpressOrderAppListPageRequestBean {
    /**
     * list and expressOrderDTOList share the row type but are separate references; one may be null
     * while the other is filled, so readers should check the one they use before iterating.
     */
    private List<ListBean> list;
    /**
     * total is an int that reads 0 when the answer did not set it, which cannot be told apart from
     * a real zero.
     */
    private int total;
    private List<ListBean> expressOrderDTOList;
    /**
     * ongoingCount is kept apart from total and from both list sizes; no method here derives one
     * from another.
     */
    private int ongoingCount;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * setList stores the caller's list reference itself, so later changes to that list show
     * through getList.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getExpressOrderDTOList() {
        return expressOrderDTOList;
    }

    /**
     * Like setList, this keeps the given reference rather than a copy.
     */
    public void setExpressOrderDTOList(List<ListBean> expressOrderDTOList) {
        this.expressOrderDTOList = expressOrderDTOList;
    }

    public int getOngoingCount() {
        return ongoingCount;
    }

    public void setOngoingCount(int ongoingCount) {
        this.ongoingCount = ongoingCount;
    }

    /** One order row of a list page. */
    public static class ListBean {
        /**
         * orderNo is kept as a string, so order numbers are compared as text rather than as
         * numbers.
         */
        private String orderNo;
        private String expressStatus;
        /**
         * Holds the int code of the order kind: OrderCreationType.getType gives 1 for NormalOrder,
         * 2 for CameraOrder and 3 for BatchOrder, so a row holding 2 matches CameraOrder.
         */
        private int orderCreationType;
        /**
         * sourceOrderSpecial and appointmentType are ints that read 0 when unset, which is not one
         * of the codes named elsewhere in these beans.
         */
        private int sourceOrderSpecial;
        /**
         * Source platform and sequence are free text, null unless set.
         */
        private String sourceOrderPlatform;
        private String sourceOrderSeq;
        private int appointmentType;
        /**
         * Sender and receiver each have an address detail, an extra address line, a name and a
         * phone, all plain strings with no joining or formatting here.
         */
        private String fromAddressDetail;
        private String fromAddressExtra;
        private String fromName;
        private String fromPhone;
        private String toAddressDetail;
        private String toAddressExtra;
        private String toName;
        private String toPhone;
        /**
         * photoOrderImg is a string reference that stays null for rows that did not set it.
         */
        private String photoOrderImg;
        /**
         * cancelPlan defaults to false, and its getter uses the boolean is-prefix form
         * isCancelPlan.
         */
        private boolean cancelPlan;
        /**
         * Creation, payment, completion and remaining times are strings, so any parsing or display
         * formatting happens outside this class.
         */
        private String timeCreateOrder;
        private String timePay;
        private String timeComplete;
        private String timeRemaining;
        /**
         * Both fee values stay as strings, so arithmetic on them needs parsing first, and
         * Integer.parseInt throws on null or on non-numeric text.
         */
        private String payTotalFee;
        private String totalPrePayFee;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getExpressStatus() {
            return expressStatus;
        }

        public void setExpressStatus(String expressStatus) {
            this.expressStatus = expressStatus;
        }

        public int getOrderCreationType() {
            return orderCreationType;
        }

        public void setOrderCreationType(int orderCreationType) {
            this.orderCreationType = orderCreationType;
        }

        public int getSourceOrderSpecial() {
            return sourceOrderSpecial;
        }

        public void setSourceOrderSpecial(int sourceOrderSpecial) {
            this.sourceOrderSpecial = sourceOrderSpecial;
        }

        public String getSourceOrderPlatform() {
            return sourceOrderPlatform;
        }

        public void setSourceOrderPlatform(String sourceOrderPlatform) {
            this.sourceOrderPlatform = sourceOrderPlatform;
        }

        public String getSourceOrderSeq() {
            return sourceOrderSeq;
        }

        public void setSourceOrderSeq(String sourceOrderSeq) {
            this.sourceOrderSeq = sourceOrderSeq;
        }

        public int getAppointmentType() {
            return appointmentType;
        }

        public void setAppointmentType(int appointmentType) {
            this.appointmentType = appointmentType;
        }

        public String getFromAddressDetail() {
            return fromAddressDetail;
        }

        public void setFromAddressDetail(String fromAddressDetail) {
            this.fromAddressDetail = fromAddressDetail;
        }

        public String getFromAddressExtra() {
            return fromAddressExtra;
        }

        public void setFromAddressExtra(String fromAddressExtra) {
            this.fromAddressExtra = fromAddressExtra;
        }

        public String getFromName() {
            return fromName;
        }

        public void setFromName(String fromName) {
            this.fromName = fromName;
        }

        public String getFromPhone() {
            return fromPhone;
        }

        public void setFromPhone(String fromPhone) {
            this.fromPhone = fromPhone;
        }

        public String getToAddressDetail() {
            return toAddressDetail;
        }

        public void setToAddressDetail(String toAddressDetail) {
            this.toAddressDetail = toAddressDetail;
        }

        public String getToAddressExtra() {
            return toAddressExtra;
        }

        public void setToAddressExtra(String toAddressExtra) {
            this.toAddressExtra = toAddressExtra;
        }

        public String getToName() {
            return toName;
        }

        public void setToName(String toName) {
            this.toName = toName;
        }

        public String getToPhone() {
            return toPhone;
        }

        public void setToPhone(String toPhone) {
            this.toPhone = toPhone;
        }

        public String getPhotoOrderImg() {
            return photoOrderImg;
        }

        public void setPhotoOrderImg(String photoOrderImg) {
            this.photoOrderImg = photoOrderImg;
        }

        public boolean isCancelPlan() {
            return cancelPlan;
        }

        public void setCancelPlan(boolean cancelPlan) {
            this.cancelPlan = cancelPlan;
        }

        public String getTimeCreateOrder() {
            return timeCreateOrder;
        }

        public void setTimeCreateOrder(String timeCreateOrder) {
            this.timeCreateOrder = timeCreateOrder;
        }

        public String getTimePay() {
            return timePay;
        }

        public void setTimePay(String timePay) {
            this.timePay = timePay;
        }

        public String getTimeComplete() {
            return timeComplete;
        }

        public void setTimeComplete(String timeComplete) {
            this.timeComplete = timeComplete;
        }

        public String getTimeRemaining() {
            return timeRemaining;
        }

        public void setTimeRemaining(String timeRemaining) {
            this.timeRemaining = timeRemaining;
        }

        public String getPayTotalFee() {
            return payTotalFee;
        }

        public void setPayTotalFee(String payTotalFee) {
            this.payTotalFee = payTotalFee;
        }

        public String getTotalPrePayFee() {
            return totalPrePayFee;
        }

        public void setTotalPrePayFee(String totalPrePayFee) {
            this.totalPrePayFee = totalPrePayFee;
        }
    }
}
