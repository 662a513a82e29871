/*
 * Draws chips and tabs for the app's Compose UI. The chip variants chip_, iconChip and
 * selectableChip each pass their state to surface. surface turns enabled, selected and pressed
 * into colors through ChipColors and hands them to styledSurface. styledSurface reads
 * LocalChipStyle for shape, padding, spacing and minimum size, so styledChip must provide a style
 * before it draws. slottedChip skips surface, resolves the same colors itself and positions its
 * three parts with placedSlot. tabWithBadge stands apart: it drives scale, background, border and
 * overlay from animateTabState.
 */
package app.melvibex

import androidx.compose.foundation.Image
import androidx.compose.foundation.Indication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import automation.automationId
import app.bones2.BonesDimensions2
import app.bones2.BonesPalette
import app.bones2.BonesTheme
import app.interaction.collectDelayedPressAsState
import app.motion.animateTabState
import app.slot.SlotPlacement
import app.slot.defaultSlotPlacement
import app.text.BonesText
import app.typography.LocalBonesTypography
import kotlin.time.Duration.Companion.milliseconds

// --- Defaults ---

/// Chip colors used when no explicit colors are provided by the surrounding composition.
val LocalChipColors = staticCompositionLocalOf {
    // The ten colors are passed by position, so their order must match ChipColors' constructor
    // parameters one for one.
    ChipColors(
        BonesPalette.surface,
        BonesPalette.onSurface,
        BonesPalette.onSurface,
        BonesPalette.outline,
        BonesPalette.surface,
        BonesPalette.onSurface,
        BonesPalette.disabled,
        BonesPalette.onSurface,
        BonesPalette.disabled,
        BonesPalette.outline,
    )
}

/// Builds the size modifier for a slot from its width and height, wrapping content where unset.
val slotSizeModifier: (SlotPlacement) -> Modifier = {
    Modifier.run {
        val slotWidth = it.width
        // An unset dimension wraps its content. For example, width 40.dp with a null height gives
        // width(40.dp).wrapContentHeight(), and a slot with both null wraps in both directions.
        val withWidth = if (slotWidth != null) {
            width(slotWidth)
        } else {
            wrapContentWidth()
        }
        val slotHeight = it.height
        if (slotHeight != null) {
            withWidth.height(slotHeight)
        } else {
            withWidth.wrapContentHeight()
        }
    }
}

/// Minimum time a tab keeps its pressed look.
val tabPressedMinDuration = 100.milliseconds

/**
 * A top-level val, so the corner size is read once from BonesDimensions2.Default and not from the
 * theme of the current composition.
 */
val tabShape = RoundedCornerShape(BonesDimensions2.Default.corners.medium)

val tabHorizontalPadding = 14.dp

// --- Core Components ---

/// Clickable chip built on [surface], with a button role and a ripple by default.
@Composable
fun chip_(
    modifier: Modifier = Modifier,
    height: Dp = ChipHeight,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    indication: Indication? = rememberRipple(bounded = true),
    enabled: Boolean = true,
    pressed: Boolean = interactionSource.collectIsPressedAsState().value,
    colors: ChipColors = chipColors(),
    leadingIcon: (@Composable () -> Unit)? = null,
    label: @Composable () -> Unit,
    trailingIcon: (@Composable () -> Unit)? = null,
    onClick: () -> Unit,
) {
    // Clipping comes before clickable, so the ripple stays inside the chip shape. pressed defaults
    // to the state of the same interactionSource, so a custom source passed in also drives the
    // pressed border. selected is fixed to false, so only the unselected color branches apply
    // here.
    surface(
        modifier = modifier
            .clip(BonesTheme.shapes.chip)
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                enabled = enabled,
                role = Role.Button,
                onClick = onClick,
            ),
        height = height,
        enabled = enabled,
        selected = false,
        pressed = pressed,
        colors = colors,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        label = label,
    )
}

