/*
 * Describes the offer sections of a shelf: one loading placeholder and four titled sections
 * holding success tiles. Every section takes its name from sectionKey and its presentation from
 * analyticsEvent, which each shown subtype sets to null. Visibility follows loading, so only the
 * placeholder reports visible. Enablement is false except in titled sections, where it is true
 * when listItems is empty. Each titled subtype fixes its own keys and navigation argument and
 * forwards its see-more callback, so callers pass only rank, tiles, title and callbacks.
 */
package app.offers2

import app.badge.FeedRow
import app.offer.OfferTileState
import app.offers.navigation.OfferSectionNavigationArg
import discover.AnalyticsEvent
import u61.b_2

internal sealed interface SectionState : ShelfEntry {
  val sectionKey: String
  val analyticsEvent: AnalyticsEvent?
  val loading: Boolean
  override val name
    get() = sectionKey
  /**
   * TitledSection pins loading to false and ListLoadingState sets it to true, so only the
   * placeholder reports visible.
   */
  override val isVisible: Boolean
    get() = loading
  /**
   * This is the default for every section; only TitledSection overrides it.
   */
  override val isEnabled: Boolean
    get() = false
  override val sortRank: Double
  override val presentation
    get() = analyticsEvent

  /**
   * Placeholder holding loading tiles; with an empty sectionKey and a null analyticsEvent, its
   * name and presentation carry no data.
   */
  data class ListLoadingState(
    override val sortRank: Double,
    val listItems: b_2<OfferTileState.LoadingTile>,
  ) : SectionState {
    override val sectionKey: String = ""
    override val analyticsEvent: AnalyticsEvent? = null
    override val loading: Boolean = true

    /**
     * Equality still comes from the data class over sortRank and listItems, and the null
     * analyticsEvent adds 0, so equal instances hash alike. With sortRank hash h and listItems
     * hash L, the result is (h * 31 + 0) * 31 + L, wrapping silently on Int overflow.
     */
    override fun hashCode(): Int {
      var result = sortRank.hashCode()
      result = result * 31 + (analyticsEvent?.hashCode() ?: 0)
      return result * 31 + listItems.hashCode()
    }

    override fun toString(): String =
      "Loading(rank=$sortRank, analyticsEvent=$analyticsEvent, listItems=$listItems)"
  }

  sealed interface TitledSection : SectionState {
    val title: String
    override val analyticsEvent: AnalyticsEvent?
    override val loading: Boolean
      get() = false
    /**
     * An empty listItems gives true, and a section with one or more tiles gives false.
     */
    override val isEnabled: Boolean
      get() = listItems.isEmpty()
    val listItems: b_2<OfferTileState.SuccessTile>
    /**
     * Each subtype fixes this to its own constant, which is separate from sectionKey.
     */
    val firstItemKey: String
    val onSeeMoreClicked: (OfferSectionNavigationArg) -> Unit
    val onOfferClicked: (String) -> Unit
    val onReactionClicked: (FeedRow.ReactionRow) -> Unit
    /**
     * Each subtype fixes this to its matching OfferSectionNavigationArg object rather than taking
     * it from the constructor.
     */
    val navigationArgument: OfferSectionNavigationArg
  }

  data class ExpiringSection(
    override val sortRank: Double,
    override val listItems: b_2<OfferTileState.SuccessTile>,
    override val title: String,
    val onSeeMoreOffersClicked: (OfferSectionNavigationArg) -> Unit,
    override val onOfferClicked: (String) -> Unit,
    override val onReactionClicked: (FeedRow.ReactionRow) -> Unit,
  ) : TitledSection {
    override val navigationArgument: OfferSectionNavigationArg = OfferSectionNavigationArg.Expiring

    override val analyticsEvent: AnalyticsEvent? = null
    /**
     * This becomes name through SectionState; each of the four titled subtypes uses a different
     * key, so name tells them apart.
     */
    override val sectionKey: String = "expiring_section"
    override val firstItemKey: String = "expiring_first"
    /**
     * Exposes the constructor callback under the TitledSection name, so both properties hold the
     * same function.
     */
    override val onSeeMoreClicked: (OfferSectionNavigationArg) -> Unit = onSeeMoreOffersClicked

    /**
     * Besides the six constructor values, it mixes in the constant analyticsEvent and
     * navigationArgument. These are equal across all instances, so instances equal under the
     * data-class equality still hash alike.
     */
    override fun hashCode(): Int {
      var result = sortRank.hashCode()
      result = result * 31 + (analyticsEvent?.hashCode() ?: 0)
      result = result * 31 + listItems.hashCode()
      result = result * 31 + title.hashCode()
      result = result * 31 + navigationArgument.hashCode()
      result = result * 31 + onSeeMoreOffersClicked.hashCode()
      result = result * 31 + onOfferClicked.hashCode()
      return result * 31 + onReactionClicked.hashCode()
    }

    /**
     * Lists every constructor value plus analyticsEvent and navigationArgument, but leaves out
     * sectionKey, firstItemKey and onSeeMoreClicked.
     */
    override fun toString(): String =
      "Expiring(rank=$sortRank, analyticsEvent=$analyticsEvent, listItems=$listItems, title=$title" +
        ", navigationArgument=$navigationArgument, onSeeMoreOffersClicked=$onSeeMoreOffersClicked" +
        ", onOfferClicked=$onOfferClicked, onReactionClicked=$onReactionClicked)"
  }

