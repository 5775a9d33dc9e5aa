/*
 * Mutable request holder for one page of the order list. A caller sets the filter fields and the
 * paging pair, and each getter returns the stored value unchanged, with no checks or conversions
 * in between.
 */
package com.calriria.ddqs.customer.bean;

/** Body of an order list page request; times in ms, expressStatus a list tab (UNDERWAY, RECEIVED, CANCELED) or a status. */
public class ExpressOrderAppListPageBean {
    private String expressStatus;
    /**
     * pageNo and pageSize are ints that start at 0 until set, so a caller that skips these setters
     * sends zeros for both.
     */
    private int pageNo;
    private int pageSize;
    /**
     * Both time bounds are kept as strings, so any parsing or formatting happens outside this
     * class; left unset, they stay null.
     */
    private String beginTimeStr;
    private String endTimeStr;
    /**
     * sourceOrderSpecial is an int that reads 0 unless set.
     */
    private int sourceOrderSpecial;
    /**
     * keyword stays null unless set, and it is passed through as given.
     */
    private String keyword;

    public String getExpressStatus() {
        return expressStatus;
    }

    public void setExpressStatus(String expressStatus) {
        this.expressStatus = expressStatus;
    }

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getBeginTimeStr() {
        return beginTimeStr;
    }

    public void setBeginTimeStr(String beginTimeStr) {
        this.beginTimeStr = beginTimeStr;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    public int getSourceOrderSpecial() {
        return sourceOrderSpecial;
    }

    public void setSourceOrderSpecial(int sourceOrderSpecial) {
        this.sourceOrderSpecial = sourceOrderSpecial;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }
}
