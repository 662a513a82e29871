package designtokens

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

object DesignTokensHolder {
    /**
     * Default token set supplied by the composition local below.
     */
    private val designTokens: DesignTokens =
        DesignTokens(
            sticker = ColorPalette,
            icon = GradientColors,
            background = StickerTintPaletteDefault,
            button = StickerThemeHolder,
            text = StickerTintColors,
            chip = ThemeHolder,
            progress = StickerColorSet,
            checkbox = ColorHolderProvider,
            input = ThemeColors,
            snackbar = BackgroundSet,
            stroke = ToneDefaults,
            loader = LoaderDefaults,
            submit = SubmitDefaults,
        )

    // Second token set that differs in background, icon, sticker, stroke and text.
    private val alternateDesignTokens: DesignTokens =
        DesignTokens(
            sticker = StickerAlternate,
            icon = IconAlternate,
            background = BackgroundAlternate,
            button = StickerThemeHolder,
            text = TextAlternate,
            chip = ThemeHolder,
            progress = StickerColorSet,
            checkbox = ColorHolderProvider,
            input = ThemeColors,
            snackbar = BackgroundSet,
            stroke = StrokeAlternate,
            loader = LoaderDefaults,
            submit = SubmitDefaults,
        )

    /**
     * Static local: changing the value recomposes the whole subtree, which suits tokens that
     * rarely change. Without a provider, the default set is used.
     */
    val designTokensLazy: ProvidableCompositionLocal<DesignTokens> =
        staticCompositionLocalOf { DesignTokensHolder.designTokens }
}
