/*
 * Refreshes six widget providers at once. A Glance widget is redrawn through updateAll on a
 * background coroutine. Five other providers each get an explicit ACTION_APPWIDGET_UPDATE
 * broadcast that carries their current widget ids. updateAll is the only public entry point. The
 * private helpers repeat the same steps and differ only in the provider class and the extra key.
 * No state is kept between calls.
 */
package widgets

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.glance.appwidget.updateAll
import app.infra.CoroutineContextProvider
import app.logging.Logger2
import com.lanlevan.lanlevan.widgets.views.FetchPelmedorWidget
import com.lanlevan.lanlevan.widgets.views.FetchIconWidget
import com.lanlevan.lanlevan.widgets.views.FetchPointCameraWidget
import com.lanlevan.lanlevan.widgets.views.OfferWidgetRedesigned
import com.lanlevan.lanlevan.widgets.views.PointWidget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import leaderboard.widget.ReferralWidgetViewModel

/**
 * Holds only the coroutine context source and the Context that is used for AppWidgetManager
 * lookups and broadcasts.
 */
class WidgetUpdater(
    private val coroutineContextProvider: CoroutineContextProvider,
    private val context: Context,
) {

    fun updateAll() {
        Logger2.log("Updating all widgets")
        // Each call creates a new scope that is not stored anywhere. The Glance update can
        // therefore still be running after updateAll returns, and the broadcasts below do not wait
        // for it.
        CoroutineScope(coroutineContextProvider.defaultContext).launch {
            ReferralWidgetViewModel().updateAll(context)
        }
        // These run on the calling thread, one after another. Each one queries AppWidgetManager
        // and sends its broadcast before the next starts.
        updatePointWidget()
        updateFetchIconWidget()
        updateFetchCameraWidget()
        updateFetchPelmedorWidget()
        updateOfferWidget()
    }

    private fun updatePointWidget() {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, PointWidget::class.java)
        // Ids are read at this moment, so a widget placed later is not included. With no placed
        // widgets, an empty array is still sent.
        val widgetIds = appWidgetManager.getAppWidgetIds(componentName)
        // The intent names the provider component, so only that receiver gets this action.
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
        intent.component = componentName
        // The ids go under a provider-specific key, not AppWidgetManager.EXTRA_APPWIDGET_IDS, so
        // only a receiver that reads "PointIcon" finds them.
        intent.putExtra("PointIcon", widgetIds)
        context.sendBroadcast(intent)
    }

    /**
     * Same steps as updatePointWidget, with the ids under "FetchIconWidget".
     */
    private fun updateFetchIconWidget() {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, FetchIconWidget::class.java)
        val widgetIds = appWidgetManager.getAppWidgetIds(componentName)
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
        intent.component = componentName
        intent.putExtra("FetchIconWidget", widgetIds)
        context.sendBroadcast(intent)
    }

    /**
     * Same steps, with the ids under "FetchPointCameraWidget".
     */
    private fun updateFetchCameraWidget() {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, FetchPointCameraWidget::class.java)
        val widgetIds = appWidgetManager.getAppWidgetIds(componentName)
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
        intent.component = componentName
        intent.putExtra("FetchPointCameraWidget", widgetIds)
        context.sendBroadcast(intent)
    }

    /**
     * Same steps, with the ids under "FetchPelmedorWidget".
     */
    private fun updateFetchPelmedorWidget() {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, FetchPelmedorWidget::class.java)
        val widgetIds = appWidgetManager.getAppWidgetIds(componentName)
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
        intent.component = componentName
        intent.putExtra("FetchPelmedorWidget", widgetIds)
        context.sendBroadcast(intent)
    }

    /**
     * Same steps for OfferWidgetRedesigned. Here the key "FetchOfferWidget" differs from the class
     * name.
     */
    private fun updateOfferWidget() {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val componentName = ComponentName(context, OfferWidgetRedesigned::class.java)
        val widgetIds = appWidgetManager.getAppWidgetIds(componentName)
        val intent = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
        intent.component = componentName
        intent.putExtra("FetchOfferWidget", widgetIds)
        context.sendBroadcast(intent)
    }
}
