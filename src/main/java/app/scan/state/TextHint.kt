package app.scan.state

/**
 * A text hint shown to the user.
 */
sealed interface TextHint {
    val text: String

    /**
     * A hint that can be expanded:
     * - [TextWithoutDropdown]: A hint with text, not expanded.
     * - [TextWithDropdown]: A hint with text and merchants, expanded.
     * - [Initial]: A hint with no text by default, not expanded.
     *
     * @property [expanded] returns whether or not this hint is expanded.
     *
     * @property [text] returns the text string for the hint.
     */
    sealed interface ExpandableTextHint : TextHint {
        /**
         * Only the defaults differ between subtypes: a dropdown hint starts expanded, the others
         * start collapsed, and any of them may be built otherwise.
         */
        val expanded: Boolean

        /**
         * A hint with text. It is not expanded by default.
         *
         * @property [text] returns the text string for the hint.
         */
        data class TextWithoutDropdown(
            override val expanded: Boolean = false,
            override val text: String,
        ) : ExpandableTextHint

        /**
         * A hint with text and merchants. It is expanded by default.
         *
         * @property [text] returns the text string for the hint.
         */
        data class TextWithDropdown(
            override val expanded: Boolean = true,
            override val text: String,
            val merchants: Set<String>,
        ) : ExpandableTextHint

        /**
         * A hint with no text by default. It is not expanded by default.
         *
         * @property [text] returns the text string for the hint.
         */
        data class Initial(
            override val expanded: Boolean = false,
            override val text: String = "",
        ) : ExpandableTextHint
    }

    /**
     * A hint with text and a guess for it.
     *
     * @property [text] returns the text string for the hint.
     *
     * @property [guess] returns the guess for the text.
     */
    data class WithGuess(
        override val text: String,
        val guess: String,
    ) : TextHint {
        /**
         * Calling hasText on a guess hint always throws NotImplementedError instead of falling
         * back to the interface default.
         */
        override fun hasText(): Boolean {
            throw NotImplementedError()
        }
    }

    /**
     * Default check: true only for a non-empty text, so an Initial hint with its default ""
     * returns false.
     */
    fun hasText(): Boolean {
        return text.isNotEmpty()
    }
}
