package com.calriria.ddqs.customer.utils;

import java.util.regex.Pattern;

/**
 * Input rules of the forms: phone numbers and login passwords.
 */
public final class VerificationRuleUtil {
    /** An 11-digit mobile number (1[3-9]…) or a landline with its area code, e.g. 020-12345678. */
    private static final Pattern PHONE = Pattern.compile("1[3-9]\\d{9}|0\\d{2,3}-?\\d{7,8}");
    /** 6 to 20 characters made of letters and digits, with at least one of each. */
    private static final Pattern PASSWORD = Pattern.compile("(?=.*[A-Za-z])(?=.*\\d)[A-Za-z\\d]{6,20}");

    private VerificationRuleUtil() {
    }

    public static boolean isPhoneNo(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean isLoginPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }
}
