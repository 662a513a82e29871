/*
 * Home-screen widget provider that shows a list of offers supplied through OfferWidgetService and
 * turns taps on list items into offer deep links. Each update builds RemoteViews with a remote
 * adapter, a broadcast template for item taps, an empty view and a click on the whole widget that
 * opens the discover deep link. Item taps return to onReceive as ACTION_OFFER_TAPPED broadcasts.
 * Broadcasts carrying the TAG extra refresh the widget ids they list. Enabled state is passed to
 * updateEnabledState together with the injected repository.
 */
package com.lanlevan.lanlevan.widgets

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.RemoteViews
import com.lanlevan.lanlevan.hop.R
import com.lanlevan.lanlevan.utils.timings.LaunchTimingsCollector
import logging.Logger
import offers.OfferRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class OfferWidget : AppWidgetProvider(), KoinComponent {
    val offerRepository: OfferRepository by inject()
    val timingsCollector: LaunchTimingsCollector by inject()

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        // The APP_SETUP timing is recorded when the system requests an update, before any widget
        // is drawn.
        timingsCollector.recordTiming(
            LaunchTimingsCollector.TimingMetric.APP_SETUP,
            System.currentTimeMillis(),
        )
        for (appWidgetId in appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId)
        }
    }

    fun updateWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
    ) {
        // The widget is reported as enabled on every per-widget update, not only in onEnabled.
        updateEnabledState(isEnabled = true, offerRepository)

        val intent =
            Intent(context, OfferWidgetService::class.java).apply {
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                // Writing the intent into its own data URI makes each widget id's intent distinct
                // under Intent.filterEquals, so widgets do not share one list adapter.
                data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
            }

        // PendingIntent template that broadcasts item taps back to this provider
        val offerTappedIntent = Intent(context, OfferWidget::class.java).apply {
            action = "ACTION_OFFER_TAPPED"
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            // All widgets use request code 0, so this distinct data URI keeps each widget's
            // PendingIntent separate instead of FLAG_UPDATE_CURRENT overwriting a single shared
            // one.
            data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
        }
        val offerTappedPendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            offerTappedIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // From Android S onward the mutability flag must be given explicitly, and the
                // template must be mutable so fill-in extras from each list item can be merged
                // into it.
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            },
        )

        val remoteView =
            RemoteViews(context.packageName, R.layout.offer_widget).apply {
                setRemoteAdapter(R.id.offer_list_view, intent)
                setPendingIntentTemplate(R.id.offer_list_view, offerTappedPendingIntent)
                // The empty_view layout is shown in place of the list while the adapter reports no
                // items.
                setEmptyView(R.id.offer_list_view, R.id.empty_view)
                setOnClickPendingIntent(
                    R.id.ll_offer_widget,
                    createPendingIntent(
                        context,
                        FetchWidgetIdentifier.WidgetDeeplink.GO_TO_DISCOVER,
                    ),
                )
            }

        appWidgetManager.updateAppWidget(appWidgetId, remoteView)
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        Logger.log(TAG + " enabled")
        updateEnabledState(isEnabled = true, offerRepository)
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        Logger.log(TAG + " disabled")
        updateEnabledState(isEnabled = false, offerRepository)
    }

    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        super.onReceive(context, intent)
        // The TAG extra holds an int array of widget ids, and a missing array becomes empty, so
        // nothing is refreshed. Notifying a data change makes the list reload before each widget's
        // views are rebuilt.
        if (intent.hasExtra(TAG)) {
            val widgetIds =
                intent.getIntArrayExtra(TAG) ?: intArrayOf()
            AppWidgetManager.getInstance(context)
                .notifyAppWidgetViewDataChanged(
                    widgetIds,
                    R.id.offer_list_view,
                )
            for (appWidgetId in widgetIds) {
                updateWidget(context, AppWidgetManager.getInstance(context), appWidgetId)
            }
        }

        // Handle tap events for offer items
        if (intent.action == "ACTION_OFFER_TAPPED") {
            val offerId = intent.getStringExtra("offer_id")
            val deeplinkIntent = Intent(Intent.ACTION_VIEW).apply {
                // With a blank or missing offer id the intent has no data URI and no NEW_TASK
                // flag, so it is not started.
                if (!offerId.isNullOrBlank()) {
                    data = buildOfferUri(offerId)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                putExtra("isFromWidget", true)
            }
            // A tap that carries no offer id starts nothing.
            if (!offerId.isNullOrBlank()) {
                context.startActivity(deeplinkIntent)
            }
        }
    }

    /**
     * The raw offer id is appended to the GO_TO_OFFER deeplink URL without encoding, so an id of
     * "42" yields that URL ending in "42".
     */
    fun buildOfferUri(offerId: String): Uri =
        Uri.parse("${FetchWidgetIdentifier.WidgetDeeplink.GO_TO_OFFER.deeplinkUrl}$offerId")

    companion object OfferWidgetCompanion : FetchWidgetIdentifier {
        // TAG is both the prefix for log messages and the extra key that holds widget ids in
        // refresh broadcasts.
        override val TAG = "FetchOfferWidget"
    }
}
