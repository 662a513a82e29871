/*
 * Builds the tab composables for a tab row. Each tab works out whether it is selected by comparing
 * its own index with the selected index, and it reports clicks back with that index. The shared
 * Tab makes a column selectable and wraps it in AnimatedTabContent, so the content color fades
 * between the selected and unselected colors. Both tab variants create an interaction source and
 * hand it to Tab. Outside inspection mode they also watch that source for presses and play haptic
 * feedback.
 */
package ui.tabs

import android.os.Build
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.units.textUnitToDp
import app.handlers.TabClickHandler
import app.style.LocalAppTypography
import app.ui.haptic.rememberHapticController
import app.ui.icon.StatefulIcon
import app.ui.modifier.testTagWithSelection
import app.ui.resources.stringRes
import app.ui.text.AppText
import kotlinx.coroutines.flow.filterIsInstance
import ui.tabs.model.TabData

/**
 * These colors are the defaults for Tab and DefaultTab, and callers can replace them per tab.
 */
val selectedTabColor: Color = Color(0xFF300D38)
val unselectedTabColor: Color = Color(0xFFA4A7AF)
val whiteColor: Color = Color(0xFFFFFFFF)
/**
 * This value is held in sp and converted with textUnitToDp, and DefaultTab sizes its icon from the
 * result.
 */
val iconPadding: TextUnit = 16.sp
val tabSpacing: Dp = 6.dp
/**
 * Default padding for DefaultTab and TabPreview; the bottom inset is smaller than the other three
 * sides.
 */
val tabContentPadding = PaddingValues(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 10.dp)
val tabMinWidth: Dp = 64.dp

@Composable
fun AnimatedTabContent(
    selectedColor: Color,
    unselectedColor: Color,
    selected: Boolean,
    content: @Composable () -> Unit,
) {
    // The transition is keyed on selected, so flipping the flag animates from the current color
    // instead of jumping to the new one.
    val transition = updateTransition(selected, label = "TabTransition")
    val color by transition.animateColor { if (it) selectedColor else unselectedColor }
    // The animated alpha moves into LocalContentAlpha and the color itself is made opaque, which
    // is the split that Material components expect when they combine the two.
    CompositionLocalProvider(
        LocalContentColor provides color.copy(alpha = 1f),
        LocalContentAlpha provides color.alpha,
        content = content,
    )
}

