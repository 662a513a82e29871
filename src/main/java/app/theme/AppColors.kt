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
    /**
     * Each colour is offered both as a function and as a property; both forms return the same
     * value.
     */
    class TextColors(private val primaryColor: Color, private val secondaryColor: Color) {
        fun primary(): Color = primaryColor

        fun secondary(): Color = secondaryColor

        val primary: Color get() = primaryColor

        val secondary: Color get() = secondaryColor

        /** The same colours under the name ActionBanner reads (text.default.primary). */
        val default: TextColors get() = this
    }

    /**
     * color() returns primary; the link pair is the scheme's primary and secondary.
     */
    class Pair(val primary: Color, val secondary: Color) {
        /** The primary colour under the name MilestoneErrorScreen reads (background.color()). */
        fun color(): Color = primary
    }

    class Button(val primary: Content)

    class Content(val content: Color)

    /** Material3 light scheme: surface / surface variant, outline variant, primary. */
    val background = lightColorScheme().let { Pair(it.surface, it.surfaceVariant) }

    /**
     * outlineVariant is the primary border and outline the secondary, the reverse of the scheme's
     * naming.
     */
    val border = lightColorScheme().let { Pair(it.outlineVariant, it.outline) }

    val button = Button(Content(lightColorScheme().primary))

    class StickerTones(
        val new: app.ui.image.StickerColors, val expiring: app.ui.image.StickerColors, val expired: app.ui.image.StickerColors,
        val completed: app.ui.image.StickerColors, val unspecified: app.ui.image.StickerColors,
    )

    /**
     * In sticker, colors and expiringToday get the same StickerTones instance, so the two always
     * match.
     */
    class Stickers(val colors: StickerTones, val promotion: app.ui.image.StickerColors, val expiringToday: StickerTones)

    /** Milestone sticker colours (app.drarifen.StickerList; placeholder colours: nothing in the tree gives them). */
    val sticker = app.ui.image.StickerColors(Color(0xFFFFE9D6), Color(0xFFB34700)).let { expiring ->
        StickerTones(
            new = app.ui.image.StickerColors(Color(0xFFE3F2FD), Color(0xFF0D47A1)), expiring = expiring,
            expired = app.ui.image.StickerColors(Color(0xFFECEBEF), Color(0xFF5E5A6B)),
            completed = app.ui.image.StickerColors(Color(0xFFE4F5E9), Color(0xFF1B6B35)),
            unspecified = app.ui.image.StickerColors(Color(0xFFECEBEF), Color(0xFF261F3A)),
        ).let { Stickers(it, app.ui.image.StickerColors(Color(0xFF7B3FE4), Color.White), it) }
    }

    /** Card fill and secondary text under the names the milestone cards read (cardBackground.color, secondaryText.color). */
    class Single(val color: Color)

    /**
     * Each lightColorScheme() call builds a new scheme; these values are read once, when AppColors
     * is constructed.
     */
    val cardBackground = Single(lightColorScheme().surface)

    val secondaryText = Single(lightColorScheme().onSurfaceVariant)

    class Icons(val iconPrimary: Color)

    /** Icon tint (AppBarComposables' navigate-up icon: colors.iconPrimary): Material3 on-surface. */
    val colors = Icons(lightColorScheme().onSurface)

    /** Link text (ActionBanner): Material3 primary. */
    val link = lightColorScheme().let { Pair(it.primary, it.secondary) }

    /** The border colours under the name the loading skeletons read (app.drarifen.SupportSection). */
    val stroke: Pair get() = border
}

/** Defaults from Material3's light scheme; nothing in the tree provides another set. */
val LocalAppColors = staticCompositionLocalOf { lightColorScheme().let { AppColors(AppColors.TextColors(it.onSurface, it.onSurfaceVariant)) } }

/** The app's text styles as its screens read them (LocalAppTypography.current.body.medium; SocialScreensKt: title.*, body.small/xSmall). */
class AppTypography(val body: Body) {
    /**
     * When only medium is given, small and xSmall default to Material3 body small and label small.
     */
    class Body(val medium: TextStyle, val small: TextStyle = Typography().bodySmall, val xSmall: TextStyle = Typography().labelSmall)

    class Title(val large: TextStyle, val medium: TextStyle, val small: TextStyle, val xSmall: TextStyle)

    /** Material3: title large / medium / small; label large for the extra small title. */
    val title = Typography().let { Title(it.titleLarge, it.titleMedium, it.titleSmall, it.labelLarge) }

    /**
     * small defaults to medium, so bold.small equals bold.medium.
     */
    class Weight(val medium: TextStyle, val small: TextStyle = medium)

    class TextStyles(val header: TextStyle, val subHeader: TextStyle)

    /** Card header / subheader text (StickerSection): Material3 title small, body small. */
    val textStyles = Typography().let { TextStyles(it.titleSmall, it.bodySmall) }

    /**
     * label defaults to label large; strong overrides it with a bold copy.
     */
    class Standard(val title: TextStyle, val label: TextStyle = Typography().labelLarge)

    class Base(val body: TextStyle)

    /** Title / body text under the names MilestoneErrorScreen reads (standard.title, base.body): Material3 title large, body medium. */
    val standard = Standard(Typography().titleLarge)

    val base = Base(Typography().bodyMedium)

    /** Label text under the names the game list's tab row reads (standard.label, strong.label): Material3 label large, bold here. */
    val strong = Standard(Typography().titleLarge, Typography().labelLarge.copy(fontWeight = androidx.compose.ui.text.font.FontWeight.Bold))

    /** Bold / regular medium text (ActionBanner, PointsCard): Material3 body medium, bold or normal. */
    val bold = Weight(Typography().bodyMedium.copy(fontWeight = androidx.compose.ui.text.font.FontWeight.Bold))

    /**
     * Unlike bold, regular gives small its own style: body small.
     */
    val regular = Weight(Typography().bodyMedium, Typography().bodySmall)
}

/** Defaults from Material3's typography. */
val LocalAppTypography = staticCompositionLocalOf { AppTypography(AppTypography.Body(Typography().bodyMedium)) }
