/*
 * Fills a lazy list with a grid of merchant tiles taken from the loaded state. It uses
 * MerchantKeyMapper for item keys and one MerchantItemContent for every cell.
 */
package app.addtohome

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.dp
import app.checkout.state.MerchantListState
import fetchshop.routes.OnMerchantIdSelectedReference
import app.ui2.gridItems

class MerchantListBuilder(
    val state: MerchantListState,
    val listState: LazyListState,
    val onLinkClick: OnMerchantIdSelectedReference,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // This cast throws if the state is not Loaded, so the builder may only run once merchants
        // are available.
        val merchants = (state as MerchantListState.Loaded).merchants
        // The arrangement is passed to gridItems as the horizontal one, giving 16dp between
        // columns.
        val horizontalArrangement = Arrangement.spacedBy(16.dp)
        // Rows are 24dp apart.
        val verticalArrangement = Arrangement.spacedBy(24.dp)
        val builder = MerchantItemContent(state, listState, onLinkClick)
        // A single instance under a fixed key serves every grid cell, and each cell receives its
        // own merchant and index as arguments.
        val itemContent = composableLambdaInstance(-1775327823, true, builder)
        scope.gridItems(merchants, MerchantKeyMapper, verticalArrangement, horizontalArrangement, itemContent)
    }
}
