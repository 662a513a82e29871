/*
 * Builds the bottom navigation bar and the scan drawer's buttons in Compose. bottomNavBar derives
 * its heights from theme dimensions plus the system insets, builds the notched shape, and hands
 * all of it, callbacks included, to BottomNavBarMeasurePolicy inside a SubcomposeLayout.
 * scanDrawer is a round toggle whose accessibility labels and long click change with the open
 * state. pelmedorButton runs three animations: button size, a pelmedor offset chosen from the
 * current ScanningMessage, and a scan offset chosen from isOpen. It passes the resulting State
 * objects to ScanButtonsMeasurePolicy, and the finished listeners on the two offset animations
 * report back through the enable callbacks.
 */
package app.home.bottomnav

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateOffsetAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ui.strings.stringResource as localizedString
import app.scrim.BottomBarState
import app.scrim.ScrimAnimationState
import pelmedor.scanning.state.ScanningMessage
import app.resources4.StringIds
import automation.automationId
import app.theme.AppTheme
import app.ui.dpToPx
import com.lanlevan.lanlevan.R

/** Offset animation specs of the pelmedor button: one for notification messages, one for the rest. */
val enterTweenSpec: TweenSpec<Offset> = tween(durationMillis = 600, easing = FastOutSlowInEasing)

/**
 * A 75 ms linear tween is used for every message that is not a Notification, so those moves are
 * near-instant next to the 600 ms eased entrance.
 */
val fadeTweenSpec: TweenSpec<Offset> = tween(durationMillis = 75, easing = LinearEasing)

/**
 * Bottom navigation bar; its items are measured and placed by [BottomNavBarMeasurePolicy].
 * The back button closes the scan drawer while it is open.
 */
@Composable
fun bottomNavBar(
    selectedIndex: Int,
    screens: List<*>,
    onClickScan: () -> Unit,
    onClickPelmedor: () -> Unit,
    onClick: () -> Unit,
    onBack: () -> Unit,
    onNavItemSelected: (Int) -> Unit,
    onNavItemReselected: (Int) -> Unit,
    enableScanClick: () -> Unit,
    enablePelmedorClick: () -> Unit,
    enablePelmedorNotificationClick: (Int) -> Unit,
    scanButtonSize: Dp = AppTheme.dimensions.bottomNav.scanButtonSize,
    scanButtonTopPadding: Dp = AppTheme.dimensions.bottomNav.scanButtonTopPadding,
    scanButtonSpacing: Dp = AppTheme.dimensions.bottomNav.scanButtonSpacing,
    backgroundColor: Color = AppTheme.colors.navigation.background,
    state: BottomNavigationBarState,
    onChangeScrimAnimation: (BottomBarState) -> Unit,
    onChangeDailyReward: () -> Unit,
    onEducationAnimationFinished: () -> Unit,
    onPlaygroundAnimationStart: () -> Unit
) {
    val isScanDrawerOpen = state.isScanDrawerExpanded
    // The handler is enabled only while the drawer is expanded; when it is closed, the back press
    // falls through to other handlers.
    BackHandler(enabled = isScanDrawerOpen, onBack = onBack)

    // The navigation-bar inset is added to both heights so the bar extends behind the system
    // navigation area. For example, a 56.dp bar with a 24.dp inset gives barHeight 80.dp.
    val navigationBarsPadding = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    val barHeight = AppTheme.dimensions.bottomNav.barHeight + navigationBarsPadding
    val cutoutHeight = AppTheme.dimensions.bottomNav.cutoutHeight + navigationBarsPadding

    val systemBarsPadding = WindowInsets.systemBars.asPaddingValues()
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    // Full screen height including the system bars
    val fullScreenHeight =
        systemBarsPadding.calculateTopPadding() + (systemBarsPadding.calculateBottomPadding() + screenHeight)

    // The bar's notch shape is BottomBarNotchShape (the tree's only one; its insets: the bar's rect starts
    // at the cutout line, the circle holds the scan button and its top padding).
    val shape = BottomBarNotchShape(
        endInset = scanButtonSize / 2,
        topInset = cutoutHeight,
        cutoutMargin = scanButtonTopPadding,
        cutoutDepth = scanButtonSize / 2,
    )
    // Whichever is taller wins: the bar itself, or the scan button rising out of the cutout line
    // with its top padding. For example, cutout 40 + button 56 + padding 8 = 104.dp beats an 80.dp
    // bar. The result is passed to the measure policy separately from barHeight, which fixes the
    // modifier's height.
    val layoutHeight = maxOf(barHeight, cutoutHeight + scanButtonSize + scanButtonTopPadding)

    // selectableGroup groups the nav items as one selection set for accessibility. A new measure
    // policy is built on every recomposition, so it always sees the latest arguments.
    SubcomposeLayout(
        modifier = Modifier
            .fillMaxWidth()
            .height(barHeight)
            .selectableGroup()
            .automationId("bottom_nav_bar", false),
        measurePolicy = BottomNavBarMeasurePolicy(
            fullScreenHeight,
            layoutHeight,
            barHeight,
            cutoutHeight,
            scanButtonSpacing,
            scanButtonSize,
            scanButtonTopPadding,
            shape,
            backgroundColor,
            screens,
            selectedIndex,
            state,
            onEducationAnimationFinished,
            onPlaygroundAnimationStart,
            onNavItemReselected,
            onNavItemSelected,
            isScanDrawerOpen,
            onClickPelmedor,
            enableScanClick,
            enablePelmedorClick,
            enablePelmedorNotificationClick,
            onChangeScrimAnimation,
            onChangeDailyReward,
            onClick,
            onClickScan
        )
    )
}

