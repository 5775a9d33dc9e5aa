/*
 * No-op base; override to react when a new service number is delivered.
 */
package com.calriria.ddqs.customer.listener;

public class OnHeaderParamsUpdateListener {
    public void onServiceNoUpdate(String serviceNo){

    }
}