/// Draws the chip container: background, border, minimum size and padding from [LocalChipStyle],
/// and lays out the content in a row using [contentColor].
@Composable
fun styledSurface(
    modifier: Modifier,
    borderColor: Color,
    contentColor: Color,
    backgroundColor: Color,
    content: @Composable () -> Unit,
) {
    // The shape here comes from LocalChipStyle and can differ from BonesTheme.shapes.chip, which
    // the clickable chips clip to.
    val style = LocalChipStyle.current
    // The padding comes after background and border, so it sits inside the drawn border. The
    // minimum size applies only when the style enforces it; otherwise both minimums are 0.dp.
    Row(
        modifier = modifier
            .background(backgroundColor, style.shape)
            .border(ChipBorderWidth, borderColor, style.shape)
            .defaultMinSize(
                if (style.enforceMinSize) ChipMinWidth else 0.dp,
                if (style.enforceMinSize) ChipMinHeight else 0.dp,
            )
            .padding(style.contentPadding)
            .wrapContentSize(),
        horizontalArrangement = Arrangement.spacedBy(style.spacing, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The content color goes both to LocalContentColor, read by icons, and to the text style,
        // so icons and text get the same color.
        CompositionLocalProvider(LocalContentColor provides contentColor) {
            ProvideTextStyle(LocalTextStyle.current.copy(color = contentColor), content)
        }
    }
}

/// Resolves the chip colors for the given state and draws the chip with optional icons.
@Composable
fun surface(
    modifier: Modifier,
    height: Dp = ChipHeight,
    enabled: Boolean = true,
    selected: Boolean = false,
    pressed: Boolean = false,
    colors: ChipColors,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    label: @Composable () -> Unit,
) {
    // Each call returns a State that is read below, so a change recomposes the chip. Only the
    // border color depends on pressed; content and background use just enabled and selected.
    val borderColor = colors.borderColor(enabled, selected, pressed)
    val contentColor = colors.contentColor(enabled, selected)
    val backgroundColor = colors.backgroundColor(enabled, selected)
    styledSurface(
        modifier,
        borderColor.value,
        contentColor.value,
        backgroundColor.value,
    ) {
        if (leadingIcon != null) {
            leadingIcon()
        }
        // Only the label is held to the given height. Icons sit outside this Box and take their
        // own size, and the row centers them vertically.
        Box(modifier = Modifier.height(height), contentAlignment = Alignment.Center) {
            label()
        }
        if (trailingIcon != null) {
            trailingIcon()
        }
    }
}

// --- Icon Style Component ---

/// Non-interactive chip with optional leading and trailing icons.
@Composable
fun iconChip(
    modifier: Modifier,
    height: Dp = ChipHeight,
    colors: ChipColors = chipColors(),
    leadingIcon: (@Composable () -> Unit)? = null,
    label: @Composable () -> Unit,
    trailingIcon: (@Composable () -> Unit)? = null,
) {
    // No click handling, and enabled, selected and pressed keep their defaults, so this chip
    // always shows the enabled, unselected, unpressed colors.
    surface(
        modifier = modifier,
        height = height,
        colors = colors,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        label = label,
    )
}

// --- Slotted Chip Component ---

/// Chip whose leading, middle and trailing parts are each placed by a [SlotPlacement].
@Composable
fun slottedChip(
    modifier: Modifier,
    colors: ChipColors,
    leadingSlot: SlotPlacement,
    contentSlot: SlotPlacement = defaultSlotPlacement(),
    trailingSlot: SlotPlacement,
    enabled: Boolean = true,
    selected: Boolean = false,
    pressed: Boolean = false,
    leading: @Composable () -> Unit,
    content: @Composable () -> Unit,
    trailing: @Composable () -> Unit,
) {
    // Colors are resolved the same way as in surface, but without its fixed-height label box.
    val borderColor = colors.borderColor(enabled, selected, pressed)
    val contentColor = colors.contentColor(enabled, selected)
    val backgroundColor = colors.backgroundColor(enabled, selected)
    styledSurface(
        modifier,
        borderColor.value,
        contentColor.value,
        backgroundColor.value,
    ) {
        // The slots go in the row from leading to trailing, separated by the style's spacing.
        placedSlot(leading, leadingSlot)
        placedSlot(content, contentSlot)
        placedSlot(trailing, trailingSlot)
    }
}

// --- Selectable Chip Component ---

/// Chip that toggles selection with a radio button role.
@Composable
fun selectableChip(
    modifier: Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    indication: Indication? = rememberRipple(bounded = true),
    enabled: Boolean = true,
    selected: Boolean = false,
    pressed: Boolean = interactionSource.collectIsPressedAsState().value,
    colors: ChipColors = chipColors(),
    onClick: () -> Unit,
    label: @Composable () -> Unit,
) {
    // selectable only reports clicks. The caller must flip selected in onClick for the chip to
    // change look. Height uses the ChipHeight default, and no icons are passed.
    surface(
        modifier = modifier
            .clip(BonesTheme.shapes.chip)
            .selectable(
                selected = selected,
                interactionSource = interactionSource,
                indication = indication,
                enabled = enabled,
                role = Role.RadioButton,
                onClick = onClick,
            ),
        enabled = enabled,
        selected = selected,
        pressed = pressed,
        colors = colors,
        label = { label() },
    )
}

// --- Style Implementations ---

/// Provides [style] to the chip content and draws a chip with fixed colors.
@Composable
fun styledChip(
    modifier: Modifier,
    style: ChipStyle = DefaultChipStyle,
    backgroundColor: Color,
    contentColor: Color,
    trailingIcon: (@Composable () -> Unit)? = null,
    label: @Composable () -> Unit,
) {
    // The style is provided first because styledSurface reads its shape, padding, spacing and
    // minimum size from LocalChipStyle.
    CompositionLocalProvider(LocalChipStyle provides style) {
        // The background color is also passed as the border color, so the border is drawn in the
        // same color as the fill.
        styledSurface(modifier, backgroundColor, contentColor, backgroundColor) {
            label()
            if (trailingIcon != null) {
                trailingIcon()
            }
        }
    }
}

// --- Tabs ---

/// Tab with an optional icon and badge count, animated on press and selection.
@Composable
fun tabWithBadge(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    icon: Int? = null,
    badgeCount: Int? = null,
    automationIdBase: String,
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Keyed only on selected, so the id is rebuilt when selection changes. For example, base
    // "tab_home" becomes "tab_home_selected" when selected and stays "tab_home" otherwise.
    val automationModifier = remember(selected) {
        Modifier.automationId(
            buildString {
                append(automationIdBase)
                if (selected) {
                    append("_selected")
                }
            },
            false,
        )
    }
    // The pressed look lasts at least tabPressedMinDuration, 100 ms, so a quick tap still shows
    // visible feedback.
    val pressed = collectDelayedPressAsState(
        interactionSource,
        tabPressedMinDuration.inWholeMilliseconds,
    ).value
    // The two color pairs give state.borderColors, which become the horizontal gradient stops of
    // the border below.
    val state = animateTabState(
        pressed,
        selected,
        BonesTheme.colors.palette.surface,
        listOf(
            BonesTheme.colors.palette.outline to BonesTheme.colors.palette.primary,
            BonesTheme.colors.palette.outline to BonesTheme.colors.palette.secondary,
        ),
    )
    val borderColors = state.borderColors.map { it.value }
    // The alpha is clamped to the range 0 to 1 before the scrim is built. A value such as 1.08
    // becomes 1, and -0.02 becomes 0.
    val overlayColor = BonesTheme.colors.palette.scrim(state.overlayAlpha.value.coerceIn(0f, 1f))
    // Modifier order matters here. graphicsLayer scales the whole tab, border included. indication
    // is null, so press feedback comes only from the animated state. The clip rounds the
    // RectangleShape background. drawWithContent paints the overlay after everything that follows
    // it, so the scrim covers background, border and children.
    val tabModifier = Modifier
        .graphicsLayer(scaleX = state.scale.value, scaleY = state.scale.value)
        .wrapContentSize()
        .selectable(
            selected = selected,
            interactionSource = interactionSource,
            indication = null,
            enabled = true,
            role = Role.RadioButton,
            onClick = onClick,
        )
        .clip(tabShape)
        .drawWithContent {
            drawContent()
            drawRect(overlayColor)
        }
        .background(state.backgroundColor.value, RectangleShape)
        .border(state.borderWidth.value, Brush.horizontalGradient(borderColors), tabShape)
        .then(automationModifier)

    // The row is fixed at 36.dp high and centered in the Box, so the tab's height does not depend
    // on the icon or text size.
    Box(modifier = tabModifier) {
        Row(
            modifier = Modifier
                .height(36.dp)
                .align(Alignment.Center)
                .padding(horizontal = tabHorizontalPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 4-unit spacer is added only together with the icon, so a tab without an icon
            // starts directly with its label.
            if (icon != null) {
                Image(
                    painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                )
                BonesTheme.spacers.Horizontal(4)
            }
            BonesText(
                label,
                style = LocalBonesTypography.current.styles.label.copy(color = BonesTheme.colors.content.primary),
            )
            // Any non-null count is shown, including 0. Only null hides the badge and its spacer.
            if (badgeCount != null) {
                BonesTheme.spacers.Horizontal(6)
                BonesText(
                    badgeCount.toString(),
                    fontWeight = FontWeight.Bold,
                    style = LocalBonesTypography.current.styles.label,
                )
            }
        }
    }
}

// --- Layout Components ---

/// Places [content] in a box offset and aligned by [placement].
@Composable
inline fun placedSlot(content: @Composable () -> Unit, placement: SlotPlacement) {
    // The size comes from slotSizeModifier. The offset then moves the drawn content by x and y
    // without changing the space the slot takes in the row.
    Box(
        modifier = slotSizeModifier(placement).offset(placement.x, placement.y),
        contentAlignment = placement.alignment,
    ) {
        content()
    }
}
