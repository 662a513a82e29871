/*
 * Maps a Number to Int via toInt, so 3.9 becomes 3; a null input throws NullPointerException.
 */
package androidx.compose.animation

import kotlin.jvm.internal.Lambda

class NumberToIntLambda(arity: Int) : Lambda<Int?>(arity), Function1<Number?, Int?> {

    override fun invoke(number: Number?): Int? = number!!.toInt()

    companion object {
        @JvmField
        val instance = NumberToIntLambda(1)
    }
}
