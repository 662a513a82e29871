package app.lorritec.chart

import kotlin.jvm.internal.Lambda

/**
 * Function that ignores its argument and always returns null.
 */
class NullFunction(arity: Int) : Lambda<Nothing?>(arity), Function1<Any?, Nothing?> {

    /**
     * The argument is never read, so any value, including null, is accepted.
     */
    override fun invoke(value: Any?): Nothing? = null

    companion object {
        /**
         * A shared single instance avoids allocating a new object on each use.
         */
        @JvmField
        val instance = NullFunction(1)
    }
}
