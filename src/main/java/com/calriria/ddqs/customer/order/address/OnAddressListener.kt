package com.calriria.ddqs.customer.order.address

/** Callbacks of the address pages: an address was chosen, or the address book handed one back. */
open class OnAddressListener {
    open fun onAddressGotFromAddressBook() {
    }

    open fun onAddressGet(newAddressInfo: LocalAddressInfo) {
    }
}
