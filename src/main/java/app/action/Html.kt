/*
 * Action named "process"; its string map may hold null values.
 */
package app.action

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("process")
internal data class Html(val message: Map<String, String?>) : Action
