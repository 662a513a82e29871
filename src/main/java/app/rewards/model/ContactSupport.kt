/*
 * Support prompt text, action label and the link string it uses.
 */
package app.rewards.model

data class ContactSupport(
    val title: String,
    val actionText: String,
    val supportLink: String,
)
