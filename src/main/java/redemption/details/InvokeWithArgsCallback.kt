/*
 * Adapts a two-argument callback into a no-argument one by capturing both arguments at
 * construction.
 */
package redemption.details

import kotlin.jvm.internal.Lambda

internal class InvokeWithArgsCallback(
    private val callback: (String, String) -> Unit,
    private val firstArg: String,
    private val secondArg: String
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        callback(firstArg, secondArg)
    }
}
