/*
 * Holds a button label plus a deep link that the init block sets to one constant, so two buttons
 * differ only by text.
 */
package app.rewards.model2

class ErrorButton(
    @JvmField
    val text: String,
) {
    /** Deep link to the help center. */
    @JvmField
    val deepLink: String

    init {
        this.deepLink = "lanlevan://helpcenter"
    }

    override fun toString(): String = "ErrorButton(text=$text, deepLink=$deepLink)"

    /**
     * Text hash times 31 plus the deep link hash, which is the same for every instance.
     */
    override fun hashCode(): Int {
        val result = text.hashCode().times(31)
        return result.plus(deepLink.hashCode())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorButton) return false
        if (!text.equals(other.text)) return false
        if (!deepLink.equals(other.deepLink)) return false
        return true
    }
}
