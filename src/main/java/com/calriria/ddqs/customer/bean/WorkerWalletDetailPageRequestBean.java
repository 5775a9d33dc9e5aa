/*
 * Models a paged wallet detail response. The outer object holds the balance and one RecordBean.
 * That RecordBean holds the page number, page size, total count and the list of ListBean entries
 * for the current page. Every nested level implements Serializable, so the whole tree can be
 * passed as one serializable object. Only getHappenAmount() changes a value on the way out; it
 * substitutes "0" when no amount was set.
 */
package com.calriria.ddqs.customer.bean;

import java.io.Serializable;
import java.util.List;

public class WorkerWalletDetailPageRequestBean implements Serializable {
    private String balanceAmount;
    /**
     * Null until setRecord is called, so callers check it before reading the page.
     */
    private RecordBean record;

    /**
     * Describes one page of results; pageNo and pageSize say which slice the list holds, and total
     * is the overall count across pages.
     */
    public static class RecordBean implements Serializable {
        /**
         * Declared as a List interface, so the concrete list assigned here must itself be
         * serializable for the enclosing object to serialize. It stays null if never set.
         */
        private List<ListBean> list;
        private int pageNo;
        private int pageSize;
        private int total;

        /**
         * One wallet movement: business number and type, the amount and time it happened, plus
         * separate recharge and reward amounts and a remark. Amounts are strings.
         */
        public static class ListBean implements Serializable {
            private String businessNo;
            /**
             * Numeric code for the kind of movement; businessTypeName carries its display text
             * separately, and nothing here keeps the two in step.
             */
            private int businessType;
            private String businessTypeName;
            private String happenAmount;
            private String happenTime;
            private String id;
            private String rechargeAmount;
            private String remark;
            private String rewardAmount;

            public String getBusinessNo() {
                return this.businessNo;
            }

            public int getBusinessType() {
                return this.businessType;
            }

            public String getBusinessTypeName() {
                return this.businessTypeName;
            }

            /**
             * Returns "0" instead of null when no amount was set, so display or parsing code
             * always receives a string. An empty string is returned unchanged, because only null
             * is replaced.
             */
            public String getHappenAmount() {
                String happenAmount = this.happenAmount;
                return happenAmount == null ? "0" : happenAmount;
            }

            public String getHappenTime() {
                return this.happenTime;
            }

            public String getId() {
                return this.id;
            }

            public String getRechargeAmount() {
                return this.rechargeAmount;
            }

            public String getRemark() {
                return this.remark;
            }

            public String getRewardAmount() {
                return this.rewardAmount;
            }

            public void setBusinessNo(String businessNo) {
                this.businessNo = businessNo;
            }

            public void setBusinessType(int businessType) {
                this.businessType = businessType;
            }

            public void setBusinessTypeName(String businessTypeName) {
                this.businessTypeName = businessTypeName;
            }

            public void setHappenAmount(String happenAmount) {
                this.happenAmount = happenAmount;
            }

            public void setHappenTime(String happenTime) {
                this.happenTime = happenTime;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setRechargeAmount(String rechargeAmount) {
                this.rechargeAmount = rechargeAmount;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setRewardAmount(String rewardAmount) {
                this.rewardAmount = rewardAmount;
            }
        }

        public List<ListBean> getList() {
            return this.list;
        }

        public int getPageNo() {
            return this.pageNo;
        }

        public int getPageSize() {
            return this.pageSize;
        }

        public int getTotal() {
            return this.total;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    public String getBalanceAmount() {
        return this.balanceAmount;
    }

    public RecordBean getRecord() {
        return this.record;
    }

    public void setBalanceAmount(String balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public void setRecord(RecordBean record) {
        this.record = record;
    }
}
