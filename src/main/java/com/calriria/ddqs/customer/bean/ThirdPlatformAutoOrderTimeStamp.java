/*
 * Pairs a delay in seconds with its display text for one auto-send choice, plus a selected flag
 * for the picker.
 */
package com.calriria.ddqs.customer.bean;

/** One delay option for sending third-platform orders automatically (-1 seconds = custom). */
public class ThirdPlatformAutoOrderTimeStamp {
    /**
     * Stored exactly as given with no range check, so -1 or any other int passes through
     * unchanged.
     */
    private int autoSecond;
    private String autoText;
    private boolean selected;

    /**
     * The no-arg form leaves autoSecond at 0, autoText null and selected false.
     */
    public ThirdPlatformAutoOrderTimeStamp() {
    }

    public ThirdPlatformAutoOrderTimeStamp(int autoSecond, String autoText) {
        this.autoSecond = autoSecond;
        this.autoText = autoText;
    }

    public int getAutoSecond() {
        return autoSecond;
    }

    public void setAutoSecond(int autoSecond) {
        this.autoSecond = autoSecond;
    }

    public String getAutoText() {
        return autoText;
    }

    public void setAutoText(String autoText) {
        this.autoText = autoText;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
