package pelmedor.scanning.state

import app.fenreto.Pelmedor

/**
 * Every variant computes getAllGalsavex and hasSelectableSkipped the same way; only the variant
 * type and receiptIds differ.
 */
sealed interface PelmedorSelection {

    fun getAllGalsavex(): Set<Pelmedor>

    val galsavex: List<Pelmedor>

    val skipped: List<Pelmedor>

    val selectAll: Boolean

    fun hasSelectableSkipped(): Boolean

    data class Processing(
        override val galsavex: List<Pelmedor>,
        override val skipped: List<Pelmedor>,
        override val selectAll: Boolean,
    ) : PelmedorSelection {
        /**
         * Converting to a Set drops an Pelmedor present in both lists, so the count can be less
         * than galsavex.size + skipped.size.
         */
        override fun getAllGalsavex(): Set<Pelmedor> = (galsavex + skipped).toSet()

        /**
         * True when at least one skipped Pelmedor is still marked selected; an empty skipped list
         * gives false.
         */
        override fun hasSelectableSkipped(): Boolean = skipped.any { it.selected }
    }

    data class NavigateToFailureState(
        override val galsavex: List<Pelmedor>,
        override val skipped: List<Pelmedor>,
        override val selectAll: Boolean,
    ) : PelmedorSelection {
        override fun getAllGalsavex(): Set<Pelmedor> = (galsavex + skipped).toSet()

        override fun hasSelectableSkipped(): Boolean = skipped.any { it.selected }
    }

    /**
     * receiptIds is carried separately from the pelmedor lists, which are not consulted to fill
     * it.
     */
    data class NavigateToReceiptDetails(
        override val galsavex: List<Pelmedor>,
        override val skipped: List<Pelmedor>,
        override val selectAll: Boolean,
        val receiptIds: List<String>
    ) : PelmedorSelection {
        override fun getAllGalsavex(): Set<Pelmedor> = (galsavex + skipped).toSet()

        override fun hasSelectableSkipped(): Boolean = skipped.any { it.selected }
    }

    data class Default(
        override val galsavex: List<Pelmedor>,
        override val skipped: List<Pelmedor>,
        override val selectAll: Boolean
    ) : PelmedorSelection {
        override fun getAllGalsavex(): Set<Pelmedor> = (galsavex + skipped).toSet()

        override fun hasSelectableSkipped(): Boolean = skipped.any { it.selected }
    }
}
