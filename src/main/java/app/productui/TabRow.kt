/*
 * Renders a full-width tab strip tied to a PagerState, where the highlighted tab and the sliding
 * indicator both follow pagerState.currentPage. Each tab is drawn by TabItem with an icon, a small
 * spacer and a title, and clicking a tab only reports its index through onTabSelected. Test tags
 * for the tab, its icon and its text are all built from the tab's id.
 */
package app.productui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.discover.tabs.ProductTabData
import app.resources.Drawables
import app.ui.util.testTagWithState
import colors.LocalBrandColors
import icons.SelectableIcon
import interaction.rememberInteractionSource
import pagerindicator.pagerTabIndicatorOffset
import shadow.dropShadow
import tabtext.SelectableText
import theme.BonesDimensions
import theme.BonesTheme
import app.bones2.ShadowStyles
import typography.LocalBonesTypography

@Composable
fun TabRow(
    tabDataList: List<ProductTabData>,
    pagerState: PagerState,
    onTabSelected: (Int) -> Unit
) {
    // The indicator is offset from the pager's state, so it moves along as the pages are swiped;
    // the empty divider lambda draws no line under the tabs.
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = Modifier
            .fillMaxWidth()
            .dropShadow(ShadowStyles.small)
            .testTagWithState("product_selection_tab_row", false),
        containerColor = BonesTheme.colors.tab.background,
        indicator = { tabPositions ->
            TabRowDefaults.SecondaryIndicator(
                modifier = Modifier.pagerTabIndicatorOffset(pagerState, tabPositions),
                height = BonesDimensions.small.size,
                color = LocalBrandColors.current.primary.value
            )
        },
        divider = {}
    ) {
        // Selection is by position, so a currentPage of 1 marks the second entry as selected and
        // all others as unselected; an empty list shows no tabs.
        tabDataList.forEachIndexed { index, tabData ->
            val selected = pagerState.currentPage == index
            // Keying on the callback and index keeps the same lambda across recompositions, so the
            // tab at index 2 always calls onTabSelected(2) until either key changes.
            val onClick = remember(onTabSelected, index) { { onTabSelected(index) } }
            TabItem(
                tabData = tabData,
                selected = selected,
                onClick = onClick
            )
        }
    }
}

/**
 * Draws one tab as a centered row whose whole area is the click target.
 */
@Composable
fun TabItem(
    tabData: ProductTabData,
    selected: Boolean,
    onClick: () -> Unit
) {
    // With indication set to null, a click shows no ripple.
    Row(
        modifier = Modifier
            .clickable(
                interactionSource = rememberInteractionSource(),
                indication = null,
                onClick = onClick
            )
            .fillMaxWidth()
            .padding(BonesDimensions.medium.size)
            .testTag("tab_row_" + tabData.id),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the icon is composed under these two provided values; the title that follows is
        // outside this block.
        CompositionLocalProvider(
            f8.c_2.a(q2.q0_2.k, r1.j1_2.a_6),
            r1.i1_2.a_6.b(0.0F)
        ) {
            // Falls back to the "no image" drawable when the tab has no icon
            SelectableIcon(
                selectedIcon = tabData.icon?.selectedIconRes ?: Drawables.no_image,
                unselectedIcon = tabData.icon?.unselectedIconRes ?: Drawables.no_image,
                contentDescription = null,
                isSelected = selected,
                testTag = "tab_icon_" + tabData.id,
                modifier = Modifier.size(20.dp)
            )
        }
        // Adds a small horizontal gap between the icon and the title.
        BonesTheme.spacers.SmallHorizontal()
        // The title gets the medium label style and a copy of it recolored with the tab's
        // selected-text color, plus the selected flag; its test tag also carries that flag.
        SelectableText(
            stringResource(tabData.titleRes),
            LocalBonesTypography.current.label.medium,
            LocalBonesTypography.current.label.medium.copy(color = BonesTheme.colors.tab.selectedText),
            selected,
            Modifier.testTagWithState("tab_text_" + tabData.id, selected),
            null
        )
    }
}
