package app.navigation4

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf

class GlobalBottomSheetState(
    val context: Context
) {
    var navController: ea.p_2? = null
    var state: r1.v5_2
    var onDismiss: (() -> Unit)? = null
    val contentState: MutableState<ComposableLambda?>

    init {
        val density = context.resources.displayMetrics.density
        val fontScale = context.resources.configuration.fontScale
        // The sheet starts Hidden. Density and font scale are read once, at construction.
        state = r1.s5_2.b(r1.w5_2.Hidden, f4.e_2(density, fontScale))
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
        navController?.y()
        contentState.value = null
        navController = null
    }

    /**
     * dismiss runs only after state.c() returns.
     */
    suspend fun hide() {
        state.c()
        dismiss()
    }

    suspend fun show(
        content: (GlobalBottomSheetState, Composer, Int) -> Unit
    ) {
        // The content is set before state.e(), so it already exists when the sheet starts showing.
        contentState.value = composableLambdaInstance(320374924, true, BottomSheetContent(content, this))
        state.e()
    }
}
