/*
 * Handles a tap on a brand tile by first sending the view model's brand-tapped analytics event and
 * then passing the brand id to onSelect. The event carries position, club id, brand id and name,
 * page and component names, and the tile's boost level.
 */
package app.article.ui

import clubs.signup2.ClubsBrandTileState
import clubs.signup2.ClubsBrandsScreenState
import app.brand.impression.BrandImpressionAnalytics
import app.brand.viewmodel.BrandViewModel

class BrandSelectAction(private val viewModel: BrandViewModel,
    private val onSelect : (String) -> Unit,
    private val analytics:BrandImpressionAnalytics,
    private val tile: ClubsBrandTileState,
    private val brand: ClubsBrandsScreenState) :
    Function0<Unit> {
    override fun invoke() {
        val viewModel = viewModel
        val landingAnalytics = viewModel.events.brandTapped
        val position = viewModel.position
        // Requires the screen state to be Success, because any other state makes this cast throw
        // before the event is sent or onSelect runs.
        val clubId = (brand as ClubsBrandsScreenState.Success).clubId
        val boostLevel = tile.boostTier.level
        val pageName = viewModel.pageName
        val componentName = viewModel.componentName
        landingAnalytics(
            position,
            clubId,
            viewModel.brandId,
            viewModel.brandName,
            pageName,
            analytics,
            componentName,
            boostLevel,
            null,
        ).send()
        // This runs after send(), so selection follows the analytics event.
        onSelect(viewModel.brandId)
    }
}
