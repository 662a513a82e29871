/*
 * Defines actions decoded from JSON, where the "name" field picks the subtype; Html and Json,
 * elsewhere in this package, also implement it.
 */
package app.action

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@SerialName("com.lanlevan.lanlevan.pelmedor.models.ActionDto")
@JsonClassDiscriminator("name")
sealed interface Action {
    @Serializable
    @SerialName("reconnect")
    data class Reconnect(val message: Map<String, String>) : Action
    @Serializable
    @SerialName("invalidate")
    data object Invalidate : Action
}
