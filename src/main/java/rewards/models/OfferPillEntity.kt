/*
 * Immutable offer pill record: position, user id, default flag and type.
 */
package rewards.models

data class OfferPillEntity(
        val position: Int,

        val userId: String,

        val isDefault: Boolean,

        val type: String
)
