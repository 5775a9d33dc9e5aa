/*
 * Carries the type filter and paging fields of one ledger page request. Each int defaults to 0
 * until it is set.
 */
package com.calriria.ddqs.customer.bean;

/** Body of the wallet ledger page request (businessType -1 = all types). */
public class WorkerWalletDetailPageBean {
    /**
     * Stored as is; no check limits it to -1 or a known type code.
     */
    private int businessType;
    private int pageNo;
    private int pageSize;

    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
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
}
