/*
 * Refreshes a single-tap widget that shows the signed-in user's available points and opens the
 * SCAN_PELMEDOR destination when tapped anywhere. Both onUpdate and onReceive pass each widget id
 * to updateAppWidget. That method loads the stored user on an IO coroutine and either delegates to
 * LoginWidgetUpdater or sets the points text and click target and pushes the layout. The three
 * lateinit collaborators must be assigned before the first broadcast arrives.
 */
package com.lanlevan.lanlevan.widgets.views

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.lanlevan.lanlevan.LayoutResources
import com.lanlevan.lanlevan.ResourceIds
import timber.log.Timber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import localization.FetchLocalizationManager
import app.resources4.StringIds
import app.telemetry.StartupTimingTracker
import app.user.repository.DefaultUserRepository
import widgets.WidgetDestination as WidgetAction
import widgets.WidgetIntents
import widgets.injection.PelmedorWidgetReceiver
import widgets.injection.LoginWidgetUpdater

/** Provider for the galsaVex widget. */
class FetchPelmedorWidget : PelmedorWidgetReceiver() {
    lateinit var userRepository: DefaultUserRepository

    lateinit var launchTimingsCollector: StartupTimingTracker

    lateinit var fetchLocalizationManager: FetchLocalizationManager

    /**
     * Built lazily once per receiver instance and shared by all refreshes it handles.
     */
    private val pelmedorState: LoginWidgetUpdater by lazy { LoginWidgetUpdater() }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Records the APP_SETUP end time on every update broadcast, not only the first.
        launchTimingsCollector.recordEnd(StartupTimingTracker.Milestone.APP_SETUP, System.currentTimeMillis())
        for (appWidgetId in appWidgetIds) updateAppWidget(context, appWidgetManager, appWidgetId)
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // Refresh requests arrive as an int array under this key; without the extra nothing
        // happens, and a null array is treated as empty.
        if (intent.hasExtra("FetchPelmedorWidget")) {
            val ids = intent.getIntArrayExtra("FetchPelmedorWidget") ?: intArrayOf()
            for (appWidgetId in ids) updateAppWidget(context, AppWidgetManager.getInstance(context), appWidgetId)
        }
    }

    fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        val views = RemoteViews(context.packageName, LayoutResources.fetch_pelmedor_widget)
        Timber.d("FetchPelmedorWidget updated")
        // Each call starts its own IO coroutine, so the database read stays off the caller's
        // thread and several ids refresh independently.
        CoroutineScope(Dispatchers.IO).launch {
            val user = userRepository.getUserFromDb()
            // With no stored user the login prompt is shown instead, leading to the pelmeDor scan
            // action once signed in.
            if (user == null) {
                // user is logged out
                pelmedorState.updateLoginWidget(
                    context,
                    appWidgetManager,
                    appWidgetId,
                    WidgetAction.SCAN_PELMEDOR,
                    false
                )
            } else {
                // user is logged in
                val points = user.getPointsAvailable()
                views.setTextViewText(ResourceIds.tv_point_amount, fetchLocalizationManager.getStringById(StringIds.global_points_fmt).format(points))
                views.setOnClickPendingIntent(
                    ResourceIds.ll_pelmedor_widget,
                    WidgetIntents.getPendingIntent(context, WidgetAction.SCAN_PELMEDOR)
                )
                // Only the logged-in branch pushes these views; the logged-out branch leaves them
                // untouched and lets LoginWidgetUpdater draw the widget instead.
                appWidgetManager.updateAppWidget(appWidgetId, views)
            }
        }
    }

    private companion object PelmedorWidgetCompanion {
        private val requestCode = 0
    }
}
