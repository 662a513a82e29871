/*
 * Groups a primary and a secondary shadow layer and compares sets field by field. Because
 * ShadowLayer defines no equals, layers match only by identity unless a subclass adds one.
 */
package app.ui.shadow

public class ShadowSet(
    public val primary: ShadowLayer,
    public val secondary: ShadowLayer
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShadowSet) return false
        if (this.primary != other.primary) return false
        return this.secondary == other.secondary
    }

    override fun hashCode(): Int {
        return secondary.hashCode() + primary.hashCode() * 31
    }

    override fun toString(): String {
        return "Shadows(primary=$primary, " +
            "secondary=$secondary)"
    }
}
