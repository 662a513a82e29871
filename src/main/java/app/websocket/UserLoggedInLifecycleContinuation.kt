/*
 * Reacts to one pair of config and user id by posting values to the shared lifecycle and
 * remembering the latest non-null user id.
 */
package app.websocket

import com.lanlevan.lanlevan.core.remoteconfig.defs.booleans.WebsocketUserLifecycleDisabled
import config.RemoteConfigValueResolver
import y01.c_2

internal class UserLoggedInLifecycleContinuation(
    private val userLoggedInLifecycle: UserLoggedInLifecycle
) {

    operator fun invoke(resolver: RemoteConfigValueResolver, userId: String?) {
        val enabled = !resolver.getBoolean(WebsocketUserLifecycleDisabled)
        val lastUserId = userLoggedInLifecycle.userId
        val lifecycle = userLoggedInLifecycle.lifecycle
        // With stored id a, new id b posts c_3.b_2(0) and then b_2; id a again posts nothing; a
        // null id posts nothing and keeps a.
        if ((lastUserId == null && userId == null) || !enabled) {
            lifecycle.a(c_2.a_2.b_2)
        } else if (lastUserId != userId && userId != null) {
            lifecycle.a(c_2.a_2.c_3.b_2(0))
            lifecycle.a(c_2.a_2.b_2)
        }

        if (userId != null) {
            userLoggedInLifecycle.userId = userId
        }
    }
}
