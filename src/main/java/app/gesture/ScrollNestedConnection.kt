/*
 * Links Compose nested scrolling to a DiscoverOffersLambda. Scroll left over after a child is
 * applied to its scrollable state along its orientation, and fling velocity left over goes to
 * performFling. Its isFlinging flag is set in onPreScroll when a child fling starts and cleared in
 * onPostFling. While enabled is false, both post callbacks consume nothing.
 */
package app.gesture

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class ScrollNestedConnection(
    val discoverOffersLambda: DiscoverOffersLambda,
    var enabled: Boolean,
) : NestedScrollConnection {

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val result = if (enabled) {
            // performFling's result is the velocity still unused, so the difference is the amount
            // consumed here; for example, 100 available with 30 left over returns 70.
            available - discoverOffersLambda.performFling(available)
        } else {
            Velocity.Zero
        }
        // The nested fling is over once it has been handled here.
        discoverOffersLambda.isFlinging.value = false
        return result
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (!enabled) {
            return Offset.Zero
        }
        val discoverOffersLambda = discoverOffersLambda
        if (discoverOffersLambda.scrollableState.isScrollBlocked()) {
            return Offset.Zero
        }
        // Only the axis that matches the orientation is used, and the other component of available
        // is ignored.
        var delta = if (discoverOffersLambda.orientation == ListItem.Horizontal) available.x else available.y
        if (discoverOffersLambda.reverseDirection) {
            delta = -1.0f * delta
        }
        // The delta is negated before dispatch and the consumed amount is negated back, so the
        // returned Offset uses the caller's direction.
        var consumedDelta = discoverOffersLambda.scrollableState.dispatchRawDelta(delta)
        if (discoverOffersLambda.reverseDirection) {
            consumedDelta *= -1.0f
        }
        return discoverOffersLambda.toOffset(consumedDelta)
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // A child has started flinging.
        if (source == NestedScrollSource.Fling) {
            discoverOffersLambda.isFlinging.value = true
        }
        return Offset.Zero
    }
}
