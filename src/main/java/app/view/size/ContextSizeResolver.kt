/*
 * Resolves a square size whose sides equal the display's longer pixel dimension.
 */
package app.view.size

import android.content.Context
import kotlin.math.max

data class ContextSizeResolver(
  private val context: Context,
) : SizeResolver {
  override suspend fun resolveSize(): Size {
    val metrics = context.resources.displayMetrics
    val width = metrics.widthPixels
    val height = metrics.heightPixels
    // For example, a 1080x2400 display yields 2400x2400.
    val size = max(width, height)
    val dimension = Dimension.Pixels(size)
    return Size(dimension, dimension)
  }
}
