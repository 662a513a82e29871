/*
 * Keeps an image's scale and offset state with a mutex, sizes and an overscroll flag; targetSize
 * changes only when computeTargetSize runs, so it must be called again after size or lastSize
 * change.
 */
package app.ui.zoom

import b1.a0_2
import b1.b_2
import b1.c_2
import b1.o_2
import b1.y_2
import app.util.longset.d_2
import p2.j_2

class ImageModel(
  val maxScale: Float,
  var size: Long,
  val velocityDecay: y_2<Float>,
) {
  init {
    // The secondary constructor's 2f always passes this check.
    require(maxScale >= 1f) { "maxScale must be at least 1f" }
  }

  constructor(size: Long) : this(2f, size, a0_2.b())

  val scale: b_2<Float, o_2> = c_2.a(1f).apply { h(0.9f, maxScale) }

  val currentScale: Float
    get() = scale.e()

  val mutex = d_2()
  var isFirst = true
  val offsetX: b_2<Float, o_2> = c_2.a(0f)
  val offsetY: b_2<Float, o_2> = c_2.a(0f)
  var lastSize = j_2.b
  var targetSize = j_2.b
  var overscrolled: Boolean? = null

  // Scales [size] to fit inside [lastSize] while keeping its aspect ratio.
  fun computeTargetSize() {
    when {
      // An empty lastSize forces an empty target; otherwise an empty size copies lastSize as is.
      j_2.a(lastSize, j_2.b) -> targetSize = j_2.b
      j_2.a(size, j_2.b) -> targetSize = lastSize
      else -> {
        val widthRatio = j_2.e(size) / j_2.b(size)
        val lastWidthRatio = j_2.e(lastSize) / j_2.b(lastSize)

        // The side with the larger e/b ratio decides whether the e or b components give the factor
        // passed to j_2.g.
        targetSize = if (widthRatio > lastWidthRatio) j_2.g(size, j_2.e(lastSize) / j_2.e(size)) else j_2.g(size, j_2.b(lastSize) / j_2.b(size))
      }
    }
  }
}
