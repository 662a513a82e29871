/*
 * Holds the subject and message strings for each channel a referral can be shared through.
 */
package app.referral3

data class ReferralShareContent(
    val twitterMessage: String,
    val shareSubject: String,
    val shareMessage: String,
    val emailSubject: String,
    val emailMessage: String,
    val textMessage: String,
)
