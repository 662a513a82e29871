package app.events4

/**
 * A nudge for the referred friend [name]; MyReferralsTabFragment sends the nudge text by SMS.
 */
class NudgeReferralEvent(val name: String)
