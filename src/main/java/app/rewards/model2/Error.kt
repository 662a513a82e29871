/*
 * Describes an error for display: the message, optional subtitle and optional ErrorButton come
 * from the constructor, while internalMessage, errorCode and image are fixed for every instance.
 */
package app.rewards.model2

import com.eldatra.data.rewards.api.models.Image

class Error(
    @JvmField
    val displayMessage: String,
    @JvmField
    val displaySubtitle: String?,
    @JvmField
    val errorButton: ErrorButton?,
) {
    @JvmField
    val internalMessage: String? = null

    /**
     * Every instance carries "400", since the constructor has no way to set another code.
     */
    @JvmField
    val errorCode: String = "400"

    @JvmField
    val image: Image? = null

    override fun toString(): String =
        "Error(displayMessage=$displayMessage, displaySubtitle=$displaySubtitle," +
            " internalMessage=$internalMessage, errorCode=$errorCode, image=$image," +
            " errorButton=$errorButton)"

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable receiver yields 0 for null, so a missing subtitle,
        // internalMessage, image or button adds 0 to the chain.
        val result = displayMessage.hashCode().times(31).plus(displaySubtitle.hashCode())
        val n = (result.times(31)).plus(internalMessage.hashCode()).times(31).plus(
            errorCode.hashCode()).times(31).plus(image.hashCode())
        return n.times(31).plus(errorButton.hashCode())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Error) return false
        // Because the fixed fields match in all instances, equality in effect depends only on the
        // three constructor values.
        if (!displayMessage.equals(other.displayMessage)) return false
        if (!displaySubtitle.equals(other.displaySubtitle)) return false
        if (!internalMessage.equals(other.internalMessage)) return false
        if (!errorCode.equals(other.errorCode)) return false
        if (image != other.image) return false
        if (errorButton != other.errorButton) return false
        return true
    }
}
