/*
 * Serves as one lambda body for several unrelated callbacks: the integer fixed at construction
 * picks a branch, and each call casts both the stored target and the argument to the types that
 * branch expects. A mismatched pairing of actionKind, target and argument fails with a
 * ClassCastException only when the lambda is called, so the two constructor values must be chosen
 * together.
 */
package app.phoneverification

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import app.onboarding2.EventForwardLambda
import app.resultcallbacks.ResultActionLambda
import app.resulthandling.Tooltip3x
import app.results.ResultHost

/**
 * Shared body of several one-argument lambdas; [actionKind] selects which one runs.
 */
internal class MultiActionLambda(
    private val target: Any,
    private val actionKind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (actionKind) {
            0 -> {
                val value = p1 as t3.j0_2
                (target as () -> Unit).invoke()
                // The argument is returned unchanged after the target runs.
                value
            }
            1 -> {
                val graphicsScope = p1 as GraphicsLayerScope
                val scale = target as State<Float>
                graphicsScope.m(scale.value)
                // Both calls receive the same state value, read twice.
                graphicsScope.w(scale.value)
            }
            2 -> {
                val result = p1 as h.a_2
                val host = target as ResultHost
                // The same host is wrapped three ways to supply the three callback arguments.
                Tooltip3x(result, EventForwardLambda(host), a3.u_2(host, 2), ResultActionLambda(host, 0))
                Unit
            }
            3 -> {
                val coordinates = p1 as d3.q_2
                val offset = d3.r_2.e(coordinates)
                // The offset from the coordinates is wrapped before the target receives it.
                val position = p2.d_2(offset)
                (target as (p2.d_2) -> Unit).invoke(position)
            }
            4 -> {
                val graphicsScope = p1 as GraphicsLayerScope
                val data = target as q2.w1_2
                graphicsScope.m(data.A)
                graphicsScope.w(data.B)
                graphicsScope.z(data.H)
                graphicsScope.A(data.I)
                graphicsScope.h(data.L)
                graphicsScope.A0(data.M)
                graphicsScope.r(data.P)
                graphicsScope.s(data.Q)
                graphicsScope.v(data.S)
                graphicsScope.q(data.U)
                graphicsScope.m0(data.X)
                graphicsScope.q1(data.Y)
                graphicsScope.i0(data.Z)
                graphicsScope.o(data.c0)
                graphicsScope.X(data.d0)
                graphicsScope.o0(data.e0)
                graphicsScope.j(data.f0)
            }
            else -> {
                val focusState = p1 as o2.y_2
                val hasFocus = focusState.f()
                (target as MutableState<Boolean>).value = hasFocus
            }
        }
    }
}
