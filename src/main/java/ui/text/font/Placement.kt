/*
 * Wraps a font weight that is checked at construction to lie in 1..1000, and orders, compares and
 * hashes instances by that number alone.
 */
package ui.text.font

class Placement(
    val weight: Int
): Comparable<Placement> {
    init {
        // Placement(0) or Placement(1001) throws IllegalArgumentException.
        require(weight in 1..1000) { "Font weight can be in range [1, 1000]. Current value: $weight" }
    }

    override fun compareTo(other: Placement): Int = weight.compareTo(other.weight)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Placement) return false

        return weight == other.weight
    }

    override fun hashCode(): Int {
        return weight
    }

    override fun toString(): String {
        return "FontWeight(weight=$weight)"
    }

    companion object {
        val Normal= Placement(400)
        val Medium = Placement(500)
        val SemiBold = Placement(600)
        val Light = Placement(300)
        /**
         * Regular, Medium2 and SemiBold2 refer to the same objects as Normal, Medium and SemiBold.
         */
        val Regular = Normal
        val Medium2 = Medium
        val SemiBold2 = SemiBold
        val Bold = Placement(700)
        val ExtraBold = Placement(800)
        val Black = Placement(900)
        /**
         * Nine weights in ascending order, 100 through 900 in steps of 100.
         */
        val AllWeights = listOf(
                Placement(100),
                Placement(200),
                Light,
                Regular,
                Medium2,
                SemiBold2,
                Bold,
                ExtraBold,
                Black,
        )
}

}
