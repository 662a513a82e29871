/*
 * Wraps a fixed Int as a no-argument function that returns it.
 */
package app.ui.zoom

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class ConstantIntLambda(val value: Int) : Lambda<Int>(0), Function0<Int> {
    override fun invoke(): Int = value
}
