/*
 * Shows the user's available points on a home-screen widget, or a login prompt when no user is
 * stored. `onUpdate` and a broadcast carrying a "PointIcon" id array both go through
 * `updatePointWidget`. That method reads the user from the database in a coroutine and only then
 * pushes views, so it returns before the widget changes. The point count is formatted with a
 * localized format string, and tapping the widget opens the points hub.
 */
package com.lanlevan.lanlevan.widgets.views

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import androidx.annotation.VisibleForTesting
import com.lanlevan.lanlevan.LayoutResources
import com.lanlevan.lanlevan.ResourceIds
import widgets.injection.LoginWidgetUpdater
import widgets.injection.PointWidgetReceiver
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import localization.FetchLocalizationManager
import app.user.repository.DefaultUserRepository
import app.resources4.StringIds
import app.telemetry.StartupTimingTracker
import widgets.WidgetDestination
import widgets.WidgetIntents

/**
 * Implementation of App Widget functionality.
 */

class PointWidget : PointWidgetReceiver() {

    companion object {
        @VisibleForTesting
        const val DEFAULT_VALUE: Int = 0
    }

    @Inject
    lateinit var userRepository: DefaultUserRepository

    @Inject
    lateinit var launchTimingsCollector: StartupTimingTracker

    @Inject
    lateinit var fetchLocalizationManager: FetchLocalizationManager

    /**
     * Created lazily, so it is only built the first time no user is found.
     */
    val loginWidgetUpdater by lazy { LoginWidgetUpdater() }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)

        if (intent.hasExtra("PointIcon")) {
            // A missing array becomes empty, and then no widget is updated.
            val ids = intent.getIntArrayExtra("PointIcon") ?: intArrayOf()
            for (id in ids) {
                // Tell the AppWidgetManager to perform an update on the current app widget
                val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
                updatePointWidget(context, appWidgetManager, id)
            }
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        launchTimingsCollector.recordEnd(StartupTimingTracker.Milestone.APP_SETUP, System.currentTimeMillis())
        // There may be multiple widgets active, so update all of them
        for (appWidgetId in appWidgetIds) {
            updatePointWidget(context, appWidgetManager, appWidgetId)
        }
    }

    fun updatePointWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        // Construct the RemoteViews object
        val views = RemoteViews(context.packageName, LayoutResources.point_widget)

        timber.log.Timber.d("PointIcon updated")

        // The launch runs on the main dispatcher and is not awaited. The widget is redrawn after
        // `getUserFromDb` returns, and the same code path must cover both the login and the points
        // layouts.
        CoroutineScope(Dispatchers.Main).launch {
            val user = userRepository.getUserFromDb()

            // if user is null, then this need login
            if (user == null) {
                // The login layout is drawn instead of `point_widget`, so the `views` built above
                // are discarded in this branch.
                loginWidgetUpdater.updateLoginWidget(context, appWidgetManager, appWidgetId, WidgetDestination.GO_TO_POINTS_HUB, true)
            } else {
                // Instruct the widget manager to update the widget
                val points = user.getPointsAvailable()
                // `points` is substituted into the localized `global_points_fmt` pattern.
                views.setTextViewText(ResourceIds.tv_point_amount, String.format(fetchLocalizationManager.getStringById(StringIds.global_points_fmt), points))
                views.setOnClickPendingIntent(ResourceIds.ll_point_widget, WidgetIntents.getPendingIntent(context, WidgetDestination.GO_TO_POINTS_HUB))
                appWidgetManager.updateAppWidget(appWidgetId, views)
            }
        }
    }
}
