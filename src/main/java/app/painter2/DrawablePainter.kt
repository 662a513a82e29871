/*
 * Wraps an Android Drawable as a painter and passes alpha, color filter and layout direction
 * through to it. Method c installs a lazily created PainterCallback, shows the drawable and starts
 * it if animatable. Methods d and e stop it, hide it and clear the callback. Invalidations from
 * the drawable increment invalidateCount, which the draw method i reads so that it redraws. Each
 * draw sizes the drawable to the current area and draws it onto the native canvas between the p
 * and j calls.
 */
package app.painter2

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import app.compose.units.n_2
import p2.j_2
import p2.k_2
import q2.p_2
import q2.r0_2
import s2.f_2
import app.painter.c_2
import y1.c3_2
import y1.k2_2
import y1.q1_2
import y1.r3_2
import kotlin.math.roundToInt

class DrawablePainter(val drawable: Drawable) : c_2(), k2_2 {
    /**
     * Starts at 0 and is only ever incremented by PainterCallback.invalidateDrawable, so its value
     * matters only as a change signal.
     */
    internal val invalidateCount: q1_2<Int> = c3_2.f(0, r3_2.a)

    private val callback by lazy {
        PainterCallback(this)
    }

    init {
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            // Starts from the intrinsic bounds when the drawable has them.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    override fun a(alpha: Float): Boolean {
        // Maps alpha from 0..1 to 0..255, where 0.5 gives 127.5, which rounds to 128. Values
        // outside the range are clamped, so 1.2 gives 255.
        drawable.alpha = (alpha * 0xFF).roundToInt().coerceIn(0, 0xFF)
        return true
    }

    override fun b(colorFilter: r0_2?): Boolean {
        drawable.colorFilter = colorFilter?.a
        return true
    }

    /**
     * The callback is set before animation starts, so the first frames' invalidations already
     * reach invalidateCount.
     */
    override fun c() {
        drawable.callback = callback
        drawable.setVisible(true, true)

        if (drawable is Animatable) drawable.start()
    }

    override fun d() {
        e()
    }

    override fun e() {
        if (drawable is Animatable) drawable.stop()
        drawable.setVisible(false, false)
        drawable.callback = null
    }

    override fun f(layoutDirection: n_2) {
        drawable.setLayoutDirection(
            when (layoutDirection) {
                n_2.Ltr -> android.util.LayoutDirection.LTR
                n_2.Rtl -> android.util.LayoutDirection.RTL
            }
        )
    }

    /**
     * A drawable with a negative intrinsic width or height, such as -1, reports j_2.c instead of a
     * size.
     */
    override fun h(): Long {
        val hasIntrinsicDimensions =
            drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0
        return if (hasIntrinsicDimensions) {
            k_2.a(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
        } else {
            j_2.c
        }
    }

    override fun f_2.i() {
        val canvas = this.e1().a()
        // Read invalidateCount so that we subscribe to changes in the snapshot state.
        invalidateCount.value

        val width = j_2.e(this.c()).roundToInt()
        val height = j_2.b(this.c()).roundToInt()
        // The bounds are reset to the current draw size on every draw, which overrides the
        // intrinsic bounds set in init.
        drawable.setBounds(0, 0, width, height)
        try {
            canvas.p()
            drawable.draw(p_2.a(canvas))
        } finally {
            canvas.j()
        }
    }
}
