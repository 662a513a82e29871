/*
 * Measures and arranges the bottom navigation bar inside a subcompose layout. Slots are composed
 * and measured in a fixed order: scrim, shadow, background, nav items, then the scan button, whose
 * offsets come from the given dimensions. The item placeables are split into a left and a right
 * group around a center slot kept free for the scan button, and everything goes to
 * NavBarPlacement. The layout always takes the incoming maximum width and height.
 */
package app.home.bottomnav

import app.bones2.Dimens
import app.capture.CaptureEvent
import app.compose.ComposableLambda
import app.compose.geometry.Offset2
import app.types.LayoutResultFactory
import app.types.SubcomposeMeasureScope
import app.compose.math.DimensionConverter
import app.compose.units.Constraints
import tabs.model.TabDefinition
import app.navigation.NavDestination
import app.scan.ScanEvent
import kotlin.jvm.internal.Lambda

/** Measures the bottom bar: scrim, shadow, background, the nav items and the centered scan button. */
class NavBarMeasurePolicy(
    val scrimHeight: Float,
    val backgroundHeight: Float,
    val slotHeight: Float,
    val slotInset: Float,
    val horizontalPadding: Float,
    val scanButtonSize: Float,
    val scanButtonLift: Float,
    val shape: NavBarShape,
    val backgroundColor: Long,
    val tabs: List<TabDefinition>,
    val selectedIndex: Int,
    val state: BottomBarState,
    val onNavigate: (NavDestination) -> Unit,
    val changed: Int,
    val onProfileClick: () -> Unit,
    val onTabSelected: (TabDefinition) -> Unit,
    val onTabReselected: (TabDefinition) -> Unit,
    val scanEnabled: Boolean,
    val onScanClick: () -> Unit,
    val scanChanged: Int,
    val onScanStart: () -> Unit,
    val onScanCancel: () -> Unit,
    val onScanPageChange: (Int) -> Unit,
    val onScanEvent: (ScanEvent) -> Unit,
    val onCaptureEvent: (CaptureEvent) -> Unit,
    val onScanClose: () -> Unit,
    val onScanFinish: () -> Unit
) : Lambda<Any>(2), Function2<SubcomposeMeasureScope, Constraints, Any> {

    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): Any {
        val value = constraints.value
        // The scrim's constraints come from the incoming ones combined with scrimHeight rounded to
        // pixels.
        val scrimPlaceable = scope.subcompose("scrim", NavBarComposables.scrim).first()
            .measure(Constraints.copy(value, 0, 0, 0, scope.roundToPx(scrimHeight), 3))
        val shape = shape
        val shadowContent = ShadowContent(shape)
        val shadowMeasurable = scope.subcompose("shadow", ComposableLambda(327431470, true, shadowContent)).first()
        val backgroundHeight = backgroundHeight
        // Shadow and background are measured with the same backgroundHeight, so the shadow matches
        // the background's bounds.
        val shadowPlaceable = shadowMeasurable.measure(
            Constraints.copy(value, 0, 0, 0, scope.roundToPx(backgroundHeight), 3)
        )
        val backgroundColor = backgroundColor
        val background = NavBarBackground(shape, backgroundColor)
        val backgroundPlaceable = scope.subcompose("background", ComposableLambda(1652792928, true, background)).first()
            .measure(Constraints.copy(value, 0, 0, 0, scope.roundToPx(backgroundHeight), 3))
        val navItems = NavItemsContent(
            tabs, selectedIndex, state, onNavigate, changed, onProfileClick, onTabSelected, onTabReselected
        )
        // All tab items come from one subcompose slot; each emitted measurable becomes one item.
        val itemMeasurables = scope.subcompose("navItems", ComposableLambda(-306629940, true, navItems))
        // Item height is the slot height less its inset, in dp, rounded to pixels below.
        val itemHeight = slotHeight - slotInset
        val itemHeightPx = scope.roundToPx(itemHeight)
        val itemCount = itemMeasurables.size
        val maxWidth = Constraints.maxWidth(value)
        // One extra slot is reserved for the scan button; items are never narrower than they are tall.
        var itemWidth = (maxWidth - scope.roundToPx(horizontalPadding * 2f)) / (itemCount + 1)
        // Example: width 1080 px, padding rounding to 48 px in total and 4 items give (1080 - 48)
        // / 5 = 206 by integer division; with itemHeightPx 150 it stays 206, with 250 it rises to
        // 250. With no items the divisor is 1.
        if (itemWidth < itemHeightPx) {
            itemWidth = itemHeightPx
        }
        // rowHeight is rounded from the same value as itemHeightPx, so the two are equal.
        val rowHeight = scope.roundToPx(itemHeight)
        // Every item gets the same constraints, at most itemWidth wide and itemHeightPx tall.
        val itemConstraints = Constraints.create(0, itemWidth, 0, itemHeightPx)
        val itemPlaceables = itemMeasurables.map { it.measure(itemConstraints) }
        val scanButtonSize = scanButtonSize
        val scanMaxHeight = scope.toPx(scanButtonSize)
        // Horizontal distance from the center for the scan button's two offsets: half the scan
        // icon plus half the button, in pixels.
        val scanOffsetX = scope.toPx(Dimens.scanIconSize / 2f + scanButtonSize / 2f)
        // The negative y puts these offsets above by the button size, its lift and the icon
        // offset.
        val scanOffsetY = -scope.toPx(scanButtonSize + scanButtonLift + Dimens.scanIconOffset)
        val endOffset = Offset2.pack(scanOffsetX, scanOffsetY)
        // startOffset mirrors endOffset to the left and shares its y.
        val startOffset = Offset2.pack(-scanOffsetX, scanOffsetY)
        val scanContent = ScanButtonContent(
            state,
            scanButtonSize,
            scanEnabled,
            endOffset,
            startOffset,
            onScanClick,
            scanChanged,
            onScanStart,
            onScanCancel,
            onScanPageChange,
            onScanEvent,
            onCaptureEvent,
            changed,
            onScanClose,
            onScanFinish
        )
        // The scan button's height limit is scanButtonSize converted to pixels and rounded.
        val scanPlaceable = scope.subcompose("scan", ComposableLambda(600274391, true, scanContent)).first()
            .measure(Constraints.copy(value, 0, 0, 0, DimensionConverter.roundToInt(scanMaxHeight), 2))
        // Items are split into a left and a right group around the scan button.
        val leftItems = itemPlaceables.take(itemPlaceables.size / 2)
        // With an odd count the right group gets the extra item: 5 items split 2 left and 3 right;
        // with none both groups are empty.
        val rightItems = itemPlaceables.takeLast(itemPlaceables.size - leftItems.size)
        // Aligns the scan button's bottom with the row's bottom; a button taller than the row
        // gives a negative y.
        val scanY = rowHeight - scanPlaceable.height
        // Centers the scan button horizontally: width 1080 and button 160 give x = 540 - 80 = 460.
        val scanX = Constraints.maxWidth(value) / 2 - scanPlaceable.width / 2
        // The free center slot is one itemWidth wide and centered, e.g. 540 - 103 = 437 to 643 for
        // itemWidth 206; NavBarPlacement receives both ends.
        val centerSlotStart = Constraints.maxWidth(value) / 2 - itemWidth / 2
        val width = Constraints.maxWidth(value)
        val height = Constraints.maxHeight(value)
        return LayoutResultFactory.layout(
            scope,
            width,
            height,
            NavBarPlacement(
                shadowPlaceable,
                value,
                scanEnabled,
                scrimPlaceable,
                backgroundPlaceable,
                scanX,
                leftItems,
                rowHeight,
                scanPlaceable,
                scanY,
                centerSlotStart,
                centerSlotStart + itemWidth,
                rightItems
            )
        )
    }
}
