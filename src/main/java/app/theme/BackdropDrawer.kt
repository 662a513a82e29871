/*
 * Fills a five-point polygon with the brush's promoText colour, clipped to a rounded rectangle
 * that is inset by a stroke width. Each invoke builds the clip path, clips through the style.e1()
 * draw context, fills the polygon, and then restores the saved state.
 */
package app.theme

import app.collect.z4_2
import designtokens.StickerColors
import p2.h_2
import p2.j_2
import q2.c1_2
import s2.f_2

public class BackdropDrawer(
    @JvmField val radius: Float,
    @JvmField val brush: StickerColors,
) : (f_2) -> Unit {
    override operator fun invoke(style: f_2) {
        // With j_2.b(style.c()) at 32, the stroke is 2, so the clip runs from top 2 down to bottom
        // 30.
        val stroke = j_2.b(style.c()) / 16f
        // rounded rectangle inset by the stroke, used as the clip
        val path = c1_2.a()
        val left = stroke
        val top = stroke
        val right = j_2.e(style.c()) - stroke
        val bottom = j_2.b(style.c()) - stroke
        val radiusDp = style.Z0(radius) - stroke
        val cornerRadius = z4_2.a(radiusDp, radiusDp)
        val cornerRadii = z4_2.a(p2.a_2.b(cornerRadius), p2.a_2.c(cornerRadius))
        path.n(
            h_2(
                left,
                top,
                right,
                bottom,
                cornerRadii,
                cornerRadii,
                cornerRadii,
                cornerRadii
            )
        )
        val drawContext = style.e1()
        val previousSize = drawContext.c()
        drawContext.a().p()
        drawContext.a.a(path, 1)
        val trianglePath = c1_2.a().apply {
            // Coordinates scale by j_2.b(style.c())/32; at 32 the points are (13,2), (38.45,2),
            // (10.45,30), (2,30) and (2,13), so the second point lies past 32 and the clip trims
            // it.
            b(13 * j_2.b(style.c()) / 32f, stroke) // top, move 13 units from left,
            d(38.45f * j_2.b(style.c()) / 32f, stroke) // top right, 32 is bounds
            d(10.45f * j_2.b(style.c()) / 32f, j_2.b(style.c()) - stroke)
            d(stroke, j_2.b(style.c()) - stroke)
            d(stroke, 13 * j_2.b(style.c()) / 32f)
            close()
        }
        f_2.U0(style, trianglePath, (brush as StickerColors.PromoColors).promoText, 0f, null, 60)
        // restore the canvas and size saved before clipping
        drawContext.a().j()
        drawContext.b(previousSize)
    }
}
