package app.theme

import androidx.compose.material3.Typography
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * The app's colours as its screens read them (LocalAppColors.current.text.primary(); social.ui2.SocialScreensKt also reads
 * text.primary/secondary, background.primary/secondary, border.primary and button.primary.content as properties).
 */
class AppColors(val text: TextColors) {
    class TextColors(private val primaryColor: Color, private val secondaryColor: Color) {
        fun primary(): Color = primaryColor

        fun secondary(): Color = secondaryColor

        val primary: Color get() = primaryColor

        val secondary: Color get() = secondaryColor

        /** The same colours under the name ActionBanner reads (text.default.primary). */
        val default: TextColors get() = this
    }

    class Pair(val primary: Color, val secondary: Color)

    class Button(val primary: Content)

    class Content(val content: Color)

    /** Material3 light scheme: surface / surface variant, outline variant, primary. */
    val background = lightColorScheme().let { Pair(it.surface, it.surfaceVariant) }

    val border = lightColorScheme().let { Pair(it.outlineVariant, it.outline) }

    val button = Button(Content(lightColorScheme().primary))

    /** Link text (ActionBanner): Material3 primary. */
    val link = lightColorScheme().let { Pair(it.primary, it.secondary) }

    /** The border colours under the name the loading skeletons read (app.drarifen.SupportSection). */
    val stroke: Pair get() = border
}

/** Defaults from Material3's light scheme; nothing in the tree provides another set. */
val LocalAppColors = staticCompositionLocalOf { lightColorScheme().let { AppColors(AppColors.TextColors(it.onSurface, it.onSurfaceVariant)) } }

/** The app's text styles as its screens read them (LocalAppTypography.current.body.medium; SocialScreensKt: title.*, body.small/xSmall). */
class AppTypography(val body: Body) {
    class Body(val medium: TextStyle, val small: TextStyle = Typography().bodySmall, val xSmall: TextStyle = Typography().labelSmall)

    class Title(val large: TextStyle, val medium: TextStyle, val small: TextStyle, val xSmall: TextStyle)

    /** Material3: title large / medium / small; label large for the extra small title. */
    val title = Typography().let { Title(it.titleLarge, it.titleMedium, it.titleSmall, it.labelLarge) }

    class Weight(val medium: TextStyle)

    /** Bold / regular medium text (ActionBanner, PointsCard): Material3 body medium, bold or normal. */
    val bold = Weight(Typography().bodyMedium.copy(fontWeight = androidx.compose.ui.text.font.FontWeight.Bold))

    val regular = Weight(Typography().bodyMedium)
}

/** Defaults from Material3's typography. */
val LocalAppTypography = staticCompositionLocalOf { AppTypography(AppTypography.Body(Typography().bodyMedium)) }
