package app.main.presenter

import androidx.core.os.bundleOf
import app.navigation.AppLinkTarget
import com.eldatra.core.navigation.PushNotificationAction

/**
 * Opens what a deep link or push action names: each link target runs its Push* piece. The tab of the
 * target is selected first unless [skipChangeTab] is set. [fromPush] and [fromDestination] are
 * taken as the caller passes them; no piece reads them.
 */
internal suspend fun PerformPushNotification(
    presenter: MainPresenter,
    target: AppLinkTarget?,
    action: PushNotificationAction,
    fromPush: Boolean,
    skipChangeTab: Boolean,
    subActionValue: String?,
    subAction: String?,
    fromDestination: Int,
) {
    val tabs = presenter.navigationHelper
    suspend fun onTab(tabId: Int, block: suspend () -> Unit) =
        ChangeTabWithActionCoroutine(skipChangeTab, presenter, tabId, null, block)()
    when (target) {
        AppLinkTarget.ARTICLES, AppLinkTarget.VIEW_ARTICLE, AppLinkTarget.VIEW_FAQ ->
            PushActionCoroutine(presenter, action, target).invoke()
        AppLinkTarget.SHOW_REWARD, AppLinkTarget.SEARCH, AppLinkTarget.MY_REWARDS, AppLinkTarget.SWEEP_RESULTS ->
            onTab(tabs.rewardsFragmentId) { PushRouteByTypeCoroutine13(target.key(), subActionValue, presenter, action)() }
        AppLinkTarget.OFFERS -> onTab(tabs.discoverFragmentId) { PushOffersNavigationCoroutine16(presenter, action)() }
        AppLinkTarget.BOOSTS -> onTab(tabs.discoverFragmentId) { PushDiscoverNavigation(presenter)() }
        AppLinkTarget.BRANDS ->
            if (subActionValue != null) {
                PushLaunchHandler(presenter, subActionValue, action, action.wasTriggeredByWidget)()
            } else {
                PushActionForwarder(presenter, action, target)()
            }
        AppLinkTarget.START_E_RECEIPTS -> PushDelayedActionCoroutine12(presenter, action)()
        AppLinkTarget.E_RECEIPTS ->
            if (subAction != null) {
                ProviderLinkCoroutine(presenter, subAction, subActionValue).invoke()
            } else {
                PushDeeplinkNavCoroutine(presenter, action).invoke()
            }
        AppLinkTarget.GO_TO_PROVIDER, AppLinkTarget.PARTNER_SOCIAL_LINK ->
            ProviderLinkCoroutine(presenter, target.path(), subActionValue).invoke()
        AppLinkTarget.FRIENDS_PROFILE, AppLinkTarget.FRIEND_REQUESTS, AppLinkTarget.REACTION_LIST ->
            onTab(tabs.socialHubFragmentId) { PushScreenDispatch(target.path(), subActionValue, presenter, action)() }
        AppLinkTarget.FRIENDS_ACTIVITY, AppLinkTarget.FRIENDS_LIST, AppLinkTarget.LEADERBOARDS ->
            onTab(tabs.socialHubFragmentId) {
                if (subAction != null) {
                    PushScreenDispatch(subAction, subActionValue, presenter, action)()
                } else {
                    PushDeeplinkNavCoroutine(presenter, action).invoke()
                }
            }
        // The Me tab's compose host opens the link itself when ShouldUseMeComposeDeeplinkUseCase says so: the link is the
        // tab's deeplink argument (MeFragmentArgs).
        AppLinkTarget.UPDATE_ME ->
            if (presenter.shouldUseMeComposeDeeplink(target)) {
                ChangeTabWithActionCoroutine(skipChangeTab, presenter, tabs.meFragmentId, bundleOf("deeplink" to action.deeplinkUri)) {}()
            } else {
                onTab(tabs.meFragmentId) { PushNavigateIfLoadedCoroutine4(presenter, action)() }
            }
        AppLinkTarget.FETCH_PLAY -> PushDeeplinkNavCoroutine(presenter, action).invoke()
        AppLinkTarget.CLUBS -> presenter.navController?.let { HandleClubsDeepLink2(presenter)(action, it) }
        AppLinkTarget.LOGIN, null -> EmptyPushCoroutine().invoke()
    }
}
