/*
 * Draws the outline of a FetchRect on a Canvas laid out by the given modifier.
 */
package app.drararo.ui

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.bones2.BonesLocals
import com.eldatra.core.models.FetchRect

@Composable
fun SilentPictureBox(
    modifier: Modifier,
    color: Color,
    box: FetchRect,
) {
    // The stroke color is the current theme's boxOutline, read through BonesLocals during
    // composition.
    val defaultOutlineColor = BonesLocals.theme().colors.boxOutline
    Canvas(
        modifier = modifier,
        onDraw = BoxOutlineDraw(box, defaultOutlineColor),
    )
}
