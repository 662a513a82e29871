/*
 * Builds two fixed token sets, a default with a white background and an alternate with a dark one,
 * sharing the same accent gradient. The composition local is seeded with the default set, and
 * designTokens() reads whatever value is current at the call site.
 */
package designtokens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

object DesignTokensHolder {
    private val designTokens: DesignTokens =
        DesignTokens(
            background = BackgroundTokens(fill = Color(0xFFFFFFFF)),
            tokens = AccentTokens(likedGradientStart = Color(0xFFFF4F6D), likedGradientEnd = Color(0xFFFF9A3D)),
        )

    // Second token set that differs in background.
    private val alternateDesignTokens: DesignTokens =
        DesignTokens(
            background = BackgroundTokens(fill = Color(0xFF1E1E24)),
            tokens = AccentTokens(likedGradientStart = Color(0xFFFF4F6D), likedGradientEnd = Color(0xFFFF9A3D)),
        )

    /**
     * With staticCompositionLocalOf, the default set is used wherever no provider supplies one,
     * and changing a provided value recomposes the whole subtree under that provider.
     */
    val designTokensLazy: ProvidableCompositionLocal<DesignTokens> =
        staticCompositionLocalOf { DesignTokensHolder.designTokens }
}

/** The current design tokens (the value of [DesignTokensHolder.designTokensLazy]). */
@Composable
fun designTokens(): DesignTokens = DesignTokensHolder.designTokensLazy.current
