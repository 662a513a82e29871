/*
 * Supplies a lazy item lambda that ignores its Int argument and draws SupportItemList at 92%
 * parent width and 150 dp tall.
 */
package app.clubs.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.SupportItemList

val itemsContent: @Composable LazyItemScope.(Int) -> Unit = {
    SupportItemList(modifier = Modifier
        .fillParentMaxWidth(0.92f)
        .height(150.dp))
}
