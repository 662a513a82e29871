/*
 * Models brand card loading as idle, in progress, or finished with a list of cards.
 */
package app.flow.state

import app.brandcard.BrandCardData

internal sealed interface BrandsDataState {
    object Idle : BrandsDataState

    object Loading : BrandsDataState

    data class Success(val brandsData: List<BrandCardData>) : BrandsDataState
}
