/*
 * Serializable edge insets that default to zero when a field is absent; SerialName fixes the type
 * name written to serialized data.
 */
package app.pelmedor.javascriptui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.lanlevan.lanlevan.pelmedor.state.ui.InsetsDto")
data class InsetsDto(
    val left: Int = 0,
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0
) {
    companion object
}
