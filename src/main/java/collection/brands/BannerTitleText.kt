/*
 * Shows the collection title as text; callers must pass a Success state, since the cast throws for
 * any other.
 */
package collection.brands

import androidx.compose.runtime.Composable
import app.collections.CollectionState
import app.pointicon.TextComponent

@Composable
fun BannerTitleText(model: CollectionState) {
    TextComponent(text = (model as CollectionState.Success).title)
}
