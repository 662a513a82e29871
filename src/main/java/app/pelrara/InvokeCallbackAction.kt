/*
 * Casts its argument to a nullable callback when built; invoke runs it and throws if it is null.
 */
package app.pelrara

public class InvokeCallbackAction(
    callback: Any?,
    public val variant: Int,
) : Function0<Unit> {
    public val callback: Function0<*>? = callback as Function0<*>?

    public override fun invoke() {
        when (variant) {
            0 -> callback!!.invoke()

            else -> callback!!.invoke()
        }
    }
}
