/*
 * Connects MainActivity to navigation, analytics and the app's repositories by turning events
 * posted on an EventBus into tab switches, NavController navigations, dialogs, toasts and tab
 * badges through its @Subscribe handlers. Most screen changes go through a
 * PerformNavigationDirectionsEvent, which onPerformNavigationDirectionsEvent filters for
 * duplicates and hands to navigateTo, while tab changes go through setTab. Deep links arrive as
 * URL strings, are parsed by pushNotificationUtil into a PushNotificationAction, and
 * handleDeepLinkAction records analytics before launching PerformPushNotification. The shared
 * state is navController, which the activity must assign before navigation or initialize can do
 * anything, and isBottomSheetShowing, which lets only one error sheet show at a time. Most work
 * runs in the activity's lifecycleScope, but several handlers start standalone CoroutineScope
 * instances that are not cancelled with the activity.
 */
package app.main.presenter

import app.listeners.ResultListener
import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import authweb.AuthWebExtension
import events.ConnectionErrorClosedEvent
import app.list.NoOpPlayerComponent
import bottomsheets.PersonalRecord2
import app.repos.continuations.BrandsRepository
import app.sqlerror.KeyValueStore
import discover.refresh.RefreshCarouselIfNotActiveUseCase
import app.clubs.deeplink.ClubsDeepLinkNavigator
import com.eldatra.core.common.extensions.mapOfNotNull
import com.eldatra.core.navigation.PushNotificationAction
import com.lanlevan.lanlevan.fragments.rewards.RewardsNavigationArea
import com.eldatra.data.social.api.enums.SocialAreas
import com.eldatra.receiptdetail.data.api.models.Source
import com.eldatra.search.data.api.models.SearchType
import com.lanlevan.lanlevan.NavGraphMainDirections
import com.lanlevan.lanlevan.R
import com.lanlevan.lanlevan.ResourceIds
import app.collection.ScreenBadgeFlags
import kotlinx.coroutines.flow.update
import com.lanlevan.lanlevan.activities.main.MainActivity
import com.lanlevan.lanlevan.fetchlib.activities.WebActivity
import com.lanlevan.lanlevan.fetchlib.data.model.AppVersionStatusReceivedEvent
import app.user.validation.UserNameCheck
import events.AlertDialogClosedEvent
import discover.DiscoverRepository
import app.search.usecases.SearchModeRouter
import app.content.ContentLoader
import pelmedor.navigation.PelmedorNavigator
import com.lanlevan.lanlevan.events.BottomNavOptions
import app.events4.ClickEvent
import app.events4.DiscoverFragmentEvent
import app.events4.DismissEvent
import app.events4.DisplayErrorBottomSheetEvent
import app.events4.DoDeepLinkEvent
import app.events4.EventMarker
import app.events4.FetchChangeDrawableWindowBoundsEvent
import app.events4.FetchShowLoadingDialogEvent
import app.events4.FullScreenToggleEvent
import app.events4.GoToReceiptDetailsEvent
import app.events4.GoToDalnoVelEvent
import app.events4.InitiatePelmeDorScanEvent
import app.events4.PerformNavigationDirectionsEvent
import app.events4.PlaceholderEvent
import app.events.PushNotificationEvent
import app.events4.RetryEvent
import app.events4.ScanNavigationEvent
import app.events4.SearchEvent
import app.events4.ShowToastEvent
import app.events4.SingletonEvent
import app.events4.UserRefreshRequestEvent
import app.events4.ViewBrandDetailEvent
import app.events4.ViewOfferDetailEvent
import app.events4.ViewUrlEvent
import app.websocket.events2.FeatureFlags
import app.websocket.events2.FlagsProvider
import semaphores.SemaphoreFlagRepository
import semaphores.PromptSemaphoreProvider
import semaphores.SemaphoreRepository
import app.friends.SendGeoDataUseCase
import fetch.requests.RequestHeaders
import inbox.manager.InboxManager
import app.placeholder.PlaceholderMarker
import app.infra.CoroutineContextProvider
import app.infra.ErrorReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import localization.FetchLocalizationManager
import timber.log.Timber as Logger
import app.me.domain.ShouldUseMeComposeDeeplinkUseCase
import app.analytics.FetchDataDogMetricSender
import app.analytics.FirebaseCrashlyticsFilter
import app.navigation.AnalyticsHolder
import app.navigation.AppLinkTarget
import app.navigation.DiscoverDeepLinkManager
import app.navigation.FlagsDeeplinkRouter
import app.navigation.MainTabNavigator as NavigationHelper
import app.navigation.TabAccessTracker
import navutils.hasDestination
import navutils.navigateSafe
import app.navanalytics.navigationProperties
import navutils.toBuilder
import app.connectivity.ConnectionListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import lorritec.LorriTecNavigator
import app.push.PushNotificationPreferences
import app.push.PushNotificationUtil
import app.scan.ReceiptProcessedStatusEvent
import app.social.navigation.PersonalRecordDeepLinkNavigator
import events.ReferralCodeSubmitEvent
import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigProvider
import app.marketing.AppReviewDisplayManager
import app.marketing.DisplayInAppReview
import app.redemption.RewardsNotificationManager
import app.receipt.analytics.ReceiptScanUseCase
import app.analytics2.ScreenViewedAnalyticsHandler
import com.lanlevan.lanlevan.social.viewmodels.OutgoingFriendRequestActions as OutboundSelectionAction
import com.lanlevan.lanlevan.social.viewmodels.IncomingFriendRequestActions as SocialSelectionAction
import app.social.SocialNavigationManager
import app.social.SocialNotificationManager
import com.lanlevan.lanlevan.social.events.UndoActionType
import app.events3.RequestSocialBadgeUpdateEvent
import app.events3.UndoFriendRequestActionEvent
import app.events3.UpdateSocialTabBadgeEvent
import socialflags.ComposeSocialFlag
import sync.handlers.EventHandler
import app.support.zendesk.SupportManager
import tabs.model.TabDefinition
import analytics2.AnalyticsEvent
import app.diagnostics.AppUiHelper
import app.diagnostics.ErrorReporter.NavigationException
import app.diagnostics.NotificationPermissionsChecker
import snackbar.undo.UndoSnackbarData
import app.ui.zoom.SnackbarEvent
import app.ui.zoom.SnackbarWithMessage
import com.google.android.material.snackbar.Snackbar
import app.user.domain.RefreshUserUseCase
import app.user.repository.DefaultUserRepository
import videoads.VideoAdsNavigator
import app.temporal.ZendeskAction
import java.time.LocalDate

