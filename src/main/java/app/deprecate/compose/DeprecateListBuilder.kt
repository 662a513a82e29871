/*
 * Fills the screen body's lazy list scope by passing a fixed sequence of prebuilt singletons from
 * DeprecateScreenSingletons: header, title, message, details and actions, then listItem with the
 * argument 5.
 */
package app.deprecate.compose

/**
 * A stateless object, so EmptySpacer passes this same instance on every composition.
 */
object DeprecateListBuilder : (androidx.compose.foundation.lazy.LazyListScope) -> Unit {
    override fun invoke(p1: androidx.compose.foundation.lazy.LazyListScope) {
        androidx.compose.foundation.lazy.LazyListScope.e(p1, null, DeprecateScreenSingletons.headerItem, 3)
        androidx.compose.foundation.lazy.LazyListScope.e(p1, null, DeprecateScreenSingletons.titleItem, 3)
        androidx.compose.foundation.lazy.LazyListScope.e(p1, null, DeprecateScreenSingletons.messageItem, 3)
        androidx.compose.foundation.lazy.LazyListScope.e(p1, null, DeprecateScreenSingletons.detailsItem, 3)
        androidx.compose.foundation.lazy.LazyListScope.e(p1, null, DeprecateScreenSingletons.actionsItem, 3)
        androidx.compose.foundation.lazy.LazyListScope.a(p1, 5, null, DeprecateScreenSingletons.listItem, 6)
    }
}
