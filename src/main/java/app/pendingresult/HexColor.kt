/*
 * Wraps a color string as a serializable inline value type.
 */
package app.pendingresult

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class HexColor(
    val color: String,
)
