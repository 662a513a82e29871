package app.navigation.graph

/** Opens a merchant's site directly, by the merchant's id. */
typealias LandingNavigator = (merchantId: String) -> Unit

/** Opens a merchant's transition page, by the merchant's id. */
typealias MerchantLandingNavigator = (merchantId: String) -> Unit

/** Opens all merchants of a category, by the category's id. */
typealias CategoryNavigator = (categoryId: String) -> Unit

/** Opens the post-confirmation of the merchant the user came back from, by its id. */
typealias MerchantSearchNavigator = (merchantId: String) -> Unit

/** Opens the shop's intro for a first-time user. */
typealias OpenSearchNavigator = () -> Unit

/** Opens the shop's terms and conditions. */
typealias UrlNavigator = () -> Unit

/** Plays the shop's intro video again. */
typealias OpenSearchShortcut = () -> Unit

/** Hands on where the shop's search bar sits on screen (its top, in pixels). */
typealias SearchBarPositionUpdater = (Int) -> Unit

/** Opens the shop's search with the search bar's placeholder. */
typealias SearchPlaceholderChangeHandler = (placeholder: String) -> Unit
