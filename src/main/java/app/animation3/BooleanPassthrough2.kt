package app.animation3

import kotlin.jvm.internal.Lambda

// Passthrough on Boolean: (Boolean) -> Boolean
object BooleanPassthrough2 : Lambda<Boolean>(1), (Boolean) -> Boolean {
    /**
     * Returns the argument unchanged, the same as BooleanIdentity2.
     */
    override fun invoke(value: Boolean): Boolean = value
}