/**
 * Round button that opens and closes the scan drawer. While closed, a long click snaps a receipt.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun scanDrawer(
    size: Dp,
    onClick: () -> Unit,
    onSnapClick: () -> Unit,
    onPelmedorClick: () -> Unit,
    isOpen: Boolean
) {
    // The state description tells accessibility services whether the drawer is currently open or
    // closed.
    val drawerStateDescription = if (isOpen) {
        localizedString(StringIds.scan_tab_scan_drawer_opened_state)
    } else {
        localizedString(StringIds.scan_tab_scan_drawer_closed_state)
    }
    val snapLabel = localizedString(StringIds.scan_tab_snap_content_description)
    val galsavexLabel = localizedString(StringIds.scan_tab_galsavex_content_description)
    // Keyed on every constructor input, so NavBarSemantics is rebuilt only when a label, a
    // callback or the open state changes.
    val semanticsProperties = remember(snapLabel, onSnapClick, galsavexLabel, onPelmedorClick, drawerStateDescription) {
        NavBarSemantics(snapLabel, galsavexLabel, drawerStateDescription, onSnapClick, onPelmedorClick)
    }
    val semanticsModifier = Modifier.semantics(mergeDescendants = false, properties = semanticsProperties)
    // Remembered so the same interaction source survives recompositions. With indication null,
    // presses show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    val clickLabel = if (isOpen) {
        localizedString(StringIds.scan_tab_open_content_description)
    } else {
        localizedString(StringIds.scan_tab_closed_content_description)
    }

    // Because the click modifier comes before clip, the touch area is the full size square rather
    // than only the circle. Passing null for the long click while open removes the snap action and
    // its label.
    Box(
        modifier = semanticsModifier
            .combinedClickable(
                interactionSource = interactionSource,
                indication = null,
                onClickLabel = clickLabel,
                role = null,
                onLongClickLabel = if (isOpen) null else snapLabel,
                onLongClick = if (isOpen) null else onSnapClick,
                onClick = onClick
            )
            .size(size)
            .clip(CircleShape)
            .background(Color(0xFF424D5F), RectangleShape)
            .automationId(if (isOpen) "close_drawer" else "open_drawer", false),
        contentAlignment = Alignment.Center
    ) {
        // The icon keeps a fixed 15.dp whatever size the button has. Its contentDescription is
        // null because the Box already carries the labels.
        val iconSize = 15.dp
        Icon(
            painter = painterResource(R.drawable.ic_close_vector),
            contentDescription = null,
            modifier = Modifier.size(iconSize, iconSize),
            tint = Color.White
        )
    }
}

/**
 * Pelmedor and scan buttons of the open scan drawer, animated between their hidden and shown offsets.
 */
