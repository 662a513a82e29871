/*
 * Maps a user to its id, or null for no user, as the comparison key.
 */
package app.education.impl

import com.eldatra.user.data.api.models.User
import kotlin.jvm.functions.Function1

object UserIdSelector : Function1<User?, Any?> {
    override fun invoke(user: User?): Any? {
        return user?.id
    }
}
