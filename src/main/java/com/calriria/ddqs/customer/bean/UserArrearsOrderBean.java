/*
 * Holds a user's arrears and balance state for order creation: amounts are kept as strings, and
 * the two flags are stored as plain booleans. The arrears flag is read through isArrears() and
 * written through setArrears(). The balance flag is read through getBalanceEnough().
 */
package com.calriria.ddqs.customer.bean;

public final class UserArrearsOrderBean {
    private String arrearsAmount;
    private String balanceAmount;
    private boolean balanceEnough;
    private boolean isArrears;
    /**
     * Minimum amount tied to creating a picture order, kept as a string like the other amounts, so
     * callers parse it before doing arithmetic.
     */
    private String minCreatePicOrderAmount;

    public final String getArrearsAmount() {
        return this.arrearsAmount;
    }

    public final String getBalanceAmount() {
        return this.balanceAmount;
    }

    public final boolean getBalanceEnough() {
        return this.balanceEnough;
    }

    public final String getMinCreatePicOrderAmount() {
        return this.minCreatePicOrderAmount;
    }

    public final boolean isArrears() {
        return this.isArrears;
    }

    public final void setArrears(boolean isArrears) {
        this.isArrears = isArrears;
    }

    public final void setArrearsAmount(String arrearsAmount) {
        this.arrearsAmount = arrearsAmount;
    }

    public final void setBalanceAmount(String balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public final void setBalanceEnough(boolean balanceEnough) {
        this.balanceEnough = balanceEnough;
    }

    public final void setMinCreatePicOrderAmount(String minCreatePicOrderAmount) {
        this.minCreatePicOrderAmount = minCreatePicOrderAmount;
    }
}
