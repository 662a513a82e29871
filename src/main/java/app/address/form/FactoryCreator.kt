/*
 * Keeps two strings and returns whatever the given SizingViewModel.Factory's create builds from
 * them, passed in order first, second.
 */
package app.address.form

import rewards.viewmodels.SizingViewModel

class FactoryCreator(val first: String, val second: String) : (SizingViewModel.Factory) -> Any? {
    override fun invoke(factory: SizingViewModel.Factory): Any? {
        return factory.create(first, second)
    }
}
