/*
 * Captures a relationship, a friend name and a connection action, so that calling the object with
 * no arguments passes all three, in that order, to the stored callback.
 */
package app.social.reactions

import com.eldatra.data.social.api.models.Relationship
import app.social.ConnectionAction

internal class RelationshipClickAction(
    private val onAction: (Relationship?, String, ConnectionAction) -> Unit,
    private val relationship: Relationship?,
    private val friendName: String,
    private val connectionStatus: ConnectionAction
) : () -> Unit {
    override fun invoke() =
        onAction(
            relationship,
            friendName,
            connectionStatus
        )
}
