package ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import designtokens.DesignTokens
import designtokens.DesignTokensHolder
import app.ui.shadow.ShadowDefaults
import app.ui.shadow.ShadowSet

/**
 * Provides a content slot wrapper that supplies design tokens and shadows
 * via CompositionLocalProvider to the content below, rendered with the default text style.
 */
object ContentSlot {

    /**
     * Defaults read the current locals, so omitting arguments re-provides the inherited values
     * unchanged.
     */
    @androidx.compose.runtime.Composable
    fun ShowContentSlot(
        designTokens: DesignTokens = DesignTokensHolder.designTokensLazy.current,
        shadows: ShadowSet = ShadowDefaults.lazyDefaultShadows.current,
        content: @androidx.compose.runtime.Composable () -> Unit
    ) {
        // Providing both locals here lets callers override tokens or shadows for just this
        // subtree.
        CompositionLocalProvider(
            DesignTokensHolder.designTokensLazy provides designTokens,
            ShadowDefaults.lazyDefaultShadows provides shadows
        ) {
            // The text style is applied inside the provider, so it sees the tokens supplied above.
            ContentSlotWrapper(content)
        }
    }
}
