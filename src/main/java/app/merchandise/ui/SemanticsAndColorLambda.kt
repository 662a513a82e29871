/*
 * Picks one of two single-argument behaviours by method. With 0, it sets the source
 * DesignInfoProvider on the semantics receiver and returns Unit. With any other value, it ignores
 * the argument and returns the sheet's drag offset as a vertical IntOffset.
 */
package app.merchandise.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.IntOffset
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.designInfoProvider
import app.infra.SheetState
import kotlin.math.roundToInt

// method 0: layout semantics; otherwise: vertical offset of the sheet
class SemanticsAndColorLambda(
  private val source: Any,
  private val method: Int,
) : (Any) -> Any {

  override fun invoke(p1: Any): Any {
    return when (method) {
      0 -> {
        val receiver = p1 as SemanticsPropertyReceiver
        receiver.designInfoProvider = source as DesignInfoProvider
        Unit
      }
      else -> {
        // The float offset is rounded to whole pixels, so 123.6 becomes 124, and x is always 0.
        IntOffset(0, (source as SheetState).dragState.requireOffset().roundToInt())
      }
    }
  }
}
