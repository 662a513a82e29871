package checkout.ui

/** Represents the possible actions that can be performed by a button. */
sealed interface ButtonAction {
  /** Continue the flow */
  data object ContinueAction : ButtonAction

  /** Open a deep link */
  data class DeepLinkAction(
    val onClick: (String) -> Unit,
    val deeplink: String,
  ) : ButtonAction

  /**
   * Open a shop URL. onClick takes two non-null strings, so a null merchantId must be handled
   * before calling it.
   */
  data class ShopAction(
    val onClick: (String, String) -> Unit,
    val url: String,
    val merchantId: String?,
  ) : ButtonAction

  /** Dismiss the flow */
  data class DismissAction(
    val onClick: () -> Unit,
  ) : ButtonAction
}
