/*
 * Button label plus an action type kept as a plain string.
 */
package app.rewards.model

data class CtaButton(
    val text: String,
    val actionType: String
)
