/*
 * Wraps the list of delay options. The list is null until setList is called, and getList returns
 * that same list object.
 */
package com.calriria.ddqs.customer.bean;

import java.util.ArrayList;

/** The delay options offered for automatic third-platform orders. */
public class ThirdPlatformAutoOrderTimeStampBean {
    private ArrayList<ThirdPlatformAutoOrderTimeStamp> list;

    public ArrayList<ThirdPlatformAutoOrderTimeStamp> getList() {
        return list;
    }

    public void setList(ArrayList<ThirdPlatformAutoOrderTimeStamp> list) {
        this.list = list;
    }
}
