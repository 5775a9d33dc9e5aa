/*
 * Holds the wallet's recharge options as a list. Each option keeps the amount to pay and the bonus
 * amount as strings, plus a selected flag kept alongside them for marking the chosen option.
 */
package com.calriria.ddqs.customer.bean;

import java.util.List;

/** The recharge options of the wallet. */
public class RechargeRuleRequestBean {
    /**
     * Null until setRechargeDetailRules is called, so callers must check it before iterating.
     */
    private List<RechargeDetailRulesBean> rechargeDetailRules;

    public List<RechargeDetailRulesBean> getRechargeDetailRules() {
        return rechargeDetailRules;
    }

    public void setRechargeDetailRules(List<RechargeDetailRulesBean> rechargeDetailRules) {
        this.rechargeDetailRules = rechargeDetailRules;
    }

    /** One recharge option: amount paid and gift added, in fen. */
    public static class RechargeDetailRulesBean {
        private String rechargeAmount;
        private String giftAmount;
        /**
         * Defaults to false, so a newly built option starts unselected. Nothing here keeps only
         * one option selected across the list.
         */
        private boolean selected;

        public String getRechargeAmount() {
            return rechargeAmount;
        }

        public void setRechargeAmount(String rechargeAmount) {
            this.rechargeAmount = rechargeAmount;
        }

        public String getGiftAmount() {
            return giftAmount;
        }

        public void setGiftAmount(String giftAmount) {
            this.giftAmount = giftAmount;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
