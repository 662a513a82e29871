/*
 * Serializable padding values, each defaulting to zero when absent, encoded under a fixed serial
 * name instead of this class's path.
 */
package app.pelmedor.javascriptui

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.lanlevan.lanlevan.pelmedor.state.ui.PaddingDto")
data class PaddingDto(
    val leading: Double = 0.0,
    val trailing: Double = 0.0,
    val top: Double = 0.0,
    val bottom: Double = 0.0,
)
