/*
 * A one-argument function whose branch is picked by type, and which casts the captured value and
 * the argument to match that branch. A type paired with a captured value of the wrong kind fails
 * with a ClassCastException.
 */
package app.offers.list

import android.content.Context
import android.os.Bundle
import app.scantron.ScantronViewModel
import app.signup.validation.UserCreationValidationManager
import com.google.android.gms.internal.measurement.y6_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import y1.i1_2

/** Runs one of several small lambdas, chosen by [type], over the captured [offer] value. */
class FilterLambda(private val offer: Any?, private val type: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (type) {
            // Keeps the argument's ids that are in the captured set, in their original order; a
            // null set throws.
            0 -> return (p1 as List<String>).filter {
                (offer as Set<String>?)!!.contains(it)
            }
            1 -> return ga.s_2.a(offer as Context).apply {
                G(p1 as Bundle)
            }
            2 -> return f4.k_2(
                y6_2.a(0, ((offer as b1.b_2<*, *>).e() as Number).toFloat().toInt()),
            )
            3 -> {
                if (p1 as Boolean) {
                    (offer as i1_2<Boolean>).value = true
                }
                return Unit
            }
            4 -> {
                (offer as ScantronViewModel).rawDragOffset = d3.r_2.b(
                    p1 as d3.q_2,
                ).d()
                return Unit
            }
            else -> {
                // Every type above 4 lands here; a null manager makes the check return true.
                val password: String? = p1 as String?
                return (offer as UserCreationValidationManager?)?.isWithinMaxLength(password)
                    ?: true
            }
        }
    }
}
