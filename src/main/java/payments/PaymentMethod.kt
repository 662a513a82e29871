package payments

/** How an order was paid, as the server sends it; values the app does not know parse as UNKNOWN. */
enum class PaymentMethod {
    /**
     * UNKNOWN is the only constant, so every value of this type is UNKNOWN.
     */
    UNKNOWN
}
