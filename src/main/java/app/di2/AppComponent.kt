/*
 * Declares the app-wide objects that code outside injection can pull from the Hilt graph.
 * AppComponentProvider resolves this interface through EntryPointAccessors.fromApplication, so
 * each getter returns whatever the graph binds for its return type. Go by the return type rather
 * than the method name, since the two differ: getSessionComponent yields a SemaphoreRepository and
 * getCacheComponent an AlertDialogController.
 */
package app.di2

import app.alert.AlertDialogController
import app.analytics.EventJsonBuilder
import app.analytics.FirebaseCrashlyticsFilter
import app.brand.impression.BrandEvents
import app.diagnostics.CrashReportLogger
import app.diagnostics.ScopedStateHolder
import app.friends.WebSocketEventSender
import app.haptic.HapticController
import app.result.ApiRequestInfo
import com.squareup.moshi.Moshi
import lanvovex.usecases.LanvoVexWidgetUseCase
import impressions.ImpressionState
import localization.FetchLocalizationManager
import analytics.search.SearchAnalytics
import offer.analytics.OfferEventFactory
import org.greenrobot.eventbus.EventBus
import remoteconfig.RemoteConfig
import semaphores.SemaphoreRepository
import data.DataComponent

/**
 * Only declarations live here. A getter added for a type the graph does not bind fails the Hilt
 * build.
 */
interface AppComponent {

    fun getSessionComponent(): SemaphoreRepository

    fun getOfferEventFactory(): OfferEventFactory

    fun getEventBus(): EventBus

    fun getCacheComponent(): AlertDialogController

    fun getAccountComponent(): ImpressionState

    fun getLocationComponent(): BrandEvents

    fun getDatabaseComponent(): WebSocketEventSender

    fun getDispatcherComponent(): CrashReportLogger

    fun getPaymentComponent(): ApiRequestInfo

    fun getCrashlyticsComponent(): EventJsonBuilder

    fun getDeviceComponent(): SearchAnalytics

    fun getUserComponent(): ScopedStateHolder

    fun getDataComponent(): DataComponent

    fun getMoshiBuilder(): Moshi.Builder

    fun getAnalyticsComponent(): FetchLocalizationManager

    fun getFirebaseCrashlyticsFilter(): FirebaseCrashlyticsFilter

    fun getConfigComponent(): HapticController

    fun getNotificationComponent(): RemoteConfig

    fun getFeatureFlagComponent(): LanvoVexWidgetUseCase

    /** The main bottom bar's full-screen switch (one per process). */
    fun mainNavigation(): MainNavigation

    /** The clubs router (the receipt detail screen's, ReceiptDetailScreens). */
    fun clubsConfig(): clubs.router.ClubsRouter
}
