package app.dailyreward2

import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.asComposePath
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.geometry.Size
import androidx.core.graphics.PathParser
import java.util.regex.Pattern

/**
 * Star outline built from fixed path data, scaled to fit any size.
 */
class StarShape2 : Shape {
  override fun createOutline(
    size: Size,
    layoutDirection: LayoutDirection,
    density: Density
  ): Outline {
    // The path data is drawn in a 91 x 90 viewport; x and y values alternate and are scaled to the size
    val scaleX: Float = size.width/91
    val scaleY: Float = size.height/90
    var count = 0
    // Matches unsigned decimals only; the path holds no negative or exponent numbers, so nothing
    // is skipped.
    val regex = "[0-9]+[.]?([0-9]+)?"
    val buffer = StringBuffer()
    Pattern.compile(regex).matcher("M80.3896 54.3722L82.6297 66.4396L71.0474 70.5275L66.9595 82.1098L54.8921 79.8697L45.5498 87.8699L36.2076 79.8697L24.1505 82.1098L20.0523 70.5275L8.47001 66.4396L10.7101 54.3722L2.70984 45.0299L10.741 35.6877L8.47001 23.5996L20.0729 19.5324L24.1505 7.95011L36.2076 10.1902L45.5498 2.18994L54.8921 10.1902H54.9024L66.9595 7.95011L71.0371 19.5324L82.6297 23.5996L80.3586 35.6877L88.3898 45.0299L80.3896 54.3722Z")
        .run {
        // Values alternate x then y because the path uses only M, L and H commands; the
        // single H value is scaled by scaleX, as it is an x value, and counts as a pair.
        while (this.find()) {
          val value = group()
          val newValue : Float = if (count % 2 ==0) value.toFloat() * scaleX else value.toFloat() * scaleY
          this.appendReplacement(buffer, newValue.toString())
          count++
          if (buffer[buffer.length - newValue.toString().length - 1] == 'H') count++
        }
      }
    // appendTail is never called, so the trailing "Z" is dropped from the rebuilt path string.
    val outputStr = buffer.toString()
    return Outline.Generic(
      PathParser.createPathFromPathData(outputStr).asComposePath())
  }
}
