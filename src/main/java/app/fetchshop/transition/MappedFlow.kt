package app.fetchshop.transition

import a71.j1_2
import app.search2.SearchState
import app.shop.model.ShopSearch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts the upstream stream of ShopSearch? values into SearchState.Success? values; every
 * upstream item yields exactly one downstream emission.
 */
class MappedFlow(
  private val upstream: j1_2,
) : Flow<SearchState.Success?> {
  override suspend fun collect(collector: FlowCollector<SearchState.Success?>) {
    // Each collect wraps the caller's collector fresh, so no state is shared between collectors.
    upstream.collect(
      MappedCollector(collector),
    )
  }

  /**
   * Minimal FlowCollector implementation that maps incoming ShopSearch
   * items into SearchState.Success? emissions.
   *
   * Behavior:
   *  - Receives a ShopSearch? from the upstream flow
   *  - Reads its [ShopSearch.placeholder] property
   *  - If not null, wraps it in [SearchState.Success]
   *  - Forwards the mapped value to the downstream [FlowCollector]
   *
   * This preserves null semantics: if the item or its placeholder is null,
   * a null SearchState.Success? is emitted.
   */
  private class MappedCollector(
    private val downstream: FlowCollector<SearchState.Success?>,
  ) : FlowCollector<ShopSearch?> {
    /**
     * A null item and an item whose placeholder is null both emit null rather than being dropped.
     */
    override suspend fun emit(value: ShopSearch?) {
      // Transform placeholder into Success or null
      val mapped = value
        ?.placeholder
        ?.let { ph ->
          SearchState.Success(ph)
        }

      // Forward transformed value downstream
      downstream.emit(mapped)
    }
  }
}
