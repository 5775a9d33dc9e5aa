/*
 * Plain holder for one selectable goods entry: a name, two icon references and a selection flag,
 * each reached through its getter and setter.
 */
package com.calriria.ddqs.customer.bean;

/** One goods type offered for an order, with its icon URLs. */
public class ExpressOrderBaseGoodsListRequestBean {
    private String name;
    private String icon;
    private String activeIcon;
    /**
     * selected defaults to false. Setting it on one entry changes no other entry, so keeping a
     * single choice across a list is up to the caller.
     */
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getActiveIcon() {
        return activeIcon;
    }

    public void setActiveIcon(String activeIcon) {
        this.activeIcon = activeIcon;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
