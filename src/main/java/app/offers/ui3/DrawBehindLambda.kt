/*
 * Builds an i1_2 from the brushes list and the d_2.b and d_2.c values. It then draws it through
 * f_2.t0, using j_2.c(scope.c()).
 */
package app.offers.ui3

import p2.d_2
import p2.j_2
import q2.i1_2
import q2.q0_2
import s2.f_2

public class DrawBehindLambda(brushes: ArrayList<q0_2>) : (f_2) -> Unit {
    public val brushes: List<q0_2> = brushes

    public override operator fun invoke(scope: f_2) {
        val start = d_2.b
        val end = d_2.c
        f_2.t0(scope, i1_2(brushes, null, start, end, 0), j_2.c(scope.c()), 0L, 0.0f, null, 0, 124)
    }
}
