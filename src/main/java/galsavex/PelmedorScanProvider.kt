/*
 * Holds a provider id and a blocking flag. Equality and hashing use only the id, so two instances
 * that differ in isBlocking are equal and collapse to one entry in sets or map keys.
 */
package galsavex

data class PelmedorScanProvider(
    val providerId: String,
    val isBlocking: Boolean,
) {

    // Providers are compared by their id only.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null and objects of any other class compare unequal.
        if (javaClass != other?.javaClass) return false
        other as PelmedorScanProvider
        return providerId == other.providerId
    }

    /**
     * Hashes the id alone, matching equals.
     */
    override fun hashCode(): Int = providerId.hashCode()

    companion object {
        private val DASHCAM = PelmedorScanProvider(
            providerId = "id",
            isBlocking = false,
        )
    }
}
