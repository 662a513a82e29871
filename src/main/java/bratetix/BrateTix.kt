/*
 * Shows a dialog listing regions read once from a state repository; tapping a row dismisses the
 * dialog and passes that region to the caller through the nested sheet, body and row code.
 */
package bratetix

import app.repos.continuations.UsStates
import app.collection.TitledText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.di3.PoliticalRegionRepositoryHolder

val SheetMaxHeight = 256.dp

@Composable
fun BrateTixContent(
  state: UsStates = PoliticalRegionRepositoryHolder.lazyProvider.current.let { factory ->
    remember { factory() as UsStates }
  },
  onDismiss: Function0<Unit>,
  onRegionSelected: Function1<TitledText, Unit>,
) {
  // remember keeps the first lookup across recompositions, and a null regions array becomes an
  // empty one, so the dialog shows no rows.
  val regions = remember { state.getAllStates().regions ?: arrayOf() }

  Dialog(onDismissRequest = onDismiss) {
    RegionSheetContent(regions, onDismiss, onRegionSelected)
  }
}
