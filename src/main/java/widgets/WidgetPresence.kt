package widgets

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import widget.registry.widgetProviders

/**
 * Builds a map of widget providerId → hasPlacedWidgets by checking AppWidgetManager
 * for each widget provider declared in [widgetProviders].
 */
internal fun Context.widgetPresence(): Map<String, Boolean> {
    // A null manager yields an empty map, so callers see no provider as present rather than every
    // provider as absent.
    val appWidgetManager = AppWidgetManager.getInstance(this) ?: return emptyMap()
    return widgetProviders.associate { provider ->
        val providerComponent = ComponentName(this, provider.klass.java)
        val widgetIds = appWidgetManager.getAppWidgetIds(providerComponent)
        // Duplicate providerIds keep only the last provider's result, since associate overwrites
        // earlier keys.
        provider.id to widgetIds.isNotEmpty()
    }
}
