package com.ixtaren.internal.util

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Point
import android.os.BatteryManager
import android.os.Build

internal object DeviceUtils {

    @JvmStatic
    fun getDisplayResolution(context: Context): Point {
        context.resources.displayMetrics.let { metrics ->
            return Point(metrics.widthPixels, metrics.heightPixels)
        }
    }

    /**
     * Registering a null receiver only reads the sticky battery intent and registers nothing.
     * Returns a percentage, or -1 when the intent or an extra is missing. Level 9 of scale 10
     * gives 90.
     */
    @JvmStatic
    fun getCurrentBatteryLevel(context: Context): Int {
        val batteryStatus =
            context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        if (batteryStatus != null) {
            val level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            if (level >= 0 && scale >= 0) {
                return (level * 100 / scale)
            }
        }
        return -1
    }

    /**
     * EXTRA_PLUGGED is 0 on battery, so only a positive value counts as plugged in. A missing
     * extra or missing intent gives false.
     */
    @JvmStatic
    fun isDevicePluggedIn(context: Context): Boolean {
        val batteryStatus =
            context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        if (batteryStatus != null) {
            val status: Int = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
            return status > 0
        }
        return false
    }

    @JvmStatic
    fun isEmulator(): Boolean {
        try {
            // && binds tighter than ||, so BRAND and DEVICE must both start with "generic".
            return (Build.HARDWARE.contains("vbox86")
                || Build.FINGERPRINT.startsWith("unknown")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")
                || "google_sdk" == Build.PRODUCT)
        } catch (e: Exception) {
            // Any exception while reading Build fields is reported as not an emulator.
            return false
        }
    }

    // region Build Version Checks

    /**
     * @return true if the runtime device version is Marshmallow (6) or above
     */
    @JvmStatic
    fun hasMarshmallowAndAbove(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    /**
     * @return true if the runtime device version is Lollipop (5) or above
     */
    @JvmStatic
    fun hasLollipopAndAbove(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
    }

    /**
     * @return true if the runtime device version is Jellybean (4.1) or above
     */
    @JvmStatic
    fun hasJellybeanAndAbove(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
    }

    /**
     * @return true if the runtime device version is Jellybean MR1 (4.2) or above
     */
    @JvmStatic
    fun hasJellybeanMr1AndAbove(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
    }

    /**
     * @return true if the runtime device version is Q (10) or above
     */
    @JvmStatic
    fun hasAndroidQAndAbove(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    @JvmStatic
    fun hasAndroidSAndAbove(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    }

    // endregion
}
