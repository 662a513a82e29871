package app.navigation4

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.ui.unit.Density
import androidx.navigation.NavController

@OptIn(ExperimentalMaterial3Api::class)
class GlobalBottomSheetState(
    val context: Context
) {
    var navController: NavController? = null
    var state: SheetState
    var onDismiss: (() -> Unit)? = null
    val contentState: MutableState<ComposableLambda?>

    init {
        val density = context.resources.displayMetrics.density
        val fontScale = context.resources.configuration.fontScale
        // The sheet starts Hidden. Density and font scale are read once, at construction.
        state = SheetState(false, Density(density, fontScale), SheetValue.Hidden)
        contentState = mutableStateOf<ComposableLambda?>(null)
    }

    /**
     * If onDismiss throws, it stays set and the remaining cleanup is skipped. Otherwise it runs at
     * most once per assignment.
     */
    fun dismiss() {
        val callback = onDismiss
        if (callback != null) {
            callback.invoke()
            onDismiss = null
        }
        navController?.popBackStack()
        contentState.value = null
        navController = null
    }

    /**
     * dismiss runs only after state.hide() returns.
     */
    suspend fun hide() {
        state.hide()
        dismiss()
    }

    /**
     * Draws what show() set, in a modal sheet on [state] (the app-wide sheet's host; MainActivity composes it). A dismiss by
     * the user (scrim, swipe, back) runs dismiss(), which clears the content.
     */
    @Composable
    fun Host() {
        val content = contentState.value ?: return
        ModalBottomSheet(onDismissRequest = ::dismiss, sheetState = state) { content(currentComposer, 0) }
    }

    suspend fun show(
        content: @Composable (GlobalBottomSheetState) -> Unit
    ) {
        // The content is set before state.show(), so it already exists when the sheet starts showing.
        contentState.value = composableLambdaInstance(320374924, true, @Composable { BottomSheetContent(content, this) })
        state.show()
    }
}
