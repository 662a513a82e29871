/*
 * Fetches the club's brand listing and publishes the raw data. It then turns each header and grid
 * into list rows and sets uiState to success or an error. Headers become title rows. Grids become
 * rows of brand cells whose analytics positions keep counting across grids.
 */
package clubs.landing

import analytics.BrandAnalytics
import clubs.signup2.ClubsBrandsListItemState.ClubsBrandsHeaderListItemState
import clubs.signup2.ClubsBrandsListItemState.ClubsBrandsGridListItemsState
import clubs.signup2.ClubsBrandsListItemState
import clubs.signup2.ClubsBrandsScreenState
import clubs.signup2.ClubsBrandGridItemState
import com.eldatra.clubs.data.api.model.TextData
import com.lanlevan.lanlevan.clubs.models.clubsViewAllBrands.ClubsAllBrandsGridItemsInfo
import com.lanlevan.lanlevan.clubs.models.clubsViewAllBrands.ClubsAllBrandsHeaderInfo
import app.environment.DataState
import landing.BrandsHeaderState

suspend fun ClubsBrandsViewModel.initializeState() {
	// Only WithDataState gives content. NoConnectionState has its own error, and every other state
	// becomes UnknownError.
	when (val dataState = clubsViewAllBrandsUseCase.fetch(clubId)) {
		is DataState.StatusState.WithDataState -> {
			// offset of the first brand of each grid across all grids
			var runningIndex = 0
			val listContent = ArrayList<ClubsBrandsListItemState>()
			// The raw response is emitted before the rows are built, even if the list later turns
			// out empty.
			brandsResponseState.emit(dataState.data)
			// Null items are dropped, and items that are neither headers nor grids are skipped
			// without moving the position counter.
			for (clubsAllBrandsItemInfo in dataState.data.items.filterNotNull()) {
				when (clubsAllBrandsItemInfo) {
					is ClubsAllBrandsHeaderInfo -> {
						listContent.add(
							ClubsBrandsHeaderListItemState(
								BrandsHeaderState(
									title = TextData(
										text = clubsAllBrandsItemInfo.data.text,
										color = clubsAllBrandsItemInfo.data.color
									),
									spacing = clubsAllBrandsItemInfo.spacing
								)
							)
						)
					}
					is ClubsAllBrandsGridItemsInfo -> {
						// The current offset is captured for the mapIndexed lambda. For example,
						// grids of 3 and 2 brands get positions 0 to 2, then 3 to 4.
						val startIndex = runningIndex
						val earningRate = clubsAllBrandsItemInfo.data.pointsPerDollar
						listContent.add(
							ClubsBrandsGridListItemsState(
								earningRate,
								clubsAllBrandsItemInfo.spacing,
								clubsAllBrandsItemInfo.data.brands.mapIndexed { index, gridItem ->
									ClubsBrandGridItemState(
										gridItem.logoUrl,
										gridItem.tier,
										BrandAnalytics(gridItem.brandId, gridItem.title, startIndex + index)
									)
								}
							)
						)
						// This advances the counter by this grid's size, so the next grid
						// continues the numbering.
						runningIndex += clubsAllBrandsItemInfo.data.brands.size
					}
					else -> Unit
				}
			}
			// The list is empty when no header or grid was found, and that case is shown as an
			// unknown error rather than an empty success.
			if (listContent.isEmpty()) {
				uiState.value = ClubsBrandsScreenState.BrandsErrorState.UnknownError
			} else {
				uiState.value = ClubsBrandsScreenState.Success(
					clubId = clubId,
					toolbarTitleText = dataState.data.toolbarTitleText,
					clubsBrandsListItems = listContent
				)
			}
		}
		is DataState.ErrorState.NoConnectionState -> {
			uiState.value = ClubsBrandsScreenState.BrandsErrorState.NoConnectionError
		}
		else -> {
			uiState.value = ClubsBrandsScreenState.BrandsErrorState.UnknownError
		}
	}
}
