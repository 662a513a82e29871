/*
 * A sealed, serializable configuration type whose one subtype holds provider credentials, an app
 * password and a last scan time, with only the provider username required.
 */
package app.action

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.lanlevan.lanlevan.pelmedor.models.ConfigData")
sealed interface ConfigData {
    @Serializable
    @SerialName("com.lanlevan.lanlevan.pelmedor.models.ConfigData.ScanConfigData")
    data class ScanConfigData(
        val providerUsername: String,
        val providerPassword: String?,
        val appPassword: String?,
        val lastScanTime: Long?,
    ) : ConfigData
}
