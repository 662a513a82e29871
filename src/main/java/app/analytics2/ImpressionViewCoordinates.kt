/*
 * Holds a rectangle as top-left and bottom-right corner pairs, reading each pair's first value as
 * x and second as y.
 */
package app.analytics2

data class ImpressionViewCoordinates (val topLeftCorner: Pair<Int, Int>, val bottomRightCorner: Pair<Int, Int>) {
    val bottomRightX get() = bottomRightCorner.first
    val bottomRightY get() = bottomRightCorner.second

    val topLeftX get() = topLeftCorner.first
    val topLeftY get() = topLeftCorner.second
}
