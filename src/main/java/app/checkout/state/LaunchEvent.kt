/*
 * Closed set of launch events. The objects carry no data, and the classes carry a merchant id or
 * optional error text.
 */
package app.checkout.state

sealed interface LaunchEvent {

    data object Init : LaunchEvent

    data class OnTermsClicked(val merchantId: String) : LaunchEvent

    data object OnFinishedSuccessfully : LaunchEvent

    data class OnLaunchError(val message: String? = null) : LaunchEvent

}
