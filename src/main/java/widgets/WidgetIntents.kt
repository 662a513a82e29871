package widgets

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri

/** Click intents of the home-screen widgets. */
object WidgetIntents {
    /** Opens [destination]'s deep link in the app, marked as launched from a widget. */
    fun getPendingIntent(context: Context, destination: WidgetDestination): PendingIntent {
        // setPackage keeps the deep link inside this app.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(destination.url()))
            .setPackage(context.packageName)
            .putExtra("isFromWidget", true)
        // FLAG_IMMUTABLE is required from Android 12 on. FLAG_UPDATE_CURRENT refreshes the extras
        // of an existing matching PendingIntent.
        return PendingIntent.getActivity(
            context,
            destination.ordinal,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
}
