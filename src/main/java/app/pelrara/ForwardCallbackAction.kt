/*
 * Wraps a callback as a Unit-returning action; every variant value simply invokes callback.
 */
package app.pelrara

public class ForwardCallbackAction(
    public val callback: Function0<*>,
    public val variant: Int,
) : Function0<Unit> {
    public override fun invoke() {
        when (variant) {
            0 -> callback.invoke()

            else -> callback.invoke()
        }
    }
}
