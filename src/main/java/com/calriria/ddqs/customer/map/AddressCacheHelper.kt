package com.calriria.ddqs.customer.map

import com.calriria.ddqs.customer.order.address.LocalAddressInfo

/**
 * The place the user was last located at, kept for the pages that start from it.
 */
class AddressCacheHelper {
    companion object {
        @JvmStatic
        var curAddressInfo: LocalAddressInfo = LocalAddressInfo()

        /** [lngLat] is "lng,lat"; [title] is the place's name, [address] its street address. */
        fun onNewAddressFresh(address: String?, title: String?, lngLat: String?) {
            curAddressInfo = LocalAddressInfo().apply {
                this.address = address
                this.addressDetail = title
                this.location = lngLat
            }
        }
    }
}
