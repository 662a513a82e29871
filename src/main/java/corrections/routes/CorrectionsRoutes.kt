package corrections.routes

import app.navigation.route.NavRoute

/**
 * Routes of the receipt correction graph (showCorrections); none takes arguments, the graph's
 * destinations share the receipt id through the graph-scoped view model.
 */
object CorrectionsRoutes {
    /** The correction landing: the receipt's items, their edits and the submit button. */
    val corrections: NavRoute = object : NavRoute("corrections", emptyList()) {}

    /** The product selection (catalog search) for the item being corrected. */
    val submit: NavRoute = object : NavRoute("submit", emptyList()) {}

    /** The receipt's images, opened from the landing. */
    val product: NavRoute = object : NavRoute("product", emptyList()) {}

    /** The exit confirmation sheet, when leaving would lose corrections. */
    val item: NavRoute = object : NavRoute("item", emptyList()) {}

    /** The item details (quantity and price) of the product chosen for the item being corrected. */
    val productSelected: NavRoute = object : NavRoute("productSelected", emptyList()) {}
}
