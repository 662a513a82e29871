/*
 * Packs four no-argument callbacks into one class, with id choosing how target is cast and used. A
 * target of the wrong type for its id throws when invoked.
 */
package app.profile.completion

import android.view.View
import androidx.compose.runtime.MutableState
import com.lanlevan.lanlevan.activities.main.MainActivity
import kotlin.jvm.internal.Lambda

class DispatchCallbackLambda(
    val target: Any,
    val id: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        when (id) {
            0 -> {
                (target as MutableState<Boolean>).value = true
            }

            1 -> {
                (target as MainActivity).binding.frame.visibility = View.VISIBLE
            }

            // The fixed key "me_screen_load" is the only argument given to the one-argument
            // function.
            2 -> {
                (target as Function1<String, Unit>).invoke("me_screen_load")
            }

            else -> {
                (target as Function0<Unit>).invoke()
            }
        }
    }
}
