/*
 * Composable that opens WebActivity for the given url and title from the current context's
 * activity, inside an effect keyed on activity, url and title, so the launch reruns only when one
 * of those changes.
 */
package app.boost.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.common.android.findActivity
import app.diagnostics.ErrorReporter
import com.lanlevan.lanlevan.fetchlib.activities.WebActivity

@Composable
fun openUrl(url: String, title: String) {
    val context: Context = LocalContext.current
    val activity: Activity? = findActivity(context)
    LaunchedEffect(activity, url, title) {
        // With no activity, nothing starts and nothing is reported.
        if (activity != null) {
            val intent: Intent = WebActivity.newIntent(activity, title, url)
            try {
                activity.startActivity(intent)
            } catch (e: Exception) {
                // A failed launch is reported instead of being thrown.
                ErrorReporter.getInstance().reportError(e, null)
            }
        }
    }
}
