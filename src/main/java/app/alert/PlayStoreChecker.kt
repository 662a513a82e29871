/*
 * Detects the Play Store by looking up its package; a name-not-found failure means it is not
 * installed.
 */
package app.alert

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import javax.inject.Inject

class PlayStoreChecker @Inject constructor(
    private val applicationContext: Context
) {
    fun isPlayStoreInstalled(): Boolean {
        val packageManager = applicationContext.packageManager
        return try {
            // From Android 13 the lookup takes PackageInfoFlags, while older versions only offer
            // the int-flag overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getPackageInfo("com.android.vending", PackageManager.PackageInfoFlags.of(0))
            } else {
                packageManager.getPackageInfo("com.android.vending", 0)
            }
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
