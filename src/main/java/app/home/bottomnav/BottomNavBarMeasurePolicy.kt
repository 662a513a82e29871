package app.home.bottomnav

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.pendingresult.FeedState
import app.scrim.BottomBarState
import app.scrim.ScrimAnimationState
import tabs.model.TabDefinition
import ui.strings.stringResource as localizedString

/**
 * Measure policy of [bottomNavBar] (written from its call; plain): the notched background, the tab
 * items in a row split around the centre scan drawer button, and above that button the drawer layer
 * ([pelmedorButton]) that holds the snap and pelmedor buttons.
 * The drawer's scrim is START while the drawer is open; the snap button opens up-left and the
 * pelmedor button up-right of the drawer button, one button size plus spacing away; the shop and
 * playground tab animations are not drawn, so their flags are reported done as soon as they are set.
 */
class BottomNavBarMeasurePolicy(
    private val fullScreenHeight: Dp,
    private val layoutHeight: Dp,
    private val barHeight: Dp,
    private val cutoutHeight: Dp,
    private val scanButtonSpacing: Dp,
    private val scanButtonSize: Dp,
    private val scanButtonTopPadding: Dp,
    private val shape: Shape,
    private val backgroundColor: Color,
    private val screens: List<*>,
    private val selectedIndex: Int,
    private val state: BottomNavigationBarState,
    private val onEducationAnimationFinished: () -> Unit,
    private val onPlaygroundAnimationStart: () -> Unit,
    private val onNavItemReselected: (Int) -> Unit,
    private val onNavItemSelected: (Int) -> Unit,
    private val isScanDrawerOpen: Boolean,
    private val onClickPelmedor: () -> Unit,
    private val enableScanClick: () -> Unit,
    private val enablePelmedorClick: () -> Unit,
    private val enablePelmedorNotificationClick: (Int) -> Unit,
    private val onChangeScrimAnimation: (BottomBarState) -> Unit,
    private val onChangeDailyReward: () -> Unit,
    private val onClick: () -> Unit,
    private val onClickScan: () -> Unit,
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {

    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult = with(scope) {
        val width = constraints.maxWidth
        val height = constraints.maxHeight
        // The background is layoutHeight tall and bottom-aligned, so the notch circle may rise above the bar.
        val backgroundTop = height - layoutHeight.roundToPx()
        val rowTop = maxOf(0, backgroundTop + (cutoutHeight + scanButtonTopPadding).roundToPx())

        val background = subcompose("background") {
            Box(Modifier.fillMaxSize().background(backgroundColor, shape))
        }.first().measure(Constraints.fixed(width, layoutHeight.roundToPx()))

        // Tabs keep their index in screens, which is what selectedIndex and the callbacks use.
        val tabs = screens.withIndex().filter { it.value is TabDefinition }
        val centreGap = (scanButtonSize + scanButtonSpacing * 2).roundToPx()
        val itemWidth = if (tabs.isEmpty()) 0 else maxOf(0, width - centreGap) / tabs.size
        val leftCount = (tabs.size + 1) / 2
        val items = tabs.mapIndexed { position, (index, screen) ->
            val placeable = subcompose("item_$index") {
                NavBarTabItem(
                    tab = screen as TabDefinition,
                    selected = index == selectedIndex,
                    playShopAnimation = state.playShopAnimation,
                    playPlaygroundAnimation = state.playPlaygroundAnimation,
                    onEducationAnimationFinished = onEducationAnimationFinished,
                    onPlaygroundAnimationStart = onPlaygroundAnimationStart,
                    onClick = { if (index == selectedIndex) onNavItemReselected(index) else onNavItemSelected(index) },
                )
            }.first().measure(Constraints.fixed(itemWidth, maxOf(0, height - rowTop)))
            val x = if (position < leftCount) position * itemWidth else width - (tabs.size - position) * itemWidth
            placeable to x
        }

        val scanButton = subcompose("scan_drawer") {
            scanDrawer(scanButtonSize, onClick, onClickScan, onClickPelmedor, isScanDrawerOpen)
        }.first().measure(Constraints())
        val scanX = (width - scanButton.width) / 2
        val scanY = backgroundTop + scanButtonTopPadding.roundToPx() / 2
        val scanCentreY = scanY + scanButton.height / 2

        // The drawer layer's bottom edge is the drawer button's centre, which its buttons move away from; it reaches up
        // to the screen's top (the bar lies at the screen's bottom), not past it.
        val distance = (scanButtonSize + scanButtonSpacing).toPx()
        val drawerHeight = fullScreenHeight.roundToPx() - (height - scanCentreY)
        val drawer = subcompose("drawer") {
            pelmedorButton(
                expandedSize = scanButtonSize,
                isOpen = isScanDrawerOpen,
                scrimState = if (isScanDrawerOpen) ScrimAnimationState.START else ScrimAnimationState.END,
                scanOffset = Offset(-distance, -distance),
                pelmedorOffset = Offset(distance, -distance),
                onPelmedorClick = onClickPelmedor,
                onClick = onClick,
                onSnapClick = onClickScan,
                enableScanClick = enableScanClick,
                enablePelmedorClick = enablePelmedorClick,
                enablePelmedorNotificationClick = enablePelmedorNotificationClick,
                pelmedorMessage = state.pelmedorScanButtonState,
                onChangeScrimAnimation = onChangeScrimAnimation,
                onChangeDailyReward = onChangeDailyReward,
            )
        }.first().measure(Constraints.fixed(width, drawerHeight))

        layout(width, height) {
            background.place(0, backgroundTop)
            items.forEach { (placeable, x) -> placeable.place(x, rowTop) }
            drawer.place(0, scanCentreY - drawerHeight)
            // Placed last so the drawer button stays on top of the buttons hidden behind it.
            scanButton.place(scanX, scanY)
        }
    }
}

/** One tab of the bar: its icon (with its badge) over its title; selecting it reports the tab's index. */
@Composable
private fun NavBarTabItem(
    tab: TabDefinition,
    selected: Boolean,
    playShopAnimation: Boolean,
    playPlaygroundAnimation: Boolean,
    onEducationAnimationFinished: () -> Unit,
    onPlaygroundAnimationStart: () -> Unit,
    onClick: () -> Unit,
) {
    if (tab is TabDefinition.Shop && playShopAnimation) {
        LaunchedEffect(Unit) { onEducationAnimationFinished() }
    }
    if (tab is TabDefinition.Playground && playPlaygroundAnimation) {
        LaunchedEffect(Unit) { onPlaygroundAnimationStart() }
    }
    val color = if (selected) Color(0xFF300D58) else Color(0xFF6B7280)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .selectable(selected = selected, role = Role.Tab, onClick = onClick)
            .padding(top = 6.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Box {
            Icon(
                painter = painterResource(if (selected) tab.selectedIcon else tab.unselectedIcon),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = color,
            )
            // A tab whose notification state shows something carries a dot on its icon's corner.
            if (tab.notificationState is FeedState.Visible) {
                Box(Modifier.align(Alignment.TopEnd).size(8.dp).background(Color(0xFFE5484D), CircleShape).testTag("${tab.key}_badge"))
            }
        }
        Text(text = localizedString(tab.title), color = color, fontSize = 11.sp, maxLines = 1)
    }
}
