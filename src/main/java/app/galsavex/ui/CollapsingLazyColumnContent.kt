/*
 * Fills a lazy column with three fixed leading items, then one text row per retailer, then a
 * footer, so the retailers always sit between the title item and the footer.
 */
package app.galsavex.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.pelmedor.javascriptui.RetailersUiState
import app.ui.lazy.IndexedLookupLambda
import kotlin.jvm.internal.Lambda

public class CollapsingLazyColumnContent(
  public val retailersState: RetailersUiState,
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
  public override fun invoke(scope: LazyListScope) {
    scope.item(null, null, ScreenComposables.ViewAllTextContent)
    scope.item(null, null, ScreenComposables.ViewAllSecondContent)
    scope.item(null, null, ScreenComposables.ViewAllTitleContent)
    // Throws ClassCastException unless the state is Loaded, so this content may only be built once
    // retailers are loaded.
    val retailers = (retailersState as RetailersUiState.Loaded).retailers
    val size = retailers.size
    val contentType = IndexedLookupLambda(1, NullItemKey, retailers)
    val itemContent = TextItemContent(retailers)
    // No key function is given, so retailer rows are keyed by position.
    scope.items(size, null, contentType, composableLambdaInstance(-632812321, true, itemContent))
    scope.item(null, null, ScreenComposables.ViewAllFooterContent)
  }
}
