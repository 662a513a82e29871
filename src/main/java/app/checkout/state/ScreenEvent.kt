/*
 * Closed set of screen events. The objects carry no data, and each data class carries exactly one
 * string, such as a merchant id, deeplink, category id or placeholder.
 */
package app.checkout.state

sealed interface ScreenEvent {

    data object Init : ScreenEvent

    data object OnHeader : ScreenEvent

    data class OnFAQ(val deeplink: String) : ScreenEvent

    /**
     * These three events all carry a merchant id, but their separate types let a when handle each
     * one differently.
     */
    data class OnShowPostConfirmation(val merchantId: String) : ScreenEvent

    data class OnDirectToMerchant(val merchantId: String) : ScreenEvent

    data class OnTransitionToMerchant(val merchantId: String) : ScreenEvent

    data class OnCategoryViewAll(val categoryId: String) : ScreenEvent

    data class OnSearch(val placeholder: String) : ScreenEvent

    data object OnFirstTimeUser : ScreenEvent

    data class OnDeeplink(val deeplink: String) : ScreenEvent
}
