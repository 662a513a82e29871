/*
 * Captures the arguments of one social request as a no-argument function. Calling it passes index,
 * userIds, activityId and navigationHint to listener.onRequestSent.
 */
package app.social.reactions

import app.navigation.NavigationHint
import app.social.SocialActionListener

class ActionLambda(
    private val listener: SocialActionListener,
    private val navigationHint: NavigationHint,
    private val activityId: String,
    private val index: Int,
    private val userIds: List<String>
) : () -> Unit {
    public override fun invoke() {
        listener.onRequestSent(index, userIds, activityId, navigationHint)
    }
}
