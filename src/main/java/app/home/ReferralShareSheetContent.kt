/*
 * Holds email and text-message share strings; the last two fields may be null.
 */
package app.home

data class ReferralShareSheetContent(
    val emailSubject: String,
    val emailMessage: String,
    val textMessage: String,
    val phonePreferred: Boolean?,
    val contactDetails: List<String>?,
)
