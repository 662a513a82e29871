/*
 * Builds the placeholder state shown while offers load. createSectionState gathers the loading
 * variant of each shelf, including the shared pinnedShelf and the three shelves from
 * createOfferShelves. It sorts them by sortRank and wraps them, with loading search and club
 * states, in a LoadAndDisplay that is not refreshing and has no error.
 */
package app.offers2

import clubs.ui.cta.CtaState
import immutable.toImmutableList
import app.offer.OfferTileState
import app.search2.SearchState

object ShelfFactory {
  /**
   * Created once with the object, so every createSectionState call reuses this same instance.
   */
  val pinnedShelf =
    CollectionShelfState.LoadingCollectionShelf(
      rank = ShelfType.PinnedCollectionShelf.rank,
      offerTileState = List(5) { OfferTileState.Loading }.toImmutableList(),
    )

  /**
   * Empty title and subtitle, a hidden CTA and callbacks that ignore their arguments give a blank
   * clubs shelf with no recently viewed club.
   */
  fun createClubsShelf(): ClubsShelf =
    ClubsShelf(
      rank = ShelfType.ClubsShelf.rank,
      mostRecentlyViewedClubId = null,
      title = "",
      subTitle = "",
      cta = CtaState.Hidden,
      onCtaClick = { _, _ -> },
      onClubActivated = {},
    )

  fun createSectionState(): OfferViewState.LoadAndDisplay {
    val searchState = SearchState.Loading
    val clubSection = ClubSectionState.LoadingClubSection

    // Insertion order does not decide placement, because sortedBy orders by each shelf's ShelfType
    // rank. The sort is stable, so entries with equal ranks keep the order they were added in.
    val loadedSections = buildList {
      addAll(createOfferShelves())

      add(BoostShelfState.LoadingBoostShelf(ShelfType.BoostShelf.rank))
      add(ShelfSection.Loading(ShelfType.LidarSection.rank))
      add(createClubsShelf())
      add(CarouselShelfState.LoadingCarouselShelf(ShelfType.CarouselSection.rank))

      add(pinnedShelf)

      add(MerchantsState.MerchantsLoadingState(ShelfType.ShopShelf.rank))
    }
      .sortedBy(ShelfEntry::sortRank)

    return OfferViewState.LoadAndDisplay(
      isRefreshing = false,
      onFullRefresh = {},
      searchState = searchState,
      clubSection = clubSection,
      sections = loadedSections.toImmutableList(),
      hasError = false,
    )
  }

  /**
   * Returns suggested, recent and point shelves, each holding five loading tiles and ranked by its
   * ShelfType.
   */
  fun createOfferShelves(): List<SectionState.ListLoadingState> {
    return listOf(
      SectionState.ListLoadingState(
        sortRank = ShelfType.SuggestedOfferShelf.rank,
        listItems = List(5) { OfferTileState.Loading }.toImmutableList(),
      ),
      SectionState.ListLoadingState(
        sortRank = ShelfType.RecentOfferShelf.rank,
        listItems = List(5) { OfferTileState.Loading }.toImmutableList(),
      ),
      SectionState.ListLoadingState(
        sortRank = ShelfType.PointOfferShelf.rank,
        listItems = List(5) { OfferTileState.Loading }.toImmutableList(),
      ),
    )
  }
}
