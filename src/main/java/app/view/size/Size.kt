/*
 * Pairs a width and height Dimension; ZERO uses the sentinel for both.
 */
package app.view.size

/** Width and height of Size. */
data class Size(
  val width: Dimension,
  val height: Dimension,
) {
  companion object {
    val ZERO = Size(Dimension.DimensionSentinel,Dimension.DimensionSentinel)
  }
  override fun toString(): String {
    return "Size(width=$width, height=$height)"
  }
}
