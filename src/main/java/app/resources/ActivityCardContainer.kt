package app.resources

import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The raised, rounded surface of a social feed card (and of the cards stacked under a grouped one). */
@Composable
fun ActivityCardContainer(
    modifier: Modifier,
    elevation: Dp,
    clickable: Boolean,
    onClick: () -> Unit = {},
    content: @Composable () -> Unit,
) {
    Card(
        modifier = modifier.clickable(enabled = clickable, onClick = onClick),
        shape = RoundedCornerShape(8.dp),
        elevation = elevation,
        content = content,
    )
}
