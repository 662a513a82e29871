/*
 * A single function object that picks one of six behaviours by kind, casting target and the
 * argument p1 to the types each branch expects, so a mismatched pair throws ClassCastException.
 */
package app.auth

import androidx.compose.ui.Modifier
import auth.state.AuthResult
import c1.k_2
import c41.c_2
import app.drararo.ui.DraraRoDebugScreens
import org.greenrobot.eventbus.EventBus
import app.events4.ViewUrlEvent
import app.dailyreward.timer.DailyRewardTimer
import app.social.NumberParsingUtils
import y1.g1_2
import androidx.compose.foundation.shape.CircleShape

class SignInLambda(
    val kind: Int,
    val target: Any,
) : Function1<Any?, Any?> {
    /**
     * Kinds 0 to 4 have their own branches; any other value, negative ones included, falls through
     * to the Modifier branch.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            (target as (AuthResult) -> Unit).invoke(p1 as AuthResult)
        }
        // p1 is ignored here.
        1 -> {
            @Suppress("UNCHECKED_CAST")
            (target as () -> Unit).invoke()
        }
        // Any Number is accepted; a Float such as 2.7 becomes 2 through toLong truncation.
        2 -> {
            (target as DailyRewardTimer).state.l(null, (p1 as Number).toLong())
            Unit
        }
        // p1 must be a String, passed as the event's second argument.
        3 -> {
            (target as EventBus).post(ViewUrlEvent("", p1 as String, true))
            Unit
        }
        4 -> {
            val rounded = c_2.b((p1 as Number).toFloat())
            DraraRoDebugScreens.DEFAULT_FLAGS
            (target as g1_2).l(rounded)
            Unit
        }
        else -> {
            // This call's result is what invoke returns for every unmatched kind.
            k_2.b(
                p1 as Modifier,
                2f,
                (target as NumberParsingUtils).createDefaultConfig(),
                CircleShape,
            )
        }
    }
}
