/*
 * Supplies default WeGo text styles: a static composition local that falls back to the compact
 * set, and a base style built from it.
 */
package app.style.wego

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object WeGoStyleDefaults {

    private class DefaultCanvasProvider : () -> WeGoTextStyles {
        override fun invoke(): WeGoTextStyles {
            return WegoTypography.compactTextStyles
        }

        companion object {
            val instance = DefaultCanvasProvider()
        }
    }

    /**
     * Because the local is static, providing a new value recomposes the whole subtree, not just
     * readers; reads with no provider get compactTextStyles.
     */
    val localWeGoStyleCanvas: ProvidableCompositionLocal<WeGoTextStyles> = staticCompositionLocalOf(
        DefaultCanvasProvider.instance
    )

    val defaultTextStyle: TextStyle = WegoTypography.compactTextStyles.standard.small14.copy(
        platformStyle = PlatformTextStyle(includeFontPadding = true)
    )
}
