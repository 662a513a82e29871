/*
 * Context helpers: one finds the hosting Activity, the other names the installing package.
 */
package app.common.android

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Build

/**
 * Unwraps ContextWrapper.baseContext recursively; yields null when no Activity is found.
 */
public fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> this.baseContext?.findActivity()
    else -> null
}

/**
 * Returns the package name which installed the app.
 */
public fun Context.getInstallerPackage(): String {
    return try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val installSourceInfo = packageManager.getInstallSourceInfo(packageName)
            // On API 30+, a null installing package falls back to the older lookup.
            installSourceInfo.installingPackageName ?: packageManager.getInstallerPackageName(
                packageName)
        } else {
            packageManager.getInstallerPackageName(packageName)
        }
    } catch (ie: IllegalArgumentException) {
        // Errors return their message instead; any null result becomes "unknown".
        ie.localizedMessage
    } catch (nf: PackageManager.NameNotFoundException) {
        nf.localizedMessage
    } ?: "unknown"
}
