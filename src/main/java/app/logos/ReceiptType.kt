package app.logos

/** Which confetti set a celebration uses: Fallback for a paper receipt, Empty for a digital one. */
sealed class ReceiptType {
    /**
     * Singletons carrying no data, so compare them with is or ==.
     */
    object Fallback : ReceiptType()

    object Empty : ReceiptType()
}
