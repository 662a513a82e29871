package appinfo

import android.content.Context

/**
 * The package name of [context]; every context of the app gives the same one.
 */
object AppInfo {
    fun getPackageName(context: Context): String = context.packageName
}
