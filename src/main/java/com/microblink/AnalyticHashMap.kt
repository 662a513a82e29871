/*
 * Builds a string map of app version and device details, plus an optional throwable, when
 * constructed, and delegates all map operations to a HashMap.
 */
package com.microblink

import android.content.Context
import com.microblink.core.Timberland

/**
 * JvmOverloads lets Java callers leave out throwable; the map stays mutable after construction.
 */
internal class AnalyticHashMap @JvmOverloads constructor(context: Context, throwable: Throwable? = null) :
    MutableMap<String, String> by HashMap() {
    init {
        try {
            val versionInfo = mapOf(
                "version_name" to BlinkReceiptSdk.versionName(context),
                "version_code" to BlinkReceiptSdk.versionCode(context),
                "package_name" to BlinkReceiptSdk.packageName(context)
            )

            // Version and device entries are merged and written in one putAll, so if
            // deviceInformation fails, none of them reach the map.
            BlinkReceiptSdk.deviceInformation(context).also { information ->
                (versionInfo + mapOf(
                    "android_release" to information.androidRelease,
                    "device_model" to information.deviceModel,
                    "device_name" to information.deviceName,
                    "manufacturer" to information.manufacturer,
                    "api_level" to information.apiLevel.toString(),
                    "auto_focus_supported" to information.isAutofocusSupported.toString(),
                    "camera_has_flash" to information.isCameraHasFlash.toString(),
                    "screen_height" to information.screenHeight.toString(),
                    "screen_width" to information.screenWidth.toString()
                )).let(::putAll)
            }
            throwable?.also {
                put("throwable", throwable.toString())
            }
        } catch (throwable: Throwable) {
            // Failures are logged and swallowed, so construction never throws, but the map may be
            // empty or partial.
            Timberland.e(throwable)
        }
    }
}
