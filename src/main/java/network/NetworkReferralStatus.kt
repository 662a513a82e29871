package network

/** Status of a redeemed referral code on the wire; values the app does not know parse as null. */
enum class NetworkReferralStatus
