/*
 * Describes the outcome messages read from JSON, where a "name" field picks the subclass by its
 * SerialName and a missing message map defaults to null.
 */
package app.action

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Constructing any subclass runs the base init, which throws SerializationException when the
 * subclass has no SerialName.
 */
@Serializable
@JsonClassDiscriminator(discriminator = "name")
sealed class ScanResultDto() : DiscriminatorCheckedBase() {
    @Serializable
    @SerialName("dismiss")
    data class Dismiss(val message: Map<String, String>? = null) :
        ScanResultDto()

    @Serializable
    @SerialName("failure")
    data class Failure(val message: Map<String, String>? = null) :
        ScanResultDto()

    @Serializable
    @SerialName("finished")
    data class Finished(val message: Map<String, String>? = null) :
        ScanResultDto()
}
