/*
 * No-op base; override onVerifySuccess to receive the value a successful verification produces.
 */
package com.calriria.ddqs.customer.listener;

public class OnBlockPuzzleVerifyListener {

    public void onVerifySuccess(String value){

    }
}
