/*
 * Maps a pending categories load, together with sign-in, eligibility, header and search inputs,
 * into one CategoriesState.
 */
package app.fetchshop.transition

import app.checkout.state.CategoriesState
import app.pendingresult.PendingStatus
import app.search2.SearchState
import app.shop.model.ShopHeader

class StateLambda(
  private val state: PendingStatus<u61.b_2<CategoryWithMerchants>>,
  private val isSignedIn: Boolean,
  private val isEligible: Boolean,
  private val merchant: ShopHeader?,
  private val merchantInfo: SearchState?,
) {
  /**
   * Error and Loading ignore the other inputs. Only Success copies the loaded data, the header
   * image URL (null when there is no header) and the search state into the result.
   */
  fun toCategoriesState(): CategoriesState =
    when (state) {
      is PendingStatus.Error<u61.b_2<CategoryWithMerchants>> ->
        CategoriesState.CategoriesErrorState
      PendingStatus.Loading ->
        CategoriesState.CategoriesLoadingState
      is PendingStatus.Success<u61.b_2<CategoryWithMerchants>> ->
        CategoriesState.CategoriesSuccessState(
          categoriesWithMerchants = state.data,
          showSpanishDisclaimer = isSignedIn,
          headerImageUrl = merchant?.imageUrl,
          reloading = isEligible,
          searchState = merchantInfo,
        )
    }
}
