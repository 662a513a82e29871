package clubs.landing

import app.brand.impression.BrandEvents
import app.brand.impression.ClubsBrandsOfferItem
import clubs.signup2.ClubsBrandsHeaderListItemState
import clubs.signup2.ClubsBrandsGridListItemsState
import clubs.signup2.ClubsBrandsListItemState
import clubs.signup2.ClubsBrandsScreenState
import clubs.signup2.ClubsBrandGridItemState
import clubs.ui.cta.ClubsBrandsHeaderItemData
import clubs.ui.cta.ClubsBrandsGridItemData
import com.eldatra.clubs.data.api.model.TextData
import com.lanlevan.lanlevan.clubs.models.clubsViewAllBrands.ClubsAllBrandsGridItemsInfo
import com.lanlevan.lanlevan.clubs.models.clubsViewAllBrands.ClubsAllBrandsHeaderInfo
import app.environment.DataState

/**
 * Fetches the club's brands and turns them into list rows; an empty result counts as an error, not
 * an empty screen.
 */
suspend fun ClubsBrandsViewModel.initializeState() {
	when (val dataState = clubsBrandsRepository.fetch(clubId)) {
		is DataState.WithDataState -> {
			// offset of the first brand of each grid across all grids
			var runningIndex = 0
			val listContent = ArrayList<ClubsBrandsListItemState>()
			// The raw response is emitted before mapping, so it is published even when no row
			// comes out of it and the screen shows an error.
			allBrandsResponse.emit(dataState.data)
			// Null items and types other than header or grid are dropped without making a row.
			for (clubsAllBrandsItemInfo in dataState.data.items.filterNotNull()) {
				when (clubsAllBrandsItemInfo) {
					is ClubsAllBrandsHeaderInfo -> {
						listContent.add(
							ClubsBrandsHeaderListItemState(
								headerItemData = ClubsBrandsHeaderItemData(
									title = TextData(
										text = clubsAllBrandsItemInfo.data.text,
										colors = clubsAllBrandsItemInfo.data.color
									),
									spacing = clubsAllBrandsItemInfo.spacing
								)
							)
						)
					}
					is ClubsAllBrandsGridItemsInfo -> {
						val gridItems = clubsAllBrandsItemInfo.data.items.map { gridItem ->
							ClubsBrandsGridItemData(
								gridItem.text,
								clubId,
								gridItem.logoUrl,
								gridItem.brandId,
								gridItem.title,
								gridItem.subtitle,
								gridItem.description,
								gridItem.tier
							)
						}
						// Captured as a val because the running counter changes after this grid;
						// for grids of 3 and 4 brands the second grid's brands get positions 3 to
						// 6.
						val startIndex = runningIndex
						val earningRate = clubsAllBrandsItemInfo.data.earningRate
						listContent.add(
							ClubsBrandsGridListItemsState(
								clubsAllBrandsItemInfo.spacing,
								earningRate,
								gridItems.mapIndexed { index, rawPartnerBrand ->
									ClubsBrandGridItemState(
										rawPartnerBrand.brandId,
										rawPartnerBrand.tier,
										ClubsBrandsOfferItem(
											rawPartnerBrand.clubId,
											rawPartnerBrand.logoUrl,
											rawPartnerBrand.title,
											rawPartnerBrand.subtitle,
											rawPartnerBrand.description,
											startIndex + index,
											BrandEvents(
												EarningsPointsMapper(this, earningRate),
												EarningsPointsMapperAlt(this, earningRate)
											)
										)
									)
								}
							)
						)
						// Advances by the grid's brand count, so positions stay unbroken across
						// grids and headers take none.
						runningIndex += clubsAllBrandsItemInfo.data.items.size
					}
					else -> Unit
				}
			}
			// Happens when every item was null or of an unknown type.
			if (listContent.isEmpty()) {
				screenState.value = ClubsBrandsScreenState.Error.UnknownError
			} else {
				screenState.value = ClubsBrandsScreenState.Success(
					clubId = clubId,
					toolbarTitle = dataState.data.toolbarTitleText,
					listContent = listContent
				)
			}
		}
		is DataState.Error.NetworkError -> {
			screenState.value = ClubsBrandsScreenState.Error.NetworkError
		}
		else -> {
			screenState.value = ClubsBrandsScreenState.Error.UnknownError
		}
	}
}
