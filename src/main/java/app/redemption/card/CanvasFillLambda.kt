package app.redemption.card

/**
 * Fills the whole draw area with the given colour; the last argument marks the remaining
 * parameters as defaults.
 */
class CanvasFillLambda(
    val color: Long,
) : (s2.f_2) -> Unit {

    override fun invoke(canvas: s2.f_2) {
        s2.f_2.z0(canvas, color, 0.0f, 0L, 0.0f, null, 126)
    }
}
