/*
 * No-op base; override to learn whether a valid address group exists.
 */
package com.calriria.ddqs.customer.listener;

/**
 * 是否有有效地址
 */
public class OnValidAddressGroupListener {
    public void onHasValidAddressGroup(boolean hasIt){

    }
}
