/*
 * Refreshes a home-screen widget that shows the signed-in user's available points and offers five
 * tap targets, each opening a different destination. onUpdate and onReceive both pass each widget
 * id to updateAppWidget. That method reads the stored user on an IO coroutine and then either
 * hands the id to LoginWidgetUpdater for the logged-out state or fills and pushes the points
 * layout. The repository, timing tracker and localization manager are lateinit, so they must be
 * assigned before the first broadcast reaches onUpdate or onReceive, or accessing them throws.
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
import widgets.injection.IconWidgetReceiver
import widgets.injection.LoginWidgetUpdater

/** Provider for the icon widget. */
class FetchIconWidget : IconWidgetReceiver() {
    lateinit var userRepository: DefaultUserRepository

    lateinit var launchTimingsCollector: StartupTimingTracker

    lateinit var fetchLocalizationManager: FetchLocalizationManager

    /**
     * Created on first use, then reused by every later refresh from this receiver instance.
     */
    private val iconState: LoginWidgetUpdater by lazy { LoginWidgetUpdater() }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Marks the end of the APP_SETUP milestone with the wall-clock time of each update
        // broadcast, before any widget is redrawn.
        launchTimingsCollector.recordEnd(StartupTimingTracker.Milestone.APP_SETUP, System.currentTimeMillis())
        for (appWidgetId in appWidgetIds) updateAppWidget(context, appWidgetManager, appWidgetId)
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // Other code can request a refresh by sending an int array of widget ids under this key; a
        // missing extra is ignored and a null array becomes empty, so nothing is redrawn.
        if (intent.hasExtra("FetchIconWidget")) {
            val ids = intent.getIntArrayExtra("FetchIconWidget") ?: intArrayOf()
            for (appWidgetId in ids) updateAppWidget(context, AppWidgetManager.getInstance(context), appWidgetId)
        }
    }

    fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        // The layout is inflated on the calling thread and filled inside the coroutine, so this
        // method returns before the widget actually changes.
        val views = RemoteViews(context.packageName, LayoutResources.fetch_icon_widget)
        Timber.d("FetchIconWidget updated")

        CoroutineScope(Dispatchers.IO).launch {
            val user = userRepository.getUserFromDb()
            if (user == null) {
                // user is logged out
                iconState.updateLoginWidget(
                    context,
                    appWidgetManager,
                    appWidgetId,
                    WidgetAction.GO_TO_DISCOVER,
                    false
                )
            } else {
                // user is logged in
                val pts = user.getPointsAvailable()
                // The points value is formatted into the localized format string looked up by id,
                // so the displayed text follows the current localization.
                views.setTextViewText(ResourceIds.tv_point_amount, fetchLocalizationManager.getStringById(StringIds.global_points_fmt).format(pts))

                // 1. Set up click intents for each button
                views.setOnClickPendingIntent(
                    ResourceIds.ll_icon_widget,
                    WidgetIntents.getPendingIntent(context, WidgetAction.GO_TO_DISCOVER)
                )
                // Besides the whole-widget tap, four icons each get their own destination: iv_scan
                // to SNAP_RECEIPT, iv_galsavex to SCAN_PELMEDOR, iv_refer_friend to GO_TO_REFERRAL
                // and iv_rewards to GO_TO_REWARDS.
                views.setOnClickPendingIntent(
                    ResourceIds.iv_scan,
                    WidgetIntents.getPendingIntent(context, WidgetAction.SNAP_RECEIPT)
                )
                views.setOnClickPendingIntent(
                    ResourceIds.iv_galsavex,
                    WidgetIntents.getPendingIntent(context, WidgetAction.SCAN_PELMEDOR)
                )
                views.setOnClickPendingIntent(
                    ResourceIds.iv_refer_friend,
                    WidgetIntents.getPendingIntent(context, WidgetAction.GO_TO_REFERRAL)
                )
                views.setOnClickPendingIntent(
                    ResourceIds.iv_rewards,
                    WidgetIntents.getPendingIntent(context, WidgetAction.GO_TO_REWARDS)
                )

                // 3. Update the widget instance
                appWidgetManager.updateAppWidget(appWidgetId, views)
            }
        }
    }

    private companion object IconWidgetCompanion {
        private val requestCode = 0
    }
}
