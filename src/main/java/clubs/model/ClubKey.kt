/*
 * Wraps a ClubIdentifier as a map or set key, so two keys built from distinct identifier objects
 * with the same value count as equal.
 */
package clubs.model

// Equality, hash code and string form all come from the identifier's value.
class ClubKey(val identifier: ClubIdentifier) {

    override fun equals(other: Any?): Boolean {
        when {
            other == null -> {
                return false
            }
            other !is ClubKey -> {
                return false
            }
            this === other -> {
                return true
            }
            else -> {
                // Reached only after the null, type and reference checks, so other is smart-cast
                // to ClubKey here.
                return identifier.value() == other.identifier.value()
            }
        }
    }

    override fun hashCode(): Int {
        return identifier.value().hashCode()
    }

    override fun toString(): String {
        return identifier.value()
    }
}