/**
 * Presenter for [MainActivity].
 */
class MainPresenter internal constructor(
    internal val activity: MainActivity,
    internal val sharedPreferences: SharedPreferences,
    internal val userRepository: DefaultUserRepository,
    internal val discoverRepository: DiscoverRepository,
    internal val brandsRepository: BrandsRepository,
    internal val userDemographicsEntryDeterminer: UserNameCheck,
    internal val cache: KeyValueStore,
    internal val userInboxManager: InboxManager,
    internal val coroutineContextProvider: CoroutineContextProvider,
    override val flagsUseCase: SemaphoreFlagRepository,
    override val semaphores: SemaphoreRepository,
    internal val permissionHelper: NotificationPermissionsChecker,
    internal val socialNavigationManager: SocialNavigationManager,
    internal val socialNotificationManager: SocialNotificationManager,
    internal val rewardsNotificationManager: RewardsNotificationManager,
    internal val sendGeoDataUseCase: SendGeoDataUseCase,
    internal val supportManager: SupportManager,
    internal val navigationHelper: NavigationHelper,
    internal val navigationTabAccessManager: TabAccessTracker,
    internal val headerFactory: RequestHeaders,
    internal val discoverDeepLinkManager: DiscoverDeepLinkManager,
    internal val clubsDeepLinkNavigator: ClubsDeepLinkNavigator,
    internal val scanNavigator: ReceiptScanUseCase,
    internal val pelmedorNavigator: PelmedorNavigator,
    internal val appReviewManager: AppReviewDisplayManager,
    internal val personalRecordDeepLinkNavigator: PersonalRecordDeepLinkNavigator,
    override val remoteConfig: RemoteConfig,
    internal val navigationRouter: FlagsDeeplinkRouter,
    internal val deeplinkTracker: AnalyticsHolder,
    internal val refreshCarouselIfNotActiveUseCase: RefreshCarouselIfNotActiveUseCase,
    internal val fetchLocalizationManager: FetchLocalizationManager,
    internal val videoAdsNavigator: VideoAdsNavigator,
    internal val pushNotificationPreferences: PushNotificationPreferences,
    internal val analyticsRecorder: ResultListener,
    internal val shouldUseMeComposeDeeplink: ShouldUseMeComposeDeeplinkUseCase,
    internal val errorHandlingUtils: ErrorReporter,
    internal val screenViewedAnalyticsHandler: ScreenViewedAnalyticsHandler,
    internal val socialTabSwitchRepository: EventHandler,
    internal val lorriTecRouter: LorriTecNavigator,
    internal val eventBus: EventBus,
    internal val pushNotificationUtil: PushNotificationUtil,
    internal val educationCoordinator: ContentLoader,
    internal val authWebExtension: AuthWebExtension,
    internal val toggleDiscoverNavOnDeepLink: SearchModeRouter,
    internal val refreshUserUseCase: RefreshUserUseCase,
    internal val fetchDataDogMetricSender: FetchDataDogMetricSender,
    internal val firebaseCrashlyticsFilter: FirebaseCrashlyticsFilter
) : RemoteConfigProvider, PromptSemaphoreProvider, FlagsProvider {
    // Null until the activity assigns it. Every use goes through a safe call, so while it is null
    // no navigation happens, although setTab still updates the selected tab and records analytics.
    var navController: NavHostController? = null

    // Set to true by onDisplayErrorBottomSheet just before it posts the sheet's navigation.
    // onCloseBottomSheet, onDismissErrorDialogBottomSheet and a successful mainNavigateUp set it
    // back to false. While it is true, further error-sheet events are dropped.
    var isBottomSheetShowing = false

    // Takes the activity as its only argument, so the implementation has to provide every other
    // constructor dependency.
    interface Factory {
        fun create(activity: MainActivity): MainPresenter
    }

    init {
        Logger.v("init called %s", this)
    }

    // Runs HandleClubsDeepLink1 for the target on the default context inside the activity's
    // lifecycle scope, so the work stops if the activity is destroyed.
    fun launchNavigation(target: AppLinkTarget) {
        activity.lifecycleScope.launch(coroutineContextProvider.defaultContext) {
            HandleClubsDeepLink1(this@MainPresenter)(target)
        }
    }

    // The coroutine uses lifecycleScope's main dispatcher. The confirmation flag, tab id,
    // arguments and suspend action are passed unchanged to ChangeTabWithActionCoroutine, which
    // performs the switch and runs the action.
    fun launchTabAction(id: Int, arguments: Bundle? = null, needsConfirmation: Boolean = false, action: suspend () -> Unit) {
        activity.lifecycleScope.launch {
            ChangeTabWithActionCoroutine(needsConfirmation, this@MainPresenter, id, arguments, action)()
        }
    }

    // screenIdentifier may be null. The two false values passed to BrandsSearchCoroutine are fixed
    // here and cannot be changed by callers.
    fun launchSearch(
        searchText: String,
        screenIdentifier: String? = null,
        searchType: SearchType,
        fetchOnly: Boolean
    ) {
        activity.lifecycleScope.launch(coroutineContextProvider.defaultContext) {
            BrandsSearchCoroutine(this@MainPresenter, searchText, searchType, screenIdentifier, false, false, fetchOnly)()
        }
    }

    // Records a deeplink_triggered event in which is_from_internal is the inverse of fromPush,
    // adds a widget_deeplink event when a widget fired the link, marks the scan drawer open, and
    // then starts PerformPushNotification with the target and the action's sub-action fields.
    // skipChangeTab and fromDestination are passed through unchanged.
    fun handleDeepLinkAction(
        pushNotificationAction: PushNotificationAction,
        fromPush: Boolean = false,
        skipChangeTab: Boolean = false,
        fromDestination: Int = -1
    ) {
        deeplinkTracker.analyticsEventHandler.onFinished(
            AnalyticsEvent(
                "deeplink_triggered",
                mapOf(
                    "full_url" to pushNotificationAction.deeplinkUri,
                    "action" to pushNotificationAction.showView,
                    "sub_action" to pushNotificationAction.subAction,
                    "sub_action_value" to pushNotificationAction.subActionValue,
                    "is_from_widget" to pushNotificationAction.wasTriggeredByWidget,
                    "is_from_internal" to !fromPush
                )
            )
        )
        // The showView text is mapped to an AppLinkTarget, and PerformPushNotification uses that
        // target to choose the destination.
        val appLinkTarget = AppLinkTarget.fromString(pushNotificationAction.showView)
        // If this was a widget deeplink, track it
        if (pushNotificationAction.wasTriggeredByWidget) {
            val deeplinkAnalyticsEvent = AnalyticsEvent(
                "widget_deeplink",
                mapOf("url" to pushNotificationAction.deeplinkUri)
            )
            analyticsRecorder.onFinished(deeplinkAnalyticsEvent)
        }
        // Set synchronously, so the flag is already true when the launched work begins.
        activity.scanDrawerOpen = true
        activity.lifecycleScope.launch {
            PerformPushNotification(
                this@MainPresenter,
                appLinkTarget,
                pushNotificationAction,
                fromPush,
                skipChangeTab,
                pushNotificationAction.subActionValue,
                pushNotificationAction.subAction,
                fromDestination
            )
        }
    }

    // Returns a runnable only for request code 14 with RESULT_OK. Every other combination,
    // including code 14 with a cancelled result, returns null, and the caller has nothing to run.
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Runnable? {
        Logger.v("Presenter onActivityResult: $requestCode $resultCode ${data == null}")
        if (requestCode == 14 && resultCode == Activity.RESULT_OK) {
            return MyRewardsNavRunnable(this)
        }
        return null
    }

    // Only the Shop tab gets an argument bundle, with launch_source set to organic. Every other
    // tab passes null arguments to setTab.
    fun openScreen(screen: TabDefinition) {
        val args = when (screen) {
            is TabDefinition.Shop -> bundleOf("launch_source" to "organic")
            else -> null
        }

        setTab(screen.fragmentId, args)
    }

    // The deeplink string is wrapped in a NavigationException and passed as a breadcrumb to the
    // navigation coroutine. The coroutine runs in a new main-thread scope, so destroying the
    // activity does not cancel it.
    fun openDeeplink(deeplink: String) {
        val breadcrumb = NavigationException(deeplink)
        CoroutineScope(Dispatchers.Main).launch {
            DeeplinkNavigationCoroutine(this@MainPresenter, deeplink, breadcrumb)()
        }
    }

    // The breadcrumb records the simple class name of the generated directions class, not its
    // arguments.
    fun navigateTo(action: NavDirections, navOptions: NavOptions?) {
        val actionClass = action::class.java.simpleName
        val breadcrumb = NavigationException(actionClass)
        CoroutineScope(Dispatchers.Main).launch {
            NavigationDirectionsCoroutine(this@MainPresenter, action, navOptions, breadcrumb)()
        }
    }

    // position is a fragment id compared with navigationHelper's five fragment ids. The selected
    // tab, analytics and tab-access record are updated before navigation, so an unmatched id
    // throws IllegalArgumentException only after those have already changed.
    fun setTab(position: Int, arguments: Bundle?) {
        // Ensure we are not navigating to where we currently are
        if (navController?.currentDestination?.id == position) {
            return
        }

        // Set the current tab
        navigationHelper.setSelectedTabId(position)

        // Register tab change event
        val eventProperties = mapOfNotNull(
            "tab" to navigationHelper.currentTab.name,
            "label_is_visible" to false
        )
        val event = AnalyticsEvent("bottom_tab_tapped", eventProperties)
        analyticsRecorder.onFinished(event)

        // Records the tab that setSelectedTabId has just made current.
        navigationTabAccessManager.recordTabAccessed(navigationHelper.currentTab)

        // Navigate to the selected tab
        val tabNavigationOptions = navigationHelper.tabNavOptions
        // The branches compare against values read from navigationHelper at runtime, and the first
        // match wins.
        when (position) {
            navigationHelper.discoverFragmentId -> {
                navController?.let { controller ->
                    val builder = tabNavigationOptions.toBuilder()
                    builder.setLaunchSingleTop(true)
                    controller.navigate(
                        navigationHelper.discoverTabId,
                        arguments,
                        builder.build()
                    )
                }
            }
            navigationHelper.socialHubFragmentId -> {
                // This navigation runs inside a coroutine, so it can finish after setTab has
                // returned and the keyboard has been hidden.
                activity.lifecycleScope.launch {
                    val newArguments = Bundle()
                    // Only initialArea is carried over from the caller's bundle, defaulting to
                    // SocialAreas.UNKNOWN. Any other arguments are dropped for the social tab.
                    newArguments.putSerializable(
                        "initialArea",
                        arguments?.getSerializable("initialArea") ?: SocialAreas.UNKNOWN
                    )
                    // The ComposeSocialFlag semaphore chooses between the compose social
                    // destination and the older social_tab destination. Both get the same
                    // arguments and tab options.
                    navController?.navigate(
                        if (semaphores.isSemaphoreEnabled(ComposeSocialFlag)) {
                            R.id.action_global_composeSocialFragment
                        } else {
                            R.id.social_tab
                        },
                        newArguments,
                        navigationHelper.tabNavOptions
                    )
                }
            }
            navigationHelper.rewardsFragmentId -> {
                // The rewards, me and shop tabs all navigate with the caller's arguments and the
                // plain tab options, without single-top.
                navController?.navigate(
                    navigationHelper.rewardsTabId,
                    arguments,
                    tabNavigationOptions
                )
            }
            navigationHelper.meFragmentId -> {
                navController?.navigate(
                    navigationHelper.meTabId,
                    arguments,
                    tabNavigationOptions
                )
            }
            navigationHelper.shopFragmentId -> {
                navController?.navigate(
                    navigationHelper.shopTabId,
                    arguments,
                    tabNavigationOptions
                )
            }
            else -> throw IllegalArgumentException("No fragment defined for position $position")
        }

        // Only IllegalStateException is caught and logged. Any other exception from hiding the
        // keyboard still propagates to the caller.
        try {
            // Close keyboard when a tab changes
            val view: View? = activity.currentFocus
            view?.let { v ->
                val imm = v.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
            }
        } catch (e: IllegalStateException) {
            Logger.d("IllegalStateException thrown when trying to replace Fragment, ${e.message}")
        }
    }

    @Subscribe
    fun onAlertDialogClosed(event: AlertDialogClosedEvent) {
        // Reads the version code that onAppVersionCheckEvent stored. If no version event has
        // arrived yet, AppStatusCoroutine gets whatever value the update manager started with.
        val status = activity.appUpdateManager.versionCode
        activity.lifecycleScope.launch {
            AppStatusCoroutine(this@MainPresenter, status)()
        }
    }

    @Subscribe
    fun onAppVersionCheckEvent(event: AppVersionStatusReceivedEvent) {
        // Stored before the coroutine starts, so a later onAlertDialogClosed can read this code
        // even while onAppVersionStatus is still running.
        activity.appUpdateManager.versionCode = event.versionCode
        activity.lifecycleScope.launch {
            activity.appUpdateManager.onAppVersionStatus(event)
        }
    }

    @Subscribe
    fun onChangeDrawableWindowBoundsEvent(event: FetchChangeDrawableWindowBoundsEvent) {
        when (event.bottomNav) {
            BottomNavOptions.GONE -> {
                AppUiHelper.instance.setMainNavEnabled(activity, true)
            }
            BottomNavOptions.VISIBLE -> {
                AppUiHelper.instance.setMainNavEnabled(activity, false)
            }
            else -> Unit
        }
    }

    @Subscribe
    fun onCloseBottomSheet(event: NoOpPlayerComponent) {
        // Clearing the flag lets the next DisplayErrorBottomSheetEvent show a sheet.
        isBottomSheetShowing = false
    }

    @Subscribe
    fun onContactSupportEvents(event: ZendeskAction) {
        activity.lifecycleScope.launch {
            // Without a stored user the event is ignored. Only the ticket-creating subtype of
            // ZendeskAction does any work.
            val user = userRepository.getUserFromDb() ?: return@launch
            (event as? ZendeskAction.CreateZendeskTicket)
                ?.let {
                    supportManager.generateZendeskTicket(activity, user, it.category)

                    // The back stack is popped only after the ticket has been generated, and only
                    // when the event requests it.
                    if (it.popNavBackStack) {
                        navController?.popBackStack()
                    }
                }
        }
    }

    @Subscribe
    fun onDismissErrorDialogBottomSheet(event: ConnectionErrorClosedEvent) {
        // Same reset as onCloseBottomSheet, applied when the connection-error dialog reports that
        // it closed.
        isBottomSheetShowing = false
    }

    @Subscribe
    @Synchronized
    fun onDisplayErrorBottomSheet(event: DisplayErrorBottomSheetEvent) {
        val navHelper = navigationHelper
        val fragment = navController?.currentDestination?.id // Current fragment screen visible

        // If already on top of a connection error screen, pop back
        if (event.forceOverride && navHelper.connectionErrorFragmentIds.contains(fragment)) {
            // The pop is dispatched to the main thread and runs after the flag check below. When
            // it succeeds, mainNavigateUp sets isBottomSheetShowing back to false.
            CoroutineScope(Dispatchers.Main).launch {
                mainNavigateUp()
            }
        }

        if (!isBottomSheetShowing) {
            isBottomSheetShowing = true
            navController?.let { navController ->
                navController.navigationProperties(activity).let { screenParams ->
                    // Track screen view
                    analyticsRecorder.onFinished(AnalyticsEvent("error_bottom_sheet_viewed", screenParams))
                }
            }
            // Both sheet variants go through the bus with their own fragment id as the duplicate
            // guard. onPerformNavigationDirectionsEvent therefore drops the request if that sheet
            // is already the current destination.
            if (event.supportsConnectionRetry) {
                EventBus.getDefault().post(
                    PerformNavigationDirectionsEvent(
                        NavGraphMainDirections.retryConnectionErrorBottomSheetAction(event.errorData),
                        avoidDuplicateNavigationDestinationId = R.id.retryConnectionErrorBottomSheetFragment
                    )
                )
            } else {
                EventBus.getDefault().post(
                    PerformNavigationDirectionsEvent(
                        NavGraphMainDirections.connectionErrorBottomSheetAction(event.errorData),
                        avoidDuplicateNavigationDestinationId = R.id.connectionErrorBottomSheetFragment
                    )
                )
            }
        }
    }

    @Subscribe
    fun onDoDeepLinkEvent(event: DoDeepLinkEvent) {
        event.url?.let { url ->
            Logger.v("DeepLinkUrl: $url")

            val data = Uri.parse(url)
            // The scheme comparison ignores case, so both LANLEVAN and lanlevan count as the app's
            // own scheme.
            val isFetchScheme = data.scheme.equals("lanlevan", false)

            val isArticle = isFetchScheme && data.authority.equals(AppLinkTarget.ARTICLES.value, false)

            if (isArticle) {
                // The article id is the text before the first hyphen of the last path segment. For
                // example, 123-summer-deals gives subAction=123, which is rebuilt as a
                // VIEW_ARTICLE deep link. A URL with no path segment is ignored.
                data.lastPathSegment?.split("-")?.firstOrNull()?.let { subActionValue ->
                    val deeplinkUri = Uri.Builder()
                        .scheme("lanlevan")
                        .authority(AppLinkTarget.VIEW_ARTICLE.value)
                        .appendQueryParameter("subAction", subActionValue)
                        .build()

                    pushNotificationUtil.parseDeepLink(deeplinkUri)?.let {
                        handleDeepLinkAction(it)
                    }
                }
            } else if (url.startsWith("http") || url.startsWith("www")) {
                try {
                    val modifiedUrl = if (url.startsWith("www")) {
                        "http://$url"
                    } else {
                        url
                    }
                    val i = Intent(Intent.ACTION_VIEW, Uri.parse(modifiedUrl))
                    // The inner catch reports a device with no app to open the URL. The outer
                    // catch reports any other failure while building the intent.
                    try {
                        activity.startActivity(i)
                    } catch (e: ActivityNotFoundException) {
                        errorHandlingUtils.reportError(e, null)
                    }
                } catch (e: Exception) {
                    errorHandlingUtils.reportError(e, null)
                }
            } else {
                // Non-article links on the app's own scheme, and URLs on any other scheme, are
                // parsed here. Links that cannot be parsed are ignored. Only this path forwards
                // the event's skipChangeTab and fromDestination values.
                val action = pushNotificationUtil.parseDeepLink(data)
                if (action != null) {
                    handleDeepLinkAction(action, skipChangeTab = event.skipChangeTab, fromDestination = event.fromDestination)
                }
            }
        }
    }

    @Subscribe
    fun onGalsavexConnectedEvent(event: PlaceholderEvent) {
        // The navigator receives the current controller, which may be null.
        pelmedorNavigator.navigateToGalsavexIfNeeded(navController)
    }

    @Subscribe
    fun onExternalShareEvent(event: EventMarker) {
        Intent(Intent.ACTION_SEND)
        throw NullPointerException()
    }

    @Subscribe
    fun onGoFullScreenEvent(event: FullScreenToggleEvent) {
        // Posts a bounds event that onChangeDrawableWindowBoundsEvent handles on this presenter:
        // GONE for full screen and VISIBLE otherwise.
        if (event.fullScreen) {
            EventBus.getDefault().post(FetchChangeDrawableWindowBoundsEvent(BottomNavOptions.GONE))
        } else {
            EventBus.getDefault().post(FetchChangeDrawableWindowBoundsEvent(BottomNavOptions.VISIBLE))
        }
    }

    @Subscribe
    fun onHideLoadingDialogEvent(event: ClickEvent) {
        // Dismisses the progress dialog that onShowLoadingDialogEvent shows.
        AppUiHelper.instance.dismissProgress()
    }

    @Subscribe
    fun onInAppReview(event: DisplayInAppReview) {
        activity.lifecycleScope.launch {
            // The review flow runs in the activity's lifecycle scope, so it stops if the activity
            // is destroyed.
            OnInAppReviewCoroutine(event, this@MainPresenter)()
        }
    }

    @Subscribe
    fun onInitiatePelmeDorScanEvent(event: InitiatePelmeDorScanEvent) {
        // Starts three independent coroutines, so the back-stack pop, the navigation check and the
        // geo send have no fixed order relative to each other.
        val nav = navController
        val appContext = coroutineContextProvider
        // The comparison with true also skips the pop when navController is null.
        if (nav?.hasDestination(R.id.receipt_details) == true) {
            val discoverFragment = R.id.discover_fragment
            // Pops back to receipt_details inclusively, with discover_fragment as the fallback
            // target. This runs in a new IO scope that the activity's lifecycle does not cancel.
            CoroutineScope(appContext.ioContext).launch {
                PerformPopBackStackTo1(this@MainPresenter)(
                    R.id.receipt_details,
                    true,
                    discoverFragment
                )
            }
        }

        activity.lifecycleScope.launch(appContext.ioContext) {
            pelmedorNavigator.navigateToGalsavexIfNeeded(navController)
        }
        activity.lifecycleScope.launch {
            // The geo data is sent with the geo_scan tag.
            sendGeoDataUseCase.send("geo_scan")
        }
    }

    @Subscribe
    fun onMarkAllInboxMessagesRequest(event: PlaceholderMarker) {
        activity.lifecycleScope.launch(coroutineContextProvider.defaultContext) {
            // Marks every inbox notification as read on the default context.
            userInboxManager.setAllInboxNotificationsRead()
        }
    }

    @Subscribe
    fun onPerformNavigationDirectionsEvent(event: PerformNavigationDirectionsEvent) {
        // The duplicate guard applies only when the event names a destination id. For example,
        // when the retry error sheet is already current and a second error posts the same sheet,
        // the request is logged and dropped.
        val shouldNotMultiNavigate = event.avoidDuplicateNavigationDestinationId != null
        val alreadyGoingToDestination = shouldNotMultiNavigate && event.avoidDuplicateNavigationDestinationId ==
            navController?.currentDestination?.id
        val alreadyLeavingDestination = shouldNotMultiNavigate && event.avoidDuplicateNavigationDestinationId ==
            navController?.currentBackStackEntry?.destination?.id
        if (alreadyGoingToDestination || alreadyLeavingDestination) {
            Logger.v("Avoiding duplicate navigation entry")
            return
        }

        val navDirections = event.directions

        Logger.v("Nav Directions: $navDirections")

        // The parent tab is switched synchronously through setTab before navigateTo launches its
        // coroutine, so the directions are applied on top of that tab.
        event.parentTabPosition?.let { tabPosition ->
            if (navigationHelper.selectedTabId != tabPosition) {
                setTab(tabPosition, null)
            }
        }

        // When the event carries no NavOptions, NavigationHelper.defaultNavOptions is used.
        event.navOptions?.let {
            navigateTo(navDirections, it)
        } ?: run {
            navigateTo(navDirections, NavigationHelper.defaultNavOptions)
        }
    }

    @Subscribe
    fun onPerformNavigationUpEvent(event: SingletonEvent) {
        // Runs mainNavigateUp on the main thread in a new scope that is not tied to the activity's
        // lifecycle.
        CoroutineScope(Dispatchers.Main).launch { mainNavigateUp() }
    }

    @Subscribe
    fun onPopBackStackToEvent(event: DiscoverFragmentEvent) {
        CoroutineScope(coroutineContextProvider.ioContext).launch {
            // The event's index, animated and fragmentId values are passed in that order as the
            // pop target, the inclusive flag and the fallback id. This runs on the IO context in a
            // standalone scope.
            PerformPopBackStackTo1(this@MainPresenter)(
                event.index,
                event.animated,
                event.fragmentId
            )
        }
    }

    @Subscribe
    fun onPushEventReceived(event: PushNotificationEvent): Job = activity.lifecycleScope.launch {
        // When the fragment state has already been saved, the method returns before the try block.
        // The pending action is therefore neither handled nor dismissed and stays stored.
        if (activity.supportFragmentManager.isStateSaved) {
            return@launch
        }
        try {
            // The pending action is read before handling. dismiss runs in finally, so a failing
            // action is reported once and not retried.
            pushNotificationPreferences.preferences.pendingAction.value?.let {
                // fromPush = true makes the deeplink_triggered event record is_from_internal as
                // false.
                handleDeepLinkAction(it, fromPush = true)
            }
        } catch (e: Exception) {
            errorHandlingUtils.reportError(e, null)
        } finally {
            pushNotificationPreferences.dismiss()
        }
    }

    @Subscribe
    fun onReceiptImageUploadFailure(event: SearchEvent) {
        try {
            // The toast text is fixed English, not localized, and any failure to show it is
            // reported instead of thrown.
            Toast.makeText(activity, "Receipt images could not be uploaded", Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            errorHandlingUtils.reportError(e, null)
        }
    }

    @Subscribe
    fun onReceiptProcessedStatusComplete(event: ReceiptProcessedStatusEvent.ReceiptProcessedStatusComplete) {
        activity.lifecycleScope.launch {
            // The carousel refresh receives today's date.
            refreshCarouselIfNotActiveUseCase(LocalDate.now())
        }
    }

    @Subscribe
    fun onRequestSocialTabBadgeUpdate(event: RequestSocialBadgeUpdateEvent) {
        activity.lifecycleScope.launch {
            // Runs the social update check immediately when a badge refresh is requested.
            socialNotificationManager.notifySocialUpdatesNow()
        }
    }

    @Subscribe
    fun onScanNavigationEvent(event: ScanNavigationEvent) {
        // The checks run in order: network, analytics, camera permission, coach-mark flags,
        // request header and then the demographics coroutine. When the network is unavailable,
        // none of the later steps run, including the start_scan event.
        if (!ConnectionListener.isNetworkAvailable) {
            AppUiHelper.instance.showConnectionError()
            return
        }
        val analyticsEvent = AnalyticsEvent("start_scan")
        analyticsRecorder.onFinished(analyticsEvent)

        val activity = activity

        val cameraPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
        // When camera permission is denied, it is requested with code 749 and the method returns.
        // The scan does not resume here, and the result goes to the activity's permission
        // callback.
        if (cameraPermission == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.CAMERA),
                749
            )
            return
        }

        try {
            // Both scan coach marks are saved as true, so they are treated as seen once a scan
            // starts. A failure here is only printed and does not stop the scan.
            val editor = sharedPreferences.edit()
            editor
                .putBoolean("coach_mark_scan", true)
                .putBoolean("coach_mark_scan_button", true)
                .apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The receipt_scan header action is set before the coroutine starts, so requests made
        // during the scan flow carry it.
        headerFactory.setAction("receipt_scan")

        activity.lifecycleScope.launch(Dispatchers.IO) {
            // The demographics check and the rest of the scan flow run on the IO dispatcher in the
            // activity's lifecycle scope.
            DemographicsScanCoroutine(this@MainPresenter, event)()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowAcceptOrDenyToast(event: UndoSnackbarData) {
        with(event) {
            activity.undoSnackbarActivityDelegate = null

            count.toString().run {
                activity.binding.titleView.text = this
            }
            activity.binding.subtitleView.text = message

            activity
                .localizationManager
                .getString("lbl_undo")
                .run { activity.binding.backButton.text = this }

            with(activity.binding.root) {
                visibility = View.VISIBLE
                // Fades the banner in over 300 ms. The stored job hides it after durationMillis
                // and then calls onComplete.
                startAnimation(AlphaAnimation(0f, 1f).apply { duration = 300 })
                activity.undoSnackbarActivityDelegate = activity.lifecycleScope.launch(Dispatchers.Main) {
                    delay(durationMillis)
                    this@with.visibility = View.GONE
                    onComplete()
                }
            }

            // Each button first cancels the auto-hide job, so the timer does not also call
            // onComplete. The close button ends with onComplete, and the back button ends with
            // onUndo.
            View.OnClickListener {
                activity.undoSnackbarActivityDelegate?.cancel()
                activity.binding.root.visibility = View.GONE
                onComplete()
            }.let { activity.binding.imageButton.setOnClickListener(it) }

            View.OnClickListener {
                activity.undoSnackbarActivityDelegate?.cancel()
                activity.binding.root.visibility = View.GONE
                onUndo()
            }.let { activity.binding.backButton.setOnClickListener(it) }
        }
    }

    @Subscribe
    fun onShowLoadingDialogEvent(event: FetchShowLoadingDialogEvent) {
        // A null loading text becomes an empty string before it is passed to showLoading.
        val loadingText = event.loadingText.orEmpty()
        AppUiHelper.instance.showLoading(activity, loadingText)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onToastEvent(event: ShowToastEvent) {
        // Error toasts use the grey800 background, and other toasts keep the default. A null
        // action becomes a click handler that does nothing.
        activity.showFlydown(
            title = event.title,
            message = event.message,
            image = event.resourceId,
            // Errors take the error flydown's colour (as the connection-lost flydown); the
            // action button text and undo action have no place in this flydown.
            backgroundColor = if (event.isError) R.color.grey800 else null,
            duration = event.duration,
            onClick = event.action ?: {}
        )
    }

    @Subscribe
    fun onUndoFriendRequestEvent(event: UndoFriendRequestActionEvent) {
        // The undo-tap event is always recorded. Declined incoming and cancelled outgoing requests
        // add a second event carrying that direction's UNDO metric, and other types add nothing.
        analyticsRecorder.onFinished(
            AnalyticsEvent(
                "friend_request_undo_tapped",
                mapOf("friend_id" to event.targetUserId)
            )
        )
        val id = event.targetUserId
        when (event.eventType) {
            UndoActionType.DECLINE_INCOMING -> analyticsRecorder.onFinished(
                AnalyticsEvent(
                    "friend_request_incoming_tapped",
                    mapOf(
                        "friend_id" to id,
                        "selection_action" to SocialSelectionAction.UNDO.getMetric()
                    )
                )
            )
            UndoActionType.CANCEL_OUTGOING -> analyticsRecorder.onFinished(
                AnalyticsEvent(
                    "friend_request_outbound_tapped",
                    mapOf(
                        "friend_id" to id,
                        "selection_action" to OutboundSelectionAction.UNDO.getMetric()
                    )
                )
            )
            else -> Unit
        }
    }

    @Subscribe
    fun onUpdateLorriTecBadgeEvent(event: RetryEvent) {
        activity.lifecycleScope.launch(coroutineContextProvider.defaultContext) {
            // Recomputes the LorriTec badge on the default context, the same work onUserLoaded
            // starts.
            this@MainPresenter.LorriTecBadgeLambda()
        }
    }

    @Subscribe
    fun onUpdateSocialTab(event: UpdateSocialTabBadgeEvent) {
        // Any count above zero shows the badge. For example, 0 hides it and 3 shows it.
        val hasNotification = event.badgeCount > 0
        val socialHubResourceId = R.id.social_tab

        activity.lifecycleScope.launch(coroutineContextProvider.ioContext) {
            // Runs on the IO context. MutableStateFlow.update applies its change atomically by
            // compare-and-set.
            mainNavBarBadge(socialHubResourceId, hasNotification)
        }
    }

    @Subscribe
    fun onUserFinishedReferralCodeEntry(event: ReferralCodeSubmitEvent) {
        // Removing the cached status means a later read does not return the referral status from
        // before the code was submitted.
        cache.remove("currentUserReferralStatus")
    }

    @Subscribe
    fun onUserPointsClickedEvent(event: PersonalRecord2) {
        // Outside the rewards tab, this starts UserPointsClickedJob and navigates to the rewards
        // pager's USE_POINTS area. Inside the tab, it pops back to the rewards root and keeps that
        // root.
        if (navigationHelper.selectedTabId != navigationHelper.rewardsFragmentId) {
            activity.lifecycleScope.launch { UserPointsClickedJob(this@MainPresenter)() }
            navController?.navigateSafe(
                NavGraphMainDirections.rewardsViewPagerAction(RewardsNavigationArea.USE_POINTS),
                NavigationHelper.defaultNavOptions
            )
        } else {
            navController?.popBackStack(navigationHelper.rewardsFragmentId, inclusive = false)
        }
    }

    @Subscribe
    fun onViewBrandDetailEvent(event: ViewBrandDetailEvent) {
        // When offline, only the connection error is shown. A null brandId navigates nowhere.
        if (!ConnectionListener.isNetworkAvailable) {
            AppUiHelper.instance.showConnectionError()
            return
        }
        event.brandId?.let { brandId ->
            navigateTo(
                NavGraphMainDirections.discoverBrandDetailAction(brandId),
                NavigationHelper.defaultNavOptions
            )
        }
    }

    @Subscribe
    fun onViewImagesActivityEvent(event: DismissEvent) {
        throw NullPointerException()
    }

    @Subscribe
    fun onViewOfferDetailEvent(event: ViewOfferDetailEvent) {
        // Routed through the bus so the duplicate guard applies, and the default options are used
        // when the event has none. The -1 and the two empty strings are fixed values for the other
        // directions arguments.
        EventBus.getDefault().post(
            PerformNavigationDirectionsEvent(
                NavGraphMainDirections.offerDetailAction(-1, event.offerId, "", "", event.deeplink),
                navOptions = event.navOptions
            )
        )
    }

    @Subscribe
    fun onViewReceiptEventReceived(event: GoToReceiptDetailsEvent) {
        activity.lifecycleScope.launch(coroutineContextProvider.defaultContext) {
            // The router decides how to open the receipt and calls navigateToComposeReceiptDetails
            // when it chooses the receipt-detail destination.
            navigationRouter.navigateToReceiptDetails(event, ::navigateToComposeReceiptDetails)
        }
    }

    // The list is copied to an array because the generated directions take an array argument. Null
    // navOptions fall back to the defaults in onPerformNavigationDirectionsEvent.
    private fun navigateToComposeReceiptDetails(receiptIds: List<String>, source: Source, navOptions: NavOptions?) {
        EventBus.getDefault().post(
            PerformNavigationDirectionsEvent(
                directions = NavGraphMainDirections.receiptDetailAction(
                    receipts = receiptIds.toTypedArray(),
                    source = source
                ),
                navOptions = navOptions
            )
        )
    }

    @Subscribe
    fun onViewUrlEvent(event: ViewUrlEvent) {
        // External URLs open through a view intent. Otherwise, mailto links open an email chooser
        // with the address after the prefix, links on the app's own scheme go through
        // onDoDeepLinkEvent with default flags, and anything else opens in WebActivity.
        if (event.openExternally) {
            Intent(Intent.ACTION_VIEW, Uri.parse(event.url)).let {
                try {
                    activity.startActivity(it)
                } catch (e: ActivityNotFoundException) {
                    errorHandlingUtils.reportError(e, null)
                }
            }
        } else {
            when {
                event.url.startsWith("mailto:") -> {
                    ShareCompat.IntentBuilder(activity)
                        .addEmailTo(event.url.removePrefix("mailto:"))
                        .setType("text/html")
                        .setChooserTitle("Send Email")
                        .let { activity.startActivity(it.createChooserIntent()) }
                }
                event.url.startsWith("lanlevan:") -> {
                    // Called directly instead of posted, so the deep link is handled synchronously
                    // on the current thread.
                    onDoDeepLinkEvent(DoDeepLinkEvent(event.url))
                }
                else -> {
                    activity.startActivity(
                        WebActivity.IntentBuilder.newIntent(activity, event.title, event.url)
                    )
                }
            }
        }
    }

    @Subscribe
    fun onViewDalnoVelEvent(event: GoToDalnoVelEvent) {
        // The second directions argument is fixed to true for every video.
        EventBus.getDefault().post(
            PerformNavigationDirectionsEvent(
                NavGraphMainDirections.dalnoVelPlayerAction(event.videoId, true)
            )
        )
    }

    // Navigates up; a failure is reported, and then the sheet flag stays as it was.
    private fun mainNavigateUp() {
        try {
            // When navController is null, nothing is navigated, but the sheet flag is still
            // cleared.
            navController?.navigateUp()
            isBottomSheetShowing = false
        } catch (e: Exception) {
            errorHandlingUtils.reportError(e, null)
        }
    }

    // Shows or hides the badge of the discover, social or rewards tab; other ids change nothing.
    private fun mainNavBarBadge(tabId: Int, visible: Boolean) {
        // Rebuilds the flags and keeps the other two values. For example, social_tab with true on
        // (false, false, true) gives (false, true, true).
        activity.viewModel.screenBadgeFlags.update { flags ->
            when (tabId) {
                ResourceIds.discover_tab -> ScreenBadgeFlags(visible, flags.socialFlag, flags.rewardsFlag)
                ResourceIds.social_tab -> ScreenBadgeFlags(flags.discoverFlag, visible, flags.rewardsFlag)
                ResourceIds.rewards -> ScreenBadgeFlags(flags.discoverFlag, flags.socialFlag, visible)
                else -> flags
            }
        }
    }

    @Subscribe
    fun refreshUser(event: UserRefreshRequestEvent) {
        // Refreshes the user with the argument false in the activity's lifecycle scope.
        activity.lifecycleScope.launch { refreshUserUseCase.invoke(false) }
    }

    // Sets up the tab badges and the destination listener (screen views, full screen, selected tab) once the views
    // exist (MainActivity.onCreate, after navController is set).
    fun initialize() {
        activity.lifecycleScope.launch { InitViews1(this@MainPresenter)() }
        // The listener receives two new ObjectRef holders that keep state across destination
        // changes. If navController is still null at this point, no listener is added.
        navController?.addOnDestinationChangedListener(ScreenViewedListener(Ref.ObjectRef(), this, Ref.ObjectRef()))
    }

    // A stored user is found: the LorriTec tab badge is computed for that user.
    fun onUserLoaded() {
        activity.lifecycleScope.launch(coroutineContextProvider.defaultContext) {
            this@MainPresenter.LorriTecBadgeLambda()
        }
    }

    // Collected while the activity is STARTED: any destination change collapses the scan drawer.
    suspend fun observeNavigationEvents() {
        // collect suspends until the calling coroutine is cancelled, and every new back-stack
        // entry sets expanded to false.
        activity.navController.currentBackStackEntryFlow.collect { activity.viewModel.emitExpanded(false) }
    }

    // The view model's side effects are the events this presenter's @Subscribe methods take.
    fun handleSideEffect(effect: Any) {
        // Posts on the injected eventBus, while several handlers here post on
        // EventBus.getDefault().
        eventBus.post(effect)
    }

    // Shows a pending snackbar on the activity's frame, then clears it so it is not shown again.
    fun showSnackBar(event: SnackbarEvent) {
        if (event is SnackbarWithMessage) {
            // A snackbar event of any other type shows nothing, but the data source is still
            // cleared.
            Snackbar.make(activity.binding.frame, event.message, event.snackBarLength).show()
        }
        activity.snackBarDataSource.clear()
    }

    // Pops back to popToId; when it is not on the back stack, pops to upToId (if given), else one entry
    // (the body of the piece MainPopBackStackCoroutine).
    fun popBackStackCoroutine(popToId: Int, inclusive: Boolean, upToId: Int?) {
        // When navController is null, nothing is popped.
        val nav = navController ?: return
        // popBackStack returns false when popToId is not on the stack. For example, with
        // receipt_details absent and discover_fragment given as upToId, the stack pops to discover
        // and keeps it.
        if (!nav.popBackStack(popToId, inclusive)) {
            if (upToId != null) {
                // If upToId is not on the stack either, nothing is popped, and the single-entry
                // fallback is not tried.
                nav.popBackStack(upToId, false)
                return
            }
            nav.popBackStack()
        }
    }
}
