/*
 * Carries a wallet summary: arrears, current balance, total recharged and total used. Every amount
 * is kept as a string, so any sums or comparisons need parsing first.
 */
package com.calriria.ddqs.customer.bean;

public class WalletInfoBean {
    private String arrearsAmount;
    private String balanceAmount;
    /**
     * Stored as a string rather than a boolean, so callers compare its text value instead of
     * testing a flag.
     */
    private String isSubAccount;
    private String totalRechargeAmount;
    private String totalUsedAmount;

    public String getArrearsAmount() {
        return this.arrearsAmount;
    }

    public String getBalanceAmount() {
        return this.balanceAmount;
    }

    public String getIsSubAccount() {
        return this.isSubAccount;
    }

    public String getTotalRechargeAmount() {
        return this.totalRechargeAmount;
    }

    public String getTotalUsedAmount() {
        return this.totalUsedAmount;
    }

    public void setArrearsAmount(String arrearsAmount) {
        this.arrearsAmount = arrearsAmount;
    }

    public void setBalanceAmount(String balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public void setIsSubAccount(String isSubAccount) {
        this.isSubAccount = isSubAccount;
    }

    public void setTotalRechargeAmount(String totalRechargeAmount) {
        this.totalRechargeAmount = totalRechargeAmount;
    }

    public void setTotalUsedAmount(String totalUsedAmount) {
        this.totalUsedAmount = totalUsedAmount;
    }
}
