/*
 * Builds a merch detail view model by passing the key captured at construction to the create call
 * of whichever factory it is given.
 */
package app.merch.detail

import rewards.viewmodels.MerchDetailViewModel
import rewards.viewmodels.MerchDetailViewModel.MerchDetailViewModelFactory

/** Creates the view model from its factory. */
class FactoryCreator(
  private val key: String
) : (MerchDetailViewModelFactory) -> MerchDetailViewModel {
  /**
   * The same key goes to every factory passed in.
   */
  override fun invoke(factory: MerchDetailViewModelFactory): MerchDetailViewModel =
    factory.create(key)
}
