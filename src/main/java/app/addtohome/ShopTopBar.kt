package app.addtohome

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.checkout.state.CategoriesState
import app.resources4.StringIds

/** The shop home's top bar: the given title, else the shop's own. */
@Composable
fun ShopTopBar(
    title: (@Composable () -> Unit)?,
    state: CategoriesState,
    onSearch: (String) -> Unit,
    onSearchBarPositioned: (Int) -> Unit,
) {
    // A given title replaces the default entirely, with none of the padding or style below.
    if (title != null) {
        title()
    } else {
        // The default title spans the full width with 16dp padding on every side.
        Text(
            text = stringResource(StringIds.shop_entry_title),
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            style = MaterialTheme.typography.h5,
        )
    }
}
