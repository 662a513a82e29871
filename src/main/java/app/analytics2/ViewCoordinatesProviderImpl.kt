package app.analytics2

import android.graphics.Point
import android.view.View
import kotlin.math.max
import kotlin.math.min

internal class ViewCoordinatesProviderImpl : ViewPaddingProvider {
    override fun applyInsets(view: View, topInset: Int, bottomInset: Int, screenHeight: Int): ImpressionViewCoordinates {
        val pos = IntArray(2)
        view.getLocationOnScreen(pos)
        val point = Point(pos[0], pos[1])
        val topLeft = Pair(point.x, point.y)
        val height = view.height
        val width = view.width
        // Clip the view's vertical bounds to the area between the insets and the screen bottom
        val top = max(topLeft.second, topInset)
        // The view's own bottom edge is capped at the screen height minus the bottom inset.
        val bottom =
            min(topLeft.second + height, screenHeight - bottomInset)

        // Left and right edges are not clipped; only top and bottom change.
        return ImpressionViewCoordinates(Pair(topLeft.first, top), Pair(topLeft.first + width, bottom))
    }
}
