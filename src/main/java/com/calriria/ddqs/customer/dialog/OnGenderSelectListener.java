/*
 * Callback base whose empty onGenderSelect receives a gender code and its display text.
 */
package com.calriria.ddqs.customer.dialog;

public class OnGenderSelectListener {
    public void onGenderSelect(int genderCode, String genderText) {
    }
}
