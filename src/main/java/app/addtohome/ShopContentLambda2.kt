/*
 * Lays out a category's merchants as a full-size lazy column on the design-token background. The
 * items come from categoryMerchantItems, which gets the same list state that the column scrolls
 * with.
 */
package app.addtohome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bones2.BonesDimens
import app.categories.state.CategoryViewAllState
import app.designtokens.LocalDesignTokens

@Composable
fun CategoryViewAllContent(
    paddingValues: PaddingValues,
    listState: LazyListState,
    state: CategoryViewAllState.Content,
    onViewMerchant: (String, Boolean) -> Unit,
) {
    // The background comes before both paddings, so it also fills the scaffold's inset area. The
    // scaffold padding is applied first, then a further 16 dp on each side. The bottom content
    // padding adds 24 dp to the list gap below the last item.
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalDesignTokens.current.colors.background)
            .padding(paddingValues)
            .padding(horizontal = 16.dp),
        state = listState,
        contentPadding = PaddingValues(top = 16.dp, bottom = BonesDimens.list_gap + 24.dp),
    ) {
        categoryMerchantItems(state, listState, onViewMerchant)
    }
}
