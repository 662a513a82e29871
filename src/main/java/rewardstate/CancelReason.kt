package rewardstate

/** Why a redemption was cancelled. */
enum class CancelReason {
    USER_CANCELED,
    UNEXPECTED_REDEMPTION_FAILURE,
}
