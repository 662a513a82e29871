/*
 * Remote engine settings decoded from JSON. The serial name is fixed independently of this Kotlin
 * package.
 */
package engine.runner

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("fetch.ereceipts.scriptrunner.geckorunner.EngineSettings")
data class EngineSettings(
    val trackingProtectionPolicy: TrackingProtectionPolicy,
    val userAgentString: String?
)
