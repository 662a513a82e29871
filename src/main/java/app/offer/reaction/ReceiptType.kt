package app.offer.reaction

/** The kind of receipt an offer asks for; stored in the offer table under the constant's name. */
enum class ReceiptType {
    /**
     * The constant's name is what is stored, so renaming one leaves stored rows unmatched.
     */
    DIGITAL,
    PHYSICAL,
    NONE,
}
