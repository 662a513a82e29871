/*
 * Closed set of actions a Button2 can carry, so a when over it needs no else branch.
 */
package offers

sealed interface Action {
    object NoAction : Action
    data class DeepLinkAction(val deeplink: String) : Action
    data class ShopAction(
        val url: String,
        val merchantId: String?
    ) : Action
    object DismissAction : Action
}
