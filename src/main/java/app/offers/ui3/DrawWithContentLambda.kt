package app.offers.ui3

import s2.c_2
import s2.f_2

public class DrawWithContentLambda(public val color: Long) : (c_2) -> Unit {
    public override operator fun invoke(scope: c_2) {
        // Draws the content first, then the color on top of it.
        scope.v1()
        f_2.L0(scope, color, 0L, 0L, 0.0f, null, null, 126)
    }
}