@Composable
fun DefaultTab(
    index: Int,
    tabData: TabData,
    selectedIndex: Int,
    modifier: Modifier = Modifier,
    iconOnlyWhenUnselected: Boolean = false,
    contentPadding: PaddingValues = tabContentPadding,
    selectedColor: Color = selectedTabColor,
    unselectedColor: Color = unselectedTabColor,
    onTabClick: (Int) -> Unit,
) {
    // Example: index 2 with selectedIndex 2 gives true. If the indices in a row are unique, only
    // one tab is selected at a time.
    val selected = selectedIndex == index
    val interactionSource = remember { MutableInteractionSource() }
    // Previews run in inspection mode and skip the haptic controller and the effect that collects
    // presses.
    if (!LocalInspectionMode.current) {
        val hapticController = rememberHapticController()
        // Haptic feedback on every press of the tab
        LaunchedEffect(hapticController, interactionSource) {
            // Only Press events pass the filter, so releases and cancels give no feedback. The
            // effect restarts if the controller or the source changes.
            interactionSource.interactions
                .filterIsInstance<PressInteraction.Press>()
                .collect {
                    hapticController.performHaptic(2, Build.VERSION.SDK_INT, false, false)
                }
        }
    }
    // The onClick lambda is remembered on onTabClick and index, so it stays the same instance
    // across recompositions. Indication is null, so a press shows no ripple. The same
    // interactionSource goes to selectable, which is how the collector above sees the presses.
    Tab(
        selected = selected,
        onClick = remember(onTabClick, index) { { onTabClick(index) } },
        modifier = modifier.testTagWithSelection(tabData.id, selected),
        indication = null,
        interactionSource = interactionSource,
        selectedColor = selectedColor,
        unselectedColor = unselectedColor,
    ) {
        Row(
            modifier = Modifier
                .padding(contentPadding)
                .testTag("tab_row_" + tabData.id),
            horizontalArrangement = Arrangement.spacedBy(tabSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // When the icon is null, the row holds only the title text.
            val icon = tabData.icon
            if (icon != null) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    StatefulIcon(
                        icon.primary,
                        icon.secondary,
                        // The title goes to the icon when the text below is hidden
                        if (iconOnlyWhenUnselected && !selected) tabData.titleRes else null,
                        selected,
                        "tab_icon_" + tabData.id,
                        Modifier.size(textUnitToDp(iconPadding)),
                    )
                    // The label style is bold when the tab is selected and regular otherwise.
                    val iconTextStyle = if (selected) {
                        LocalAppTypography.current.bold.label
                    } else {
                        LocalAppTypography.current.regular.label
                    }
                    AppText(text = "", style = iconTextStyle)
                }
            }
            // The title always appears in exactly one place. With iconOnlyWhenUnselected true and
            // selected false, the text is hidden and the icon gets titleRes. In every other case
            // the icon gets null and the text is shown.
            if (!iconOnlyWhenUnselected || selected) {
                val text = stringRes(tabData.titleRes)
                // TabText receives both the bold and the regular label styles along with the
                // selected flag.
                TabText(
                    text,
                    LocalAppTypography.current.bold.label,
                    LocalAppTypography.current.regular.label,
                    selected,
                    Modifier.testTagWithSelection("tab_text_" + tabData.id, selected),
                    null,
                )
            }
        }
    }
}

/**
 * Unlike DefaultTab, this tab shows only text, uses the default colors, takes no outer modifier
 * and reports clicks through TabClickHandler.onClick.
 */
@Composable
fun SelectableTab(
    index: Int,
    tabData: TabData,
    selectedIndex: Int,
    onTabClick: TabClickHandler,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val selected = selectedIndex == index
    if (!LocalInspectionMode.current) {
        val hapticController = rememberHapticController()
        // Haptic feedback on every press of the tab
        LaunchedEffect(hapticController, interactionSource) {
            interactionSource.interactions
                .filterIsInstance<PressInteraction.Press>()
                .collect {
                    hapticController.performHaptic(2, Build.VERSION.SDK_INT, false, false)
                }
        }
    }
    Tab(
        selected = selected,
        onClick = remember(onTabClick, index) { { onTabClick.onClick(index) } },
        modifier = Modifier.testTagWithSelection(tabData.id, selected),
        interactionSource = interactionSource,
    ) {
        TabText(
            stringRes(tabData.titleRes),
            LocalAppTypography.current.bold.label,
            LocalAppTypography.current.regular.label,
            selected,
            Modifier.testTagWithSelection("tab_text_" + tabData.id, selected),
            null,
        )
    }
}

/**
 * The content runs in a ColumnScope and is centered horizontally. When the caller supplies no
 * interactionSource, one is remembered for each call site.
 */
@Composable
fun Tab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    indication: Indication? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    selectedColor: Color = selectedTabColor,
    unselectedColor: Color = unselectedTabColor,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The whole selectable column sits inside the color provider, so all content shares the
    // animated color.
    AnimatedTabContent(selectedColor, unselectedColor, selected) {
        Column(
            modifier = modifier.selectable(
                selected = selected,
                interactionSource = interactionSource,
                indication = indication,
                enabled = true,
                onClick = onClick,
            ),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = content,
        )
    }
}

/**
 * Shows only the selected state, using an empty padded box and a click that does nothing.
 */
@Composable
fun TabPreview(contentPadding: PaddingValues = tabContentPadding) {
    Tab(selected = true, onClick = {}) {
        Box(modifier = Modifier.padding(contentPadding))
    }
}
