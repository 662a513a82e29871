package app.shop.navigation

/** A navigation the shop's home asks for outside its own screen events. */
sealed interface ShopNavigationEvent {
    /** Opens the shop's FAQ article by its deep link. */
    data class OnFAQ(val deeplink: String) : ShopNavigationEvent
}
