/*
 * Serializable metric with a name and an optional string map; @SerialName fixes the serial type
 * name used in polymorphic encoding.
 */
package app.metrics.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.lanlevan.lanlevan.pelmedor.processors.base.data.callbackparams.MetricDto")
data class MetricDto(
    val name: String,
    val message: Map<String, String>? = null
)
