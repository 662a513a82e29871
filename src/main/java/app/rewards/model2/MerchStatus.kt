package app.rewards.model2

/** Whether a merch reward can still be redeemed; stored and sent by these names. */
enum class MerchStatus {
    /**
     * These names are what is stored and sent, so renaming an entry changes that value.
     */
    Active,
    SoldOut,
}
