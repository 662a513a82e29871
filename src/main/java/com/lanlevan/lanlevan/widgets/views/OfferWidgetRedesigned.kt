/*
 * Builds and refreshes a home-screen widget that lists offers, and handles taps on those offers.
 * `updateOfferWidget` wires the widget's list to `OfferWidgetService` as its remote adapter. It
 * also gives the list a shared tap template that broadcasts back to this receiver, and makes a tap
 * on the widget body open the discover destination. `onUpdate` and the "FetchOfferWidget"
 * broadcast both rebuild views through `updateOfferWidget`. The "ACTION_OFFER_TAPPED" broadcast
 * turns the tapped item's "offer_id" into an offer deep link and starts it.
 */
package com.lanlevan.lanlevan.widgets.views

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews
import androidx.annotation.VisibleForTesting
import com.lanlevan.lanlevan.LayoutResources
import com.lanlevan.lanlevan.ResourceIds
import app.infra.ErrorReporter
import widgets.injection.OfferWidgetRedesignedReceiver
import javax.inject.Inject
import app.telemetry.StartupTimingTracker
import widgets.WidgetDestination
import widgets.WidgetIntents

/**
 * Implementation of App Widget functionality.
 */

class OfferWidgetRedesigned : OfferWidgetRedesignedReceiver() {
    @Inject
    lateinit var launchTimingsCollector: StartupTimingTracker

    @Inject
    lateinit var errorHandlingUtils: ErrorReporter

    companion object {
        @VisibleForTesting
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun updateOfferWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
            // This intent is passed to `setRemoteAdapter`, so it decides which
            // `OfferWidgetService` supplies the list rows.
            val serviceIntent = Intent(context, OfferWidgetService::class.java)
            serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            // Setting the data to the intent's own URI string puts the widget id into the intent's
            // identity. Intents that differ only in extras compare as equal, so without this every
            // widget could be served by one cached adapter.
            serviceIntent.data = Uri.parse(serviceIntent.toUri(Intent.URI_INTENT_SCHEME))

            val offerTappedIntent = Intent(context, OfferWidgetRedesigned::class.java)
            offerTappedIntent.action = "ACTION_OFFER_TAPPED"
            offerTappedIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            // The same trick keeps each widget's PendingIntent distinct even though all of them
            // use request code 0. `FLAG_UPDATE_CURRENT` then refreshes the extras of the one that
            // matches.
            offerTappedIntent.data = Uri.parse(offerTappedIntent.toUri(Intent.URI_INTENT_SCHEME))
            // List items supply a fill-in intent that is merged into this template; the fill-in
            // carries the "offer_id" read in `onReceive`.
            val offerTappedPendingIntent: PendingIntent = PendingIntent.getBroadcast(
                context,
                0,
                offerTappedIntent,
                // The template must stay mutable so list items can fill in their own extras
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
            )

            // Construct the RemoteViews object
            val views = RemoteViews(context.packageName, LayoutResources.offer_widget).apply {
                setRemoteAdapter(ResourceIds.offer_list_view, serviceIntent)
                setPendingIntentTemplate(ResourceIds.offer_list_view, offerTappedPendingIntent)
                // `empty_view` is shown instead of the list while the adapter reports zero items.
                setEmptyView(ResourceIds.offer_list_view, ResourceIds.empty_view)
                setOnClickPendingIntent(
                    ResourceIds.ll_offer_widget,
                    WidgetIntents.getPendingIntent(context, WidgetDestination.GO_TO_DISCOVER)
                )
            }

            // Instruct the widget manager to update the widget
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The superclass call comes first so standard widget broadcasts still reach `onUpdate`
        // before the custom extras and action are checked.
        super.onReceive(context, intent)

        if (intent.hasExtra("FetchOfferWidget")) {
            // A missing array becomes empty, so nothing is refreshed and no error is reported.
            val ids = intent.getIntArrayExtra("FetchOfferWidget") ?: intArrayOf()
            val appWidgetManager = AppWidgetManager.getInstance(context)
            // `notifyAppWidgetViewDataChanged` makes the list's factory reload its data. The views
            // are then rebuilt for each id. Any exception is reported and swallowed, so one
            // failure never crashes the broadcast.
            try {
                // Tell the AppWidgetManager to perform an update on the current app widget
                appWidgetManager.notifyAppWidgetViewDataChanged(ids, ResourceIds.offer_list_view)

                for (id in ids) {
                    updateOfferWidget(context, appWidgetManager, id)
                }
            } catch (e: Exception) {
                errorHandlingUtils.reportError(e, null)
            }
        }
        if (intent.action == "ACTION_OFFER_TAPPED") {
            val clickedOfferId = intent.getStringExtra("offer_id")
            val offerIntent = Intent(Intent.ACTION_VIEW)
            // With a blank or missing offer id the intent has no data and no new-task flag, so it
            // is not started.
            if (clickedOfferId.isNullOrBlank().not()) {
                // For example, an offer id of "42" gives the `GO_TO_OFFER` deep-link prefix
                // followed by "42". `FLAG_ACTIVITY_NEW_TASK` is required because the activity is
                // started from a receiver context rather than an activity.
                offerIntent.data = Uri.parse(WidgetDestination.GO_TO_OFFER.deepLinkPrefix + clickedOfferId)
                offerIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            offerIntent.putExtra("isFromWidget", true)
            if (offerIntent.data != null) {
                context.startActivity(offerIntent)
            }
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // The APP_SETUP milestone is closed with the current wall-clock time on every update,
        // before any widget is redrawn.
        launchTimingsCollector.recordEnd(StartupTimingTracker.Milestone.APP_SETUP, System.currentTimeMillis())
        // There may be multiple widgets active, so update all of them
        appWidgetIds.forEach { appWidgetId -> updateOfferWidget(context, appWidgetManager, appWidgetId) }
    }
}
