/*
 * Stores two flags and, when handed a DiscoverViewModel2.ViewModelFactory, calls createViewModel
 * with them in that order. Every view model it produces therefore gets the same configuration.
 */
package app.discover2

import discover.viewmodels.DiscoverViewModel2

/**
 * Invokes the [DiscoverViewModel2.ViewModelFactory] with the include/expand flags.
 */
class FactoryInvoker(
    val includeFlag: Boolean,
    val expandFlag: Boolean,
) : (DiscoverViewModel2.ViewModelFactory) -> DiscoverViewModel2 {

    override fun invoke(factory: DiscoverViewModel2.ViewModelFactory): DiscoverViewModel2 =
        factory.createViewModel(includeFlag, expandFlag)
}
