package com.calriria.ddqs.customer.utils

/**
 * Formats values for display.
 */
class FormatHelper {
    companion object {
        /** "13800000000" becomes "138 0000 0000"; other lengths are shown as they are. */
        fun formatPhone2Gap(phone: String?): String {
            if (phone == null || phone.length != 11) return phone ?: ""
            return "${phone.substring(0, 3)} ${phone.substring(3, 7)} ${phone.substring(7)}"
        }
    }
}
