/*
 * Wraps an untyped list of location values; EMPTY reuses one instance with none.
 */
package app.clubs.cta

data class ClubsCtaLocationMetadata(
    val values: List<Any> = emptyList()
) {
    companion object {
        val EMPTY = ClubsCtaLocationMetadata()
    }
}
