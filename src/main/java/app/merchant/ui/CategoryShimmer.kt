package app.merchant.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.DefaultShimmerList

/** A category row's loading placeholder. */
@Composable
fun CategoryShimmer() {
    // The height is fixed and padded on every side, so the placeholder holds the row's space while
    // it loads.
    DefaultShimmerList(Modifier.fillMaxWidth().padding(16.dp).height(96.dp))
}
