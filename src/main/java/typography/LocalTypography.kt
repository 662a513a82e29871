package typography

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import app.style.wego.WegoTypography

/**
 * The design system's text styles as their readers in the start's closure use them (BonesListItem:
 * styles.title, styles.subtitle; PersonalRecordScreen: body.medium). Nothing provides it yet, so the default holds the Wego
 * compact styles (strong 16 for titles, standard 14 for subtitles and medium body text).
 */
class Typography(val styles: Styles, val body: Body = Body(WegoTypography.compactTextStyles.standard.small14)) {
    class Styles(val title: TextStyle, val subtitle: TextStyle)
    class Body(val medium: TextStyle)
}

/**
 * A static local: providing a new value recomposes the whole provided subtree. Without a provider,
 * this default is used.
 */
val LocalTypography = staticCompositionLocalOf {
    Typography(
        Typography.Styles(
            title = WegoTypography.compactTextStyles.strong.base16,
            subtitle = WegoTypography.compactTextStyles.standard.small14,
        )
    )
}
