/*
 * Casts its first argument to y1.k_2, passes flags with the lowest bit set to mj_2.d, and renders
 * RetailerStateViews.StatePlaceholder at the stored size, returning Unit.
 */
package app.merchandise.ui

import app.core.mj_2
import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ButtonPreviewLambda(
    val size: Float,
    val flags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p0: Any?, p1: Any?): Any? {
        val composer = p0 as y1.k_2
        (p1 as Number).toInt()
        val changed = mj_2.d(flags or 1)
        RetailerStateViews.StatePlaceholder(size, composer, changed)
        return Unit
    }
}
