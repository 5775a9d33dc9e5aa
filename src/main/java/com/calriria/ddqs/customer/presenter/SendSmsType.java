package com.calriria.ddqs.customer.presenter;

/** Purpose of an SMS code, also passed to the login page as where it was opened from. */
public enum SendSmsType {
    Login(1),
    SameCity(2),
    Personal(3),
    SettingPassword(4);

    private final int type;

    SendSmsType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
