/*
 * Closed set of shop-page sources, each with a fixed prefix and source label; Offers also holds an
 * offer id, which counts in its equality.
 */
package app.shop.source

/**
 * Indicates from which source this shop page was opened
 */
sealed interface ShopSource {
    val prefix: String
    val source: String

    data object Shop : ShopSource {
        override val prefix: String = ""
        override val source: String = "shop"
    }

    data object Nexus : ShopSource {
        override val prefix: String = "NEXUS_"
        override val source: String = "nexus"
    }

    data class Offers(val offerId: String) : ShopSource {
        override val prefix: String = "OFFERS_"
        override val source: String = "offers"
    }
}
