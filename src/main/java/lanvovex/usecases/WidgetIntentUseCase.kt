package lanvovex.usecases

import android.content.Context
import android.content.Intent
import android.net.Uri
import widgets.WidgetDestination

/** Builds the intents a widget's clicks start: the destination's deep link in this app, marked as launched from a widget. */
class WidgetIntentUseCase(private val context: Context) {
    /**
     * setPackage keeps the intent inside this app, so no other handler of the URL takes the click.
     * The extra marks widget launches.
     */
    fun createIntent(destination: WidgetDestination): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(destination.url()))
            .setPackage(context.packageName)
            .putExtra("isFromWidget", true)
}
