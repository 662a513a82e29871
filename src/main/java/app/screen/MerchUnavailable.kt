package app.screen

/** A merch redemption opened while merch rewards are off (the rewards landing opens nothing for it). */
data class MerchUnavailable(val redemptionId: String) : ScreenState
