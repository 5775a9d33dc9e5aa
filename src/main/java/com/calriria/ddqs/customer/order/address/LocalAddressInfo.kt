package com.calriria.ddqs.customer.order.address

import com.amap.api.maps.model.LatLng
import com.calriria.ddqs.customer.bean.ExpressOrderAppDetailRequestBean

/**
 * An address as the app keeps it and the address book stores it: the place (address, addressDetail,
 * location "lng,lat"), the extra text (room, floor), the contact, and its book data (id, addressType
 * 1 = pickup, 2 = receiving, defaultFlag 1 = default).
 */
class LocalAddressInfo {
    var id: String? = null
    var address: String? = null
    var addressDetail: String? = null
    var addressExtra: String? = null
    var location: String? = null
    var name: String? = null
    var phone: String? = null
    var extension: String? = null
    var addressType: Int = 0
    var defaultFlag: Int = 0

    companion object {
        /** The text shown for an address: the place followed by the extra text. */
        fun getAddress(extra: String?, detail: String?): String =
            if (extra.isNullOrEmpty()) detail ?: "" else (detail ?: "") + extra

        fun getUserAddress(info: LocalAddressInfo?): String = getAddress(info?.addressExtra, info?.addressDetail)

        fun getFromAddress(detail: ExpressOrderAppDetailRequestBean): LocalAddressInfo = LocalAddressInfo().apply {
            address = detail.fromAddress
            addressDetail = detail.fromAddressDetail
            addressExtra = detail.fromAddressExtra
            location = detail.fromLocation
            name = detail.fromName
            phone = detail.fromPhone
            addressType = 1
        }

        fun getToAddress(detail: ExpressOrderAppDetailRequestBean): LocalAddressInfo = LocalAddressInfo().apply {
            address = detail.toAddress
            addressDetail = detail.toAddressDetail
            addressExtra = detail.toAddressExtra
            location = detail.toLocation
            name = detail.toName
            phone = detail.toPhone
            addressType = 2
        }

        /** The point of a "lng,lat" location, or null when there is none. */
        fun getRealLatLan(location: String?): LatLng? {
            val parts = location?.split(",") ?: return null
            if (parts.size < 2) return null
            val lng = parts[0].trim().toDoubleOrNull() ?: return null
            val lat = parts[1].trim().toDoubleOrNull() ?: return null
            return LatLng(lat, lng)
        }
    }
}
