/*
 * Dialog button handler that opens the system app-details settings screen for this app's package,
 * using ACTION_APPLICATION_DETAILS_SETTINGS with a package: URI. The button that was pressed is
 * ignored.
 */
package app.main.handlers

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.lanlevan.lanlevan.activities.main.MainActivity

class OpenAppSettingsListener(private val activity: MainActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.startActivity(
            Intent(
                android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.packageName, null)
            )
        )
    }
}
