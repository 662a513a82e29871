package app.animation3

import kotlin.jvm.internal.Lambda

// Identity on primitive Boolean: (Boolean) -> Boolean
object BooleanIdentity2 : Lambda<Boolean>(1), (Boolean) -> Boolean {
    /**
     * Returns the argument unchanged: true gives true and false gives false.
     */
    override fun invoke(value: Boolean): Boolean = value
}
