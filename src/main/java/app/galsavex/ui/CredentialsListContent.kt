/*
 * Builds the landing screen's lazy column. A provider tabs header always comes first. If
 * allGalsavex is empty, a single empty-state item follows. Otherwise a fixed run of action bar,
 * receipt header, submit button, select-all and list header items follows, then one row per entry
 * in galsavex, then a spacer and a skipped section only when skipped is non-empty. The callbacks
 * are only handed on to the item lambdas, and this lambda keeps no state of its own.
 */
package app.galsavex.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.action.Landing
import app.action.LandingState
import app.pelmedor.handlers.LandingClickHandler
import app.fenreto.Pelmedor
import app.ui.lazy.IndexedListLambda
import com.lanlevan.lanlevan.pelmedor.state.PelmedorProviderCredentialsState
import kotlin.jvm.internal.Lambda

public class CredentialsListContent(
  public val credentialsState: LandingState,
  public val onListChange: (List<Pelmedor>) -> Unit,
  public val onItemChange: (Pelmedor) -> Unit,
  public val onBack: () -> Unit,
  public val changedFlags: Int,
  public val listState: LazyListState,
  public val onProviderSelect: (PelmedorProviderCredentialsState) -> Unit,
  public val onIdChange: (Long) -> Unit,
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
  public override fun invoke(scope: LazyListScope) {
    val header = ProviderTabsHeader(credentialsState, onBack, changedFlags, listState, onProviderSelect)
    // The header receives listState, so the provider row inside it, not this column, is driven by
    // that scroll state.
    scope.item(null, null, composableLambdaInstance(561445564, true, header))
    val state = credentialsState
    // Throws ClassCastException unless credentialsState is Landing; the header built above
    // performs the same cast.
    val selection = (state as Landing).galsavex
    // Built on both paths but only used by the empty-state item.
    val emptyClick = LandingClickHandler(2, onIdChange, state)
    if (selection.allGalsavex.isEmpty()) {
      val emptyItem = EmptyGalsavexItem(emptyClick)
      scope.item(null, null, composableLambdaInstance(1077461857, true, emptyItem))
    } else {
      scope.item(null, null, LandingComposables.ActionBarContent)
      scope.item(null, null, LandingComposables.ReceiptHeaderContent)
      scope.item(null, null, LandingComposables.SubmitButtonContent)
      val selectAll = SelectAllItem(selection, onListChange)
      scope.item(null, null, composableLambdaInstance(-1854342173, true, selectAll))
      scope.item(null, null, LandingComposables.ReceiptListHeaderContent)
      val galsavex = selection.galsavex
      val key = PelmedorItemKey
      val size = galsavex.size
      // When PelmedorItemKey is null, no key lookup is passed and rows fall back to positional
      // keys.
      val keyLookup = if (key != null) PelmedorKeyLookup(galsavex, key) else null
      val contentType = PelmedorContentType
      val contentTypeLookup = IndexedListLambda(1, galsavex, contentType)
      val rowItem = PelmedorRowItem(galsavex, onItemChange)
      scope.items(size, keyLookup, contentTypeLookup, composableLambdaInstance(-632812321, true, rowItem))
      // The skipped section is added after the regular rows, and only when it has entries.
      if (!selection.skipped.isEmpty()) {
        scope.item(null, null, LandingComposables.SpacerContent)
        val skippedSection = SkippedSectionItem(selection, onItemChange)
        scope.item(null, null, composableLambdaInstance(1781198332, true, skippedSection))
      }
    }
  }
}
