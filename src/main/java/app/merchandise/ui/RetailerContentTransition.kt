/*
 * Chooses the transition for each RetailerListState target read from the animated content scope,
 * and returns one spec built by a1.s_2.c in every case.
 */
package app.merchandise.ui

import a1.h2_2
import androidx.compose.animation.c_2
import app.design.motion.Motion
import app.origin.RetailerOrigin
import app.retailers.RetailerListState
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object RetailerContentTransition : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        val contentScope = p0 as c_2
        val state = contentScope.d() as RetailerListState?
        return if (state is RetailerListState.Content && state.source is RetailerOrigin.Resolved.Cached) {
            a1.s_2.c(h2_2.a, androidx.compose.animation.p_2.n(Motion.tween(50), k2.b_2.a_2.j, 12))
        } else {
            a1.s_2.c(
                contentScope.c(2, Motion.tween(350), androidx.compose.animation.d_2.a),
                contentScope.a(2, Motion.tween(350), androidx.compose.animation.e_2.a),
            )
        }
    }
}
