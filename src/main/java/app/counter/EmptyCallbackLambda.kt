/*
 * Shared no-op callback, passed as onRefreshState in DiscoverOffersLambda.
 */
package app.counter

internal object EmptyCallbackLambda : Function0<Unit> {
    override fun invoke() {}
}
