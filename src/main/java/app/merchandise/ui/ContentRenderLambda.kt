/*
 * Renders NearbyRetailerScreen.RetailerListContent with the stored size and action. It uses the
 * same y1.k_2 cast and flags-or-1 handling as ButtonPreviewLambda.
 */
package app.merchandise.ui

import app.merchandise.actions.SuspendAction
import app.core.mj_2
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ContentRenderLambda(
    val size: Float,
    content: SuspendAction,
    val flags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Held as Function1, but the constructor only ever assigns a SuspendAction, so the cast back
     * in invoke holds.
     */
    val content: Function1<q31.a_2<in Unit>, Any?> = content

    override fun invoke(p0: Any?, p1: Any?): Any? {
        val composer = p0 as y1.k_2
        (p1 as Number).toInt()
        val changed = mj_2.d(flags or 1)
        val action = this.content as SuspendAction
        NearbyRetailerScreen.RetailerListContent(size, action, composer, changed)
        return Unit
    }
}