@Composable
fun pelmedorButton(
    expandedSize: Dp,
    isOpen: Boolean,
    scrimState: ScrimAnimationState,
    scanOffset: Offset,
    pelmedorOffset: Offset,
    onPelmedorClick: () -> Unit,
    onClick: () -> Unit,
    onSnapClick: () -> Unit,
    enableScanClick: () -> Unit,
    enablePelmedorClick: () -> Unit,
    enablePelmedorNotificationClick: (Int) -> Unit,
    pelmedorMessage: ScanningMessage,
    onChangeScrimAnimation: (BottomBarState) -> Unit,
    onChangeDailyReward: () -> Unit
) {
    val collapsedSize = AppTheme.dimensions.bottomNav.pelmedorButtonCollapsedSize
    // This is true only in previews; there it picks the starting offset below.
    val isInspectionMode = LocalInspectionMode.current

    // The effect restarts only when isOpen changes. A new onChangeScrimAnimation with the same
    // isOpen builds a new ScrimAnimationEffect through remember but does not restart the running
    // effect.
    LaunchedEffect(
        isOpen,
        remember(isOpen, onChangeScrimAnimation) { ScrimAnimationEffect(isOpen, onChangeScrimAnimation) }
    )

    // These values are in pixels, because Offset is pixel-based while the theme dimensions are Dp.
    val hiddenPelmedorOffset = Offset(
        dpToPx(AppTheme.dimensions.bottomNav.pelmedorHiddenOffsetX),
        dpToPx(AppTheme.dimensions.bottomNav.pelmedorHiddenOffsetY)
    )
    // For example, a pelmedorOffset of (0, -120) gives a notification offset of (0, -240).
    val notificationPelmedorOffset = pelmedorOffset * 2f

    // Previews start at the message's final position, otherwise the button starts hidden
    val pelmedorTargetOffset = remember {
        mutableStateOf(
            if (isInspectionMode) {
                when (pelmedorMessage) {
                    is ScanningMessage.ExpandableMessage.Collapsed -> hiddenPelmedorOffset
                    is ScanningMessage.ExpandableMessage.Expanded -> pelmedorOffset
                    is ScanningMessage.Notification -> notificationPelmedorOffset
                }
            } else {
                hiddenPelmedorOffset
            }
        )
    }

    // The button size animates between its expanded and collapsed sizes with the default spec
    // whenever isOpen flips.
    val pelmedorButtonSize = animateDpAsState(
        targetValue = if (isOpen) expandedSize else collapsedSize,
        label = "pelmedorButtonSize"
    )

    // This is seeded once with the first message and then shared with PelmedorOffsetEffect.
    val displayedMessage = remember { mutableStateOf(pelmedorMessage) }
    // The effect restarts only when pelmedorMessage changes. A PelmedorOffsetEffect built in a
    // later recomposition with the same message does not replace the one already running.
    LaunchedEffect(
        pelmedorMessage,
        PelmedorOffsetEffect(
            pelmedorMessage,
            notificationPelmedorOffset,
            hiddenPelmedorOffset,
            pelmedorOffset,
            displayedMessage,
            pelmedorTargetOffset
        )
    )

    // Starts at 0. It is shared between ScanButtonsMeasurePolicy and PelmedorOffsetChangeHandler,
    // which forwards its value to enablePelmedorNotificationClick when a Notification animation
    // finishes.
    val expandShrinkOffset = remember { mutableIntStateOf(0) }

    // The spec follows the current message: Notification gets the 600 ms eased tween, and every
    // other message gets the 75 ms linear one. The listener compares the final y against
    // pelmedorOffset's y before acting.
    val pelmedorAnimatedOffset = animateOffsetAsState(
        targetValue = pelmedorTargetOffset.value,
        animationSpec = if (pelmedorMessage is ScanningMessage.Notification) enterTweenSpec else fadeTweenSpec,
        label = "pelmedor offset animation",
        finishedListener = PelmedorOffsetChangeHandler(
            pelmedorOffset,
            pelmedorMessage,
            enablePelmedorClick,
            enablePelmedorNotificationClick,
            expandShrinkOffset
        )
    )

    // The scan button rests at Offset.Zero while closed and moves to scanOffset while open.
    val scanTargetOffset = if (isOpen) scanOffset else Offset.Zero
    val scanOffsetSpec = tween<Offset>(durationMillis = 200, easing = FastOutSlowInEasing)
    // With isOpen as animateOut: an opening animation that ends sends BottomBarState.END and, once
    // it has reached scanOffset, calls enableScanClick. A closing animation triggers neither.
    val scanOffsetListener = remember(isOpen, onChangeScrimAnimation, scanOffset, enableScanClick) {
        ScanOffsetAnimationHandler(isOpen, onChangeScrimAnimation, scanOffset, enableScanClick)
    }
    val scanAnimatedOffset = animateOffsetAsState(
        targetValue = scanTargetOffset,
        animationSpec = scanOffsetSpec,
        label = "scan offset animation",
        finishedListener = scanOffsetListener
    )

    // The State objects, rather than their values, are passed in, so the animated values are read
    // inside the measure policy instead of in this composable.
    SubcomposeLayout(
        modifier = Modifier.fillMaxSize(),
        measurePolicy = ScanButtonsMeasurePolicy(
            expandedSize,
            pelmedorOffset,
            scrimState,
            isOpen,
            scanOffset,
            onChangeDailyReward,
            onChangeScrimAnimation,
            enableScanClick,
            onClick,
            onSnapClick,
            onPelmedorClick,
            pelmedorMessage,
            pelmedorButtonSize,
            expandShrinkOffset,
            pelmedorAnimatedOffset,
            scanAnimatedOffset
        )
    )
}
