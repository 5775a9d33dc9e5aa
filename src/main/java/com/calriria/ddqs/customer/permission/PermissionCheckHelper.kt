/*
 * Answers whether the app may read location: hasLocationPermission is true when either fine or
 * coarse location is granted, so a user who allowed only approximate location still passes.
 */
package com.calriria.ddqs.customer.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Whether the app holds the permissions its pages need.
 */
class PermissionCheckHelper {
    companion object {
        fun hasLocationPermission(context: Context): Boolean =
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }
}
