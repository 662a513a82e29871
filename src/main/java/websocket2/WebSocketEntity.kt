/*
 * Data class record; equals, hashCode and copy cover all four properties.
 */
package websocket2

data class WebSocketEntity(
    val id: String,
    val createdTimestamp: Long,
    val data: Map<String, Any?>,
    val retryReason: String
)
