/*
 * Action named "processJson"; unlike Html, its map values are JSON trees that may be null.
 */
package app.action

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
@SerialName("processJson")
internal data class Json(val message: Map<String, JsonElement?>) : Action
