/*
 * Adapts a UserIdMatcher into a java.util.function.Predicate, passing each FriendRequest straight
 * to it.
 */
package app.social.viewmodels

import java.util.function.Predicate

class FriendRequestFilterPredicate(
    private val function: UserIdMatcher,
) : Predicate<FriendRequest> {
    override fun test(friendRequest: FriendRequest): Boolean = function(friendRequest)
}
