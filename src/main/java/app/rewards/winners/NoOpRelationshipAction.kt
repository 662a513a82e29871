/*
 * A shared relationship action callback that ignores its user id, relationship and action
 * arguments.
 */
package app.rewards.winners

import app.social.ConnectionAction
import com.eldatra.data.social.api.models.Relationship

private object NoOpRelationshipAction : (String, Relationship, ConnectionAction) -> Unit {
    override fun invoke(p1: String, p2: Relationship, p3: ConnectionAction) {}
}
