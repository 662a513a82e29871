package checkout.ui

/** Navigation events. */
sealed interface NavigationEvent {
  /** An error occurred. */
  @JvmInline
  value class GenericError(val message: String?) : NavigationEvent

  /** Navigate to a deep link. */
  data class Deeplink(val deeplink: String) : NavigationEvent

  /** An offer was clicked. */
  @JvmInline
  value class OfferClicked(val offerId: String) : NavigationEvent

  /** Show terms bottom sheet for a specific merchant. */
  data class TermsBottomSheet(val merchantId: String) : NavigationEvent

  /** Exit the flow. */
  data object Exit : NavigationEvent

  /** No navigation event required. */
  data object Idle : NavigationEvent
}
