/*
 * Shared no-op callback, passed as onOpenShopTerms in DiscoverOffersLambda.
 */
package app.counter

internal object EmptyActionLambda : Function0<Unit> {
    override fun invoke() {}
}
