package designtokens

/**
 * One provider per component role; the holder builds a default set and an alternate set.
 */
class DesignTokens(
    val sticker: PaletteProvider,
    val icon: IconProvider,
    val background: StickerColorScheme,
    val button: StickerTheme,
    val text: GradientProvider,
    val chip: StickerElevations,
    val progress: ComponentProvider,
    val checkbox: StickerStyle,
    val input: StickerColorProvider,
    val snackbar: BackgroundProvider,
    val stroke: ToneProvider,
    val loader: LoaderDefaults,
    val submit: SubmitDefaults,
)
