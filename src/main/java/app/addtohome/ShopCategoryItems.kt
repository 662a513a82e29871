package app.addtohome

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.checkout.state.CategoriesState
import app.merchant.model.Merchant
import app.merchants.MerchantList

/** The shop home's list: each category's title, then its merchants, each tapped to open. */
fun LazyListScope.shopCategoryItems(
    state: CategoriesState.Success,
    onWatchVideo: () -> Unit,
    listState: LazyListState,
    onMerchantClick: (Merchant) -> Unit,
    onCategoryViewAll: (MerchantList) -> Unit,
    onFAQ: () -> Unit,
    onTermsClick: () -> Unit,
) {
    // Each category adds one title item and then one item per merchant; keys must be unique across
    // the whole list, hence the prefixes.
    state.categoriesWithMerchants.forEach { category ->
        item(key = "category_" + category.id) {
            Text(
                text = category.title,
                modifier = Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp, top = 20.dp, bottom = 8.dp),
                style = MaterialTheme.typography.h6,
            )
        }
        // The key joins category and merchant ids, so a merchant listed under two categories still
        // gets distinct keys, e.g. category 7, merchant 42 gives "7_42".
        items(category.merchants, key = { category.id + "_" + it.id }) { merchant ->
            Column(
                Modifier.fillMaxWidth().clickable { onMerchantClick(merchant) }.padding(horizontal = 16.dp, vertical = 12.dp),
            ) {
                Text(merchant.name, style = MaterialTheme.typography.subtitle1)
                // The points text is shown as the merchant carries it; no formatting happens here.
                Text(merchant.pointsPerDollarDisplayText, style = MaterialTheme.typography.body2)
            }
        }
    }
}
