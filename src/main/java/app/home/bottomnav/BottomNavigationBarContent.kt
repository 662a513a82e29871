/*
 * Passes the bar size, the home and scan callbacks and the drawer flag unchanged to BottomNavBar,
 * and keeps no state of its own.
 */
package app.home.bottomnav

import androidx.compose.runtime.Composable

@Composable
internal fun BottomNavigationBarContent(
    bottomBarSize: Float,
    onHomeClick: () -> Unit,
    onScanButtonClick: () -> Unit,
    onDismissScanDrawer: () -> Unit,
    isScanDrawerExpanded: Boolean,
) {
    BottomNavBar(
        bottomBarSize,
        onHomeClick,
        onScanButtonClick,
        onDismissScanDrawer,
        isScanDrawerExpanded,
    )
}
