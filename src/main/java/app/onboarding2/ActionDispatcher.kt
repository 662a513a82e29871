/*
 * Turns one of three actions into a no-argument function chosen by index, casting the untyped
 * target to whatever that branch needs. A target of the wrong type fails with a
 * ClassCastException.
 */
package app.onboarding2

import android.content.Context
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState

/**
 * Case 0 requests a permission, case 1 returns the shared persistence instance (creating it
 * once), any other case runs the wrapped function.
 */
@OptIn(ExperimentalPermissionsApi::class)
class ActionDispatcher(
    val target: Any,
    val index: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (index) {
            0 -> {
                (target as PermissionState).launchPermissionRequest()
                Unit
            }
            1 -> {
                val lock = m01.s_2.b
                val context = (target as m01.e_2).r
                var persistence = m01.s_2.a
                // The check outside the lock lets later calls skip synchronization once an
                // instance has been stored.
                if (persistence == null) {
                    synchronized(lock) {
                        // Reading again under the lock matters because another thread may have
                        // stored an instance between the first check and taking the lock.
                        persistence = m01.s_2.a
                        if (persistence == null) {
                            persistence = m01.s_2()
                            m01.s_2.a = persistence
                            context.getSharedPreferences("com.skydoves.balloon", Context.MODE_PRIVATE)
                        }
                    }
                }
                persistence!!
            }
            else -> {
                (target as () -> Unit).invoke()
                Unit
            }
        }
}
