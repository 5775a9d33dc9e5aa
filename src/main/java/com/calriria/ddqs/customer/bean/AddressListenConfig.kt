package com.calriria.ddqs.customer.bean

import com.calriria.ddqs.customer.order.address.OnAddressListener

/** Slots for the listeners waiting for the address pages; each is used once, then cleared by its user. */
object AddressListenConfig {
    private var addressListener: OnAddressListener? = null
    private var addressBookListener: OnAddressListener? = null

    fun getOnAddressListener(): OnAddressListener? = addressListener

    fun setOnAddressListener(listener: OnAddressListener?) {
        addressListener = listener
    }

    fun getOnAddressGotFromAddressBookListener(): OnAddressListener? = addressBookListener

    fun setOnAddressGotFromAddressBookListener(listener: OnAddressListener?) {
        addressBookListener = listener
    }
}
