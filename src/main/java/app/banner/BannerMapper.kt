/*
 * Converts an offers Button into a checkout ButtonState. Its action becomes a ButtonAction that
 * carries the matching click adapter, and its style maps to the same-named BannerStyle constant.
 * The title and loading flag are copied over, and the session id, entry point and optional
 * analytics event go into ButtonState.Analytics.
 */
package app.banner

import app.nexus2.DeeplinkClickAdapter
import app.nexus2.ExitClickAdapter
import app.nexus2.ShopClickAdapter
import checkout.ui.BannerStyle
import checkout.ui.ButtonAction
import checkout.ui.ButtonState
import offers.AnalyticsEvent
import offers.Action
import offers.Button
import offers.EntryPoint

fun Button.toBanner(
    onDismissClick: ExitClickAdapter,
    onDeepLinkClick: DeeplinkClickAdapter,
    onShopClick: ShopClickAdapter,
    sessionId: String,
    source: EntryPoint,
    analyticsEvent: AnalyticsEvent? = null
): ButtonState {
    // Each action gets only its own adapter, and NoAction becomes ContinueAction with no adapter.
    // This when has no else branch, so a new Action subtype will not compile until it is mapped
    // here.
    val action = when (val action = action) {
        is Action.DeepLinkAction -> ButtonAction.DeepLinkAction(onDeepLinkClick, action.deeplink)
        Action.DismissAction -> ButtonAction.DismissAction(onDismissClick)
        is Action.ShopAction -> ButtonAction.ShopAction(onShopClick, action.url, action.merchantId)
        Action.NoAction -> ButtonAction.ContinueAction
    }
    return ButtonState(
        title = title,
        style = when (style) {
            checkout.ui.BannerStyle.PRIMARY -> BannerStyle.PRIMARY
            checkout.ui.BannerStyle.PRIMARY_SMALL -> BannerStyle.PRIMARY_SMALL
            checkout.ui.BannerStyle.SECONDARY -> BannerStyle.SECONDARY
            checkout.ui.BannerStyle.SECONDARY_SMALL -> BannerStyle.SECONDARY_SMALL
            checkout.ui.BannerStyle.TERTIARY -> BannerStyle.TERTIARY
        },
        action = action,
        showLoadingIndicator = showLoadingIndicator,
        analytics = ButtonState.Analytics(sessionId, source, analyticsEvent)
    )
}
