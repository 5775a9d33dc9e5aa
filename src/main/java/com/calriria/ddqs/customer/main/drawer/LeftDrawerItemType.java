/*
 * Each entry pairs an int code with a display title, and of(int) maps a code back to its entry.
 */
package com.calriria.ddqs.customer.main.drawer;

/**
 * Entries of the "mine" page, each with its title.
 */
public enum LeftDrawerItemType {
    MyOrder(1, "我的订单"),
    MyWallet(2, "我的钱包"),
    InviteCode(3, "邀请码"),
    Partner(4, "第三方平台订单"),
    DefaultAddress(5, "默认取件地址"),
    CustomService(6, "联系客服"),
    Setting(7, "设置"),
    ContactBusinessesManager(8, "联系商务经理");

    private final int type;
    private final String title;

    LeftDrawerItemType(int type, String title) {
        this.type = type;
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    /**
     * This is a linear scan over values(). A code that matches no entry, such as 0 or 9, gives
     * null, and callers must handle that.
     */
    public static LeftDrawerItemType of(int type) {
        for (LeftDrawerItemType itemType : values()) {
            if (itemType.type == type) return itemType;
        }
        return null;
    }
}
