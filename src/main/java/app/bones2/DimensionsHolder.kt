/*
 * Supplies default BonesShapes through a static composition local, building seventeen corner
 * shapes from fixed dp sizes, percentages and DefaultDimensions corner values.
 */
package app.bones2

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

object DimensionsHolder {

  val dimensionsProvider = staticCompositionLocalOf { DimensionsFactory() }

  @Suppress("FunctionName")
  fun DimensionsHolder.DimensionsFactory() =
    BonesShapes(
      RoundedCornerShape(bottomEnd = 4.dp, bottomStart = 4.dp),
      RoundedCornerShape(DefaultDimensions.corners.primary),
      RoundedCornerShape(12.dp),
      RoundedCornerShape(12.dp),
      CircleShape,
      RoundedCornerShape(100),
      RoundedCornerShape(topStart = DefaultDimensions.corners.secondary, topEnd = DefaultDimensions.corners.secondary),
      RoundedCornerShape(50),
      RoundedCornerShape(4.dp),
      RoundedCornerShape(100),
      RoundedCornerShape(10),
      RoundedCornerShape(DefaultDimensions.corners.secondary),
      CircleShape,
      RoundedCornerShape(4.dp),
      RoundedCornerShape(12.dp),
      RoundedCornerShape(96.dp),
      RoundedCornerShape(16.dp)
    )
}
