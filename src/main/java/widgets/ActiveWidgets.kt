package widgets

import android.appwidget.AppWidgetManager
import android.content.Context

/** The number of placed home-screen widgets per widget provider of this app, keyed by the provider's class name. */
fun getActiveWidgets(context: Context): Map<String, Any?> {
    val manager = AppWidgetManager.getInstance(context) ?: return emptyMap()
    return manager.installedProviders
        .filter { it.provider.packageName == context.packageName }
        .associate { it.provider.shortClassName.substringAfterLast('.') to manager.getAppWidgetIds(it.provider).size }
}
