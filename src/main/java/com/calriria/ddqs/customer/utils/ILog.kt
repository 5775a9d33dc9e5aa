package com.calriria.ddqs.customer.utils

/**
 * Second name of the app's debug log; writes through [MLog].
 */
class ILog {
    companion object {
        fun e(msg: String?) = MLog.e(msg)
    }
}
