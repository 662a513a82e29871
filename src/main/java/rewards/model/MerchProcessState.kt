package rewards.model

/** Where a merch redemption's order stands. */
enum class MerchProcessState {
    Processing,
    InProgress,
    Shipped,
    Delivered,
    Cancelled,
}
