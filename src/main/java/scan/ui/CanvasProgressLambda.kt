/*
 * Draws a 120 degree arc in AppColors.progressArcColor that begins at startAngle.value, which is
 * read again on each invoke.
 */
package scan.ui

import app.bones2.AppColors

/** Draws a 120 degree arc inset by half the stroke width, starting at [startAngle]. */
class CanvasProgressLambda(
    animation: b1.p0_2.a_2<Float, *>
) : (s2.f_2) -> Unit {
    @JvmField
    val startAngle: y1.o3_2<Float> = animation

    override fun invoke(drawScope: s2.f_2) {
        val strokeWidth = SnapButtonStrokeWidth
        val strokeWidthPx = drawScope.Z0(strokeWidth)
        val halfStroke = strokeWidthPx / 2f
        // The arc is offset by halfStroke and shrunk by a full stroke. Example: if Z0 gives 10,
        // the arc starts at (5, 5) and its size drops by 10.
        val arcSize = p2.j_2.e(drawScope.c()) - 2f * halfStroke
        s2.f_2.Y0(
            drawScope,
            AppColors.progressArcColor,
            startAngle.value,
            120.0f,
            false,
            p2.e_2.a(halfStroke, halfStroke),
            p2.k_2.a(arcSize, arcSize),
            0.0f,
            s2.j_2(drawScope.Z0(strokeWidth), 0.0f, 1, 0, null, 26),
            832
        )
    }
}
