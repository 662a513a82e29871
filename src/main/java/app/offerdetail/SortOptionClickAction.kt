/*
 * Zero-argument click action that dispatches on an arity code to one of five call shapes, casting
 * its two stored values to the types that branch expects; the secondary constructor fixes the code
 * at 4 for the BatchRequest form.
 */
package app.offerdetail

import app.analyticsevents.BrowseGamesTapped
import app.offer.reaction.SortOrder
import app.search2.SearchState
import app.listeners.ResultListener

class SortOptionClickAction(
  private val `$arity`: Int,
  private val `$this__unsafeFlow`: Any,
  private val `$onSortSelected`: Any,
) : () -> Any {
  constructor(`$this_unsafeFlow`: BatchRequest, onSortSelected: Function1<*, *>) : this(4,
      `$this_unsafeFlow`, onSortSelected)

  override fun invoke(): Any = when (this.`$arity`) {
    0 -> {
      val sort = (this.`$this__unsafeFlow` as SortOrder)
      (this.`$onSortSelected` as Function1<SortOrder, Unit>).invoke(sort)
      Unit
    }
    // Calls the callback first, then sends a non-promo BrowseGamesTapped event for the play tab to
    // the listener.
    1 -> {
      (this.`$onSortSelected` as Function0<Unit>).invoke()
      val event = BrowseGamesTapped(isPromo= false, screenName= "play_tab")
      (this.`$this__unsafeFlow` as ResultListener<BrowseGamesTapped>).onFinished(event)
      Unit
    }
    2 -> {
      val category = (this.`$this__unsafeFlow` as SearchState.Success).category
      (this.`$onSortSelected` as Function1<String, Unit>).invoke(category)
      Unit
    }
    3 -> {
      val rewardCategory = (this.`$this__unsafeFlow` as RewardCategory)
      (this.`$onSortSelected` as Function1<RewardCategory, Unit>).invoke(rewardCategory)
      Unit
    }
    else -> {
      // Code 4 and any other value land here, returning the result of HashUtils rather than Unit.
      HashUtils(this.`$this__unsafeFlow` as BatchRequest, this.`$onSortSelected` as Function1<Any?, Unit>)
    }
  }
}
