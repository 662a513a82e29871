package com.lanlevan.lanlevan.widgets.views

import analytics.AnalyticsTracker
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.widgets.OfferWidgetService
import logging.Logger
import offers.OfferCache
import offerwidget.WidgetCompanion
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class OfferWidget : AppWidgetProvider(), KoinComponent {

    private val offerCache: OfferCache by inject()
    private val analytics: AnalyticsTracker by inject()

    companion object : WidgetCompanion {
        private val TAG = "FetchOfferWidget"
        private const val ACTION_OFFER_TAPPED = "ACTION_OFFER_TAPPED"

        override fun getTag(): String {
            return TAG
        }
    }

    /**
     * The offer id is appended directly to the deep link prefix, so the link must end where the id
     * should begin.
     */
    private fun buildOfferUri(offerId: String) = Uri.parse(WidgetCompanion.DeepLink.GO_TO_OFFER.link + offerId)

    private fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        // Update the widget to be enabled.
        Companion.updateEnabledState(true, offerCache)
        // Prepare an intent for the RemoteViewsFactory that maps the adapter to the view.
        val intent = Intent(context, OfferWidgetService::class.java).apply {
            // The widget id extra alone would not make intents for different widgets distinct, so
            // the data URI below carries it.
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            // When intents are compared, the extras are ignored, so we need to embed the extras into the data.
            data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
        }
        // Prepare a pending intent for the listview and map the OfferWidget broadcast receiver to the intent so it can launch the offer.
        val broadcastReceiverPendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            Intent(context, OfferWidget::class.java).apply {
                // onReceive matches this action to tell an offer tap apart from a refresh
                // broadcast.
                action = ACTION_OFFER_TAPPED // Flags this intent as specific to the widget.
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                // When intents are compared, the extras are ignored, so we need to embed the extras into the data.
                data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
            },
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Android 12 and up require an explicit mutability flag.
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            } else {
                // Before Android 12 no mutability flag is passed; the list template must stay
                // fillable per item.
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )

        // All views are set on the RemoteViews before updateAppWidget pushes them in one call.
        RemoteViews(context.packageName, R.layout.offer_widget).apply {
            setRemoteAdapter(R.id.offer_list_view, intent)
            setPendingIntentTemplate(
                R.id.offer_list_view,
                broadcastReceiverPendingIntent
            )
            // Shows empty_view whenever the adapter has no items.
            setEmptyView(R.id.offer_list_view, R.id.empty_view)
            // Tapping the widget itself goes to Discover.
            setOnClickPendingIntent(R.id.ll_offer_widget, Companion.buildPendingIntent(context, WidgetCompanion.DeepLink.GO_TO_DISCOVER))
            appWidgetManager.updateAppWidget(appWidgetId, this)
        }
    }

    /**
     * Runs when the last widget instance is removed, so the cache is told widgets are off.
     */
    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        Logger.log("$TAG disabled")
        Companion.updateEnabledState(false, offerCache)
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        Logger.log("$TAG enabled")
        Companion.updateEnabledState(true, offerCache)
    }

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // Refresh the ListView data for the widget appWidgetIds passed under the tag extra.
        if (intent.hasExtra(TAG)) {
            // A missing array becomes empty, so the notify call and loop below do nothing.
            val appWidgetIds = intent.getIntArrayExtra(TAG)
                ?: intArrayOf()
            val appWidgetManager = AppWidgetManager.getInstance(context)
            // Make a call to the factory's onDataSetChanged to refresh the listview data.
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.offer_list_view)
            // Update each widget using the appWidgetId.
            appWidgetIds.forEach { appWidgetId ->
                updateWidget(context, AppWidgetManager.getInstance(context), appWidgetId)
            }
        }
        // offer_id will be passed in as an intent extra when offer has been tapped.
        if (intent.action == ACTION_OFFER_TAPPED) {
            // Build a view intent that deep links the user to the offer tapped.
            val offerId: String? = intent.getStringExtra("offer_id")
            // With a blank or missing offer id the intent has no data or NEW_TASK flag and is
            // not started.
            val launchIntent: Intent =
                Intent(Intent.ACTION_VIEW).apply {
                    if (offerId != null && offerId.isNotBlank()) {
                        data = buildOfferUri(offerId)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    // mark the intent as launched from the widget
                    putExtra("isFromWidget", true)
                }
            // Launching from a receiver context needs NEW_TASK, which is only set when an offer id
            // is present.
            if (launchIntent.data != null) {
                context.startActivity(launchIntent)
            }
        }
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // Each widget update records an app setup timestamp before redrawing.
        analytics.logTimestamp(AnalyticsTracker.Event.APP_SETUP, System.currentTimeMillis())

        // Call updateWidget with each appWidgetId
        for (appWidgetId in appWidgetIds) {
            // Each widget id gets its own adapter and tap intents.
            updateWidget(context, appWidgetManager, appWidgetId)
        }
    }
}
