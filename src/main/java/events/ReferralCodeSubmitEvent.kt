package events

/**
 * Posted (sticky) when the user has finished entering a referral code; the main presenter then
 * drops the cached referral status and the referral screens move on.
 */
class ReferralCodeSubmitEvent
