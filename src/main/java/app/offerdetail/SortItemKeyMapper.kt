/*
 * Index-to-key function: returns the id of the retailer at that position in the search result.
 */
package app.offerdetail

import app.offers.detail.RetailerSearchState.RetailerSearchSuccess

class SortItemKeyMapper(
  private val `$sortState`: RetailerSearchSuccess,
) : (Int) -> Any {
  override fun invoke(index: Int): Any = this.`$sortState`.retailers.get(index).id
}
