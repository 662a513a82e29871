package socialhelpers

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Reads whether the contacts permission is granted; sharedPreferences holds the user's sync choices. */
class ContactPermissionHelper(
    private val context: Context,
    val sharedPreferences: SharedPreferences,
) {
    /**
     * Reads the current grant on every call, so a permission revoked in settings shows up at the
     * next check.
     */
    fun hasContactPermission(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED
}
