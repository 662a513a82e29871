/*
 * Binds one winner state to the three-argument callback, so callers supply only the connection
 * action.
 */
package app.rewards.winners

import app.social.ConnectionAction
import com.eldatra.data.social.api.models.Relationship
import zenvidex.FriendConnectionState
import zenvidex.GrandPrizeWinnerState

/**
 * Forwards an action on [item]'s winner and relationship to [onAction].
 */
private class RelationshipActionHandler(
    private val onAction: (String, Relationship, ConnectionAction) -> Unit,
    private val item: GrandPrizeWinnerState,
) : (ConnectionAction) -> Unit {
    /**
     * The cast is checked on each call; friendConnectionState must then be WithRelationship or a
     * ClassCastException is thrown.
     */
    override fun invoke(action: ConnectionAction) =
        onAction(
            item.winner.userId,
            (item.friendConnectionState as FriendConnectionState.WithRelationship).relationship,
            action
        )
}