  data class SuggestedSection(
    override val sortRank: Double,
    override val listItems: b_2<OfferTileState.SuccessTile>,
    override val title: String,
    val onSeeMoreOffersClicked: (OfferSectionNavigationArg) -> Unit,
    override val onOfferClicked: (String) -> Unit,
    override val onReactionClicked: (FeedRow.ReactionRow) -> Unit,
  ) : TitledSection {
    override val navigationArgument: OfferSectionNavigationArg = OfferSectionNavigationArg.Suggested
    override val analyticsEvent: AnalyticsEvent? = null
    override val sectionKey: String = "for_you_section"
    override val firstItemKey: String = "suggested"
    override val onSeeMoreClicked: (OfferSectionNavigationArg) -> Unit = onSeeMoreOffersClicked

    /**
     * The mixing order is sortRank, analyticsEvent, listItems, title, navigationArgument, then the
     * three callbacks, with each step multiplying by 31 before adding.
     */
    override fun hashCode(): Int {
      var result = sortRank.hashCode()
      result = result * 31 + (analyticsEvent?.hashCode() ?: 0)
      result = result * 31 + listItems.hashCode()
      result = result * 31 + title.hashCode()
      result = result * 31 + navigationArgument.hashCode()
      result = result * 31 + onSeeMoreOffersClicked.hashCode()
      result = result * 31 + onOfferClicked.hashCode()
      return result * 31 + onReactionClicked.hashCode()
    }

    override fun toString(): String =
      "Suggested(rank=$sortRank, analyticsEvent=$analyticsEvent, listItems=$listItems, title=$title" +
        ", navigationArgument=$navigationArgument, onSeeMoreOffersClicked=$onSeeMoreOffersClicked" +
        ", onOfferClicked=$onOfferClicked, onReactionClicked=$onReactionClicked)"
  }

  data class RecentSection(
    override val sortRank: Double,
    override val listItems: b_2<OfferTileState.SuccessTile>,
    override val title: String,
    val onSeeMoreOffersClicked: (OfferSectionNavigationArg) -> Unit,
    override val onOfferClicked: (String) -> Unit,
    override val onReactionClicked: (FeedRow.ReactionRow) -> Unit,
  ) : TitledSection {
    /**
     * RecentSection differs from ExpiringSection only in these constants and its toString label.
     */
    override val navigationArgument: OfferSectionNavigationArg = OfferSectionNavigationArg.Recent
    override val analyticsEvent: AnalyticsEvent? = null
    override val sectionKey: String = "recent_section"
    override val firstItemKey: String = "most_recent"
    override val onSeeMoreClicked: (OfferSectionNavigationArg) -> Unit = onSeeMoreOffersClicked

    override fun hashCode(): Int {
      var result = sortRank.hashCode()
      result = result * 31 + (analyticsEvent?.hashCode() ?: 0)
      result = result * 31 + listItems.hashCode()
      result = result * 31 + title.hashCode()
      result = result * 31 + navigationArgument.hashCode()
      result = result * 31 + onSeeMoreOffersClicked.hashCode()
      result = result * 31 + onOfferClicked.hashCode()
      return result * 31 + onReactionClicked.hashCode()
    }

    override fun toString(): String =
      "Recent(rank=$sortRank, analyticsEvent=$analyticsEvent, listItems=$listItems, title=$title" +
        ", navigationArgument=$navigationArgument, onSeeMoreOffersClicked=$onSeeMoreOffersClicked" +
        ", onOfferClicked=$onOfferClicked, onReactionClicked=$onReactionClicked)"

  }

  data class PointsSection(
    override val sortRank: Double,
    override val listItems: b_2<OfferTileState.SuccessTile>,
    override val title: String,
    val onSeeMoreOffersClicked: (OfferSectionNavigationArg) -> Unit,
    override val onOfferClicked: (String) -> Unit,
    override val onReactionClicked: (FeedRow.ReactionRow) -> Unit,
  ) : TitledSection {
    /**
     * As with the other titled sections, only these constants and the toString label set
     * PointsSection apart.
     */
    override val navigationArgument: OfferSectionNavigationArg = OfferSectionNavigationArg.Points
    override val analyticsEvent: AnalyticsEvent? = null
    override val sectionKey: String = "biggest_section"
    override val firstItemKey: String = "high_to_low"
    override val onSeeMoreClicked: (OfferSectionNavigationArg) -> Unit = onSeeMoreOffersClicked

    /**
     * There are seven steps after the first, each multiplying by 31. If sortRank hashed to r and
     * every other term to 0, the result would be r * 31^7, modulo Int overflow.
     */
    override fun hashCode(): Int {
      var result = sortRank.hashCode()
      result = result * 31 + (analyticsEvent?.hashCode() ?: 0)
      result = result * 31 + listItems.hashCode()
      result = result * 31 + title.hashCode()
      result = result * 31 + navigationArgument.hashCode()
      result = result * 31 + onSeeMoreOffersClicked.hashCode()
      result = result * 31 + onOfferClicked.hashCode()
      return result * 31 + onReactionClicked.hashCode()
    }

    /**
     * Prints onSeeMoreOffersClicked rather than onSeeMoreClicked; both hold the same function.
     */
    override fun toString(): String =
      "Points(rank=$sortRank, analyticsEvent=$analyticsEvent, listItems=$listItems, title=$title" +
        ", navigationArgument=$navigationArgument, onSeeMoreOffersClicked=$onSeeMoreOffersClicked" +
        ", onOfferClicked=$onOfferClicked, onReactionClicked=$onReactionClicked)"

  }
}
