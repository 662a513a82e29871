package app.home.bottomnav

import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.AppTheme

/**
 * The bottom bar's size and colour tokens, read as AppTheme.dimensions.bottomNav.* / AppTheme.colors.navigation.*.
 * GUESSES: these tokens have values nowhere in the tree; sizes are Material 3 defaults
 * (NavigationBar height 80dp, FloatingActionButton 56dp, SmallFloatingActionButton 40dp, 8dp/16dp spacing) and
 * the background is Material 3's light surface, as the existing AppTheme.palette takes its colours.
 */
class BottomNavDimensions(
    val barHeight: Dp = 80.dp,
    val cutoutHeight: Dp = 24.dp,
    val scanButtonSize: Dp = 56.dp,
    val scanButtonTopPadding: Dp = 8.dp,
    val scanButtonSpacing: Dp = 16.dp,
    val pelmedorButtonCollapsedSize: Dp = 40.dp,
    val pelmedorHiddenOffsetX: Dp = 0.dp,
    val pelmedorHiddenOffsetY: Dp = 0.dp,
)

/**
 * The values come only from these defaults.
 */
class AppDimensionTokens(val bottomNav: BottomNavDimensions = BottomNavDimensions())

class NavigationColors(val background: Color)

/** The feedback colours (the account form's linking snackbar): Material 3's light inverse surface. */
class FeedbackColors(val background: Color = lightColorScheme().inverseSurface)

class AppColorTokens(val navigation: NavigationColors, val feedback: FeedbackColors = FeedbackColors())

/**
 * Builds new token objects on every read. The values never change, but two reads never return the
 * same instance.
 */
val AppTheme.Companion.dimensions: AppDimensionTokens
    get() = AppDimensionTokens()

/**
 * Also rebuilt on every read; the background is the light scheme's surface, whatever theme is
 * active.
 */
val AppTheme.Companion.colors: AppColorTokens
    get() = AppColorTokens(NavigationColors(background = lightColorScheme().surface))
