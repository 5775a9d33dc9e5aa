package com.calriria.ddqs.customer.bean;

/** Answer of a solved block puzzle: the proof that SMS and recharge requests carry. */
public class BlockPuzzleCheckBean {
    private String captchaVerification;

    public String getCaptchaVerification() {
        return captchaVerification;
    }

    public void setCaptchaVerification(String captchaVerification) {
        this.captchaVerification = captchaVerification;
    }
}
