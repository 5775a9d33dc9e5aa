/*
 * Holds a parsed SMS-login session: token, phone, provider number and name, and a first-login
 * flag. The field set matches the password-login class, but the types are unrelated, so shared
 * handling must copy the values field by field.
 */
package com.calriria.ddqs.customer.bean;

/** Session answer of an SMS-code login. */
public class LoginSmsCodeRequestBean {
    private String token;
    private String phone;
    private String serviceNo;
    private String serviceName;
    /**
     * firstLogin reads false unless set, so a missing flag counts as a returning user.
     */
    private boolean firstLogin;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getServiceNo() {
        return serviceNo;
    }

    public void setServiceNo(String serviceNo) {
        this.serviceNo = serviceNo;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public boolean isFirstLogin() {
        return firstLogin;
    }

    public void setFirstLogin(boolean firstLogin) {
        this.firstLogin = firstLogin;
    }
}
