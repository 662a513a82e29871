package app.fetchshop.domain

import shopinit.ShopInitializer

/**
 * Holds the ShopInitializer so it can be injected as one dependency.
 */
class ShopInitializerHolder(val fetchShopInitializer: ShopInitializer)
