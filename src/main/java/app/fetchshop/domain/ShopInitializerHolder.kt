package app.fetchshop.domain

import shopinit.ShopInitializer

/**
 * Holds the ShopInitializer so it can be injected as one dependency.
 */
class ShopInitializerHolder(val fetchShopInitializer: ShopInitializer) {
    /** Logout: the holder keeps no state of its own, and the shop SDK whose user it would reset is not in the tree. */
    fun initialize() {}
}
