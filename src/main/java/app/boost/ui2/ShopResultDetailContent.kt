/*
 * Shows a shop result as a list item with logo, title and subtitle, centered in a box with 8dp
 * padding.
 */
package app.boost.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.list.ListItem
import app.search2.ShopResultDetail

@Composable
fun ShopResultDetailContent(shopResultDetail: ShopResultDetail) {
    Box(
        modifier = Modifier.Companion.padding(8.dp),
        contentAlignment = Alignment.Companion.Center
    ) {
        // Each slot gets the whole detail object and draws its own part. spacedBy puts 10dp
        // between stacked lines and centers them vertically.
        ListItem(
            leadingContent = { ShopResultLogo(shopResultDetail) },
            headlineContent = { ShopResultTitle(shopResultDetail) },
            supportingContent = { ShopResultSubtitle(shopResultDetail) },
            verticalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterVertically)
        )
    }
}
