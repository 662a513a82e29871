package requirements

/** What an offer requires to be completed. */
enum class ActionRequirementType {
    TOTAL,
    QUANTITY,
    CART_TOTAL,
    RECEIPT_COUNT,
    BONUS_POINT,
    UNKNOWN,
}
