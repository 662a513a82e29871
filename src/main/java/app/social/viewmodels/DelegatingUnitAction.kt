/*
 * Dispatches a no-argument call by kind: 0 treats action as the feed view model and calls
 * handleFeedAction, and any other kind invokes action as a nullable callback.
 */
package app.social.viewmodels

import com.lanlevan.lanlevan.social.viewmodels.GroupedActivityFeedViewModel

class DelegatingUnitAction(
    private val action: Any?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // With kind 0, a null or wrongly typed action makes the cast throw. Other kinds tolerate
        // null.
        when (kind) {
            0 -> (action as GroupedActivityFeedViewModel).handleFeedAction()
            else -> (action as (() -> Unit)?)?.invoke()
        }
    }
}
