/*
 * Adapts a target into a no-argument callback; kind 0 runs back handling, every other kind invokes
 * the target.
 */
package app.welbemex

public class ActionLambda(
    @JvmField
    public val target: Any,
    @JvmField
    public val kind: Int,
) : () -> Unit {

    public override fun invoke() {
        when (kind) {
            0 -> (target as BackDispatcher).handleBackPressed()
            else -> (target as Function0<*>).invoke()
        }
    }
}
