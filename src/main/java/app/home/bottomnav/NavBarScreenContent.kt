/*
 * Holds every argument of BottomNavBar so the whole bar can be recomposed later by invoking this
 * lambda with a composer. invoke forwards the captured values unchanged, in BottomNavBar's
 * parameter order, together with two flag words because BottomNavBar takes two.
 */
package app.home.bottomnav

import app.capture.CaptureEvent
import app.compose.flags.ChangedFlags
import app.compose.runtime.Composer
import tabs.model.TabDefinition
import app.navigation.NavDestination
import app.scan.ScanEvent
import kotlin.jvm.internal.Lambda

/** Restart lambda that recomposes [BottomNavBar] with the captured arguments. */
class NavBarScreenContent(
    val selectedIndex: Int,
    val tabs: List<TabDefinition>,
    val onScanFinish: () -> Unit,
    val onScanClick: () -> Unit,
    val onScanClose: () -> Unit,
    val onScrimClick: () -> Unit,
    val onTabReselected: (TabDefinition) -> Unit,
    val onTabSelected: (TabDefinition) -> Unit,
    val onScanStart: () -> Unit,
    val onScanCancel: () -> Unit,
    val onScanPageChange: (Int) -> Unit,
    val barHeight: Float,
    val scanButtonSize: Float,
    val scanButtonLift: Float,
    val backgroundColor: Long,
    val state: BottomBarState,
    val onScanEvent: (ScanEvent) -> Unit,
    val onCaptureEvent: (CaptureEvent) -> Unit,
    val onNavigate: (NavDestination) -> Unit,
    val onProfileClick: () -> Unit,
    val changed: Int,
    val changed1: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * parentChanged is not used; only the captured flag words decide what is passed on.
     */
    override fun invoke(composer: Composer, parentChanged: Int) {
        val flags = ChangedFlags.update(changed or 1)
        // Only the first word gets its lowest bit set; changed1 goes through ChangedFlags.update
        // as captured.
        val flags1 = ChangedFlags.update(changed1)
        // Argument order must match BottomNavBar's signature exactly, since many neighbouring
        // parameters share the same function type and a swap would still compile.
        BottomNavBar(
            selectedIndex,
            tabs,
            onScanFinish,
            onScanClick,
            onScanClose,
            onScrimClick,
            onTabReselected,
            onTabSelected,
            onScanStart,
            onScanCancel,
            onScanPageChange,
            barHeight,
            scanButtonSize,
            scanButtonLift,
            backgroundColor,
            state,
            onScanEvent,
            onCaptureEvent,
            onNavigate,
            onProfileClick,
            composer,
            flags,
            flags1
        )
    }
}
