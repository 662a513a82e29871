/*
 * Shows one bottom sheet entry, or draws nothing when there is none. An effect keyed on the sheet
 * state and the entry reports show and dismiss through the latest callbacks. The content is drawn
 * under a saveable state provider, so saved UI state is kept per entry.
 */
package bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.SaveableStateHolder
import ea.m_2
import provider.SaveableStateProvider
import r1.v5_2
import sheet.BottomSheetScope

@Composable
fun BottomSheetScope.showBottomSheet(
    sheetData: m_2?,
    sheetState: v5_2,
    saveableStateHolder: SaveableStateHolder,
    onSheetShown: (m_2) -> Unit,
    onSheetDismissed: (m_2) -> Unit,
) {
    // With no entry, nothing is composed and no effect is launched; an earlier effect leaves
    // composition and is cancelled.
    if (sheetData == null) return

    // The effect reads the latest callbacks without being restarted when they change
    val currentOnSheetShown = rememberUpdatedState(onSheetShown)
    val currentOnSheetDismissed = rememberUpdatedState(onSheetDismissed)

    // A new sheetState or sheetData cancels the running effect and starts a fresh one.
    LaunchedEffect(key1 = sheetState, key2 = sheetData) {
        bottomSheetEffect(sheetState, sheetData, currentOnSheetShown, currentOnSheetDismissed)
    }

    SaveableStateProvider(sheetData, saveableStateHolder) {
        SheetContent(
            navBackStackEntry = sheetData,
            scope = this@showBottomSheet,
        )
    }
}
