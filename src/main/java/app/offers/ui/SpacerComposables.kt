/*
 * Provides one shared composable lambda that inserts a vertical spacer as tall as the status bar
 * inset plus 61 dp. The lambda is built once from the single SpacerComposable instance, so every
 * user shares it.
 */
package app.offers.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object SpacerComposables {
    val spacerComposable: ComposableLambda = ComposableLambda(
        151026058,
        false,
        SpacerComposable.instance )

    class SpacerComposable(arity: Int) : @Composable () -> Unit {
        // The height is computed again on each composition from the current insets. With a 24 dp
        // status bar it is 24 + 40 + 21 = 85 dp, and with no status bar inset it is 61 dp.
        @Composable
        override fun invoke() {
            // system bar inset plus a fixed amount of space
            Spacer(
                modifier = Modifier.height(
                    WindowInsets.statusBars.asPaddingValues().calculateTopPadding() + 40.dp + 21.dp
                )
            )
        }

        companion object {
            val instance = SpacerComposable(2)
        }
    }
}
