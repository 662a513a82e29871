/*
 * Routes nested scroll input to pull-to-refresh. An upward drag goes to distanceTransform before
 * the child scrolls, while a downward drag only reaches it after the child has used what it can.
 * Every fling goes to flingAnimation first, whether or not enabled is set. When enabled is false,
 * both scroll callbacks consume nothing.
 */
package pullrefresh

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

internal class PullRefreshNestedScrollConnection(
    val distanceTransform: (Float) -> Float,
    val flingAnimation: suspend (Float) -> Float,
    val enabled: Boolean,
) : NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = when {
        !enabled -> Offset.Zero
        // A negative y is upward, and the returned offset is the amount taken, so the child
        // receives the rest.
        source == NestedScrollSource.Drag && available.y < 0 -> {
            Offset(0f, distanceTransform(available.y))
        }

        else -> Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        // flingAnimation's result becomes the consumed y velocity, and x is never consumed.
        return Velocity(0f, flingAnimation(available.y))
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset = when {
        !enabled -> Offset.Zero
        source == NestedScrollSource.Drag && available.y > 0 -> {
            Offset(0f, distanceTransform(available.y))
        }

        else -> Offset.Zero
    }
}
