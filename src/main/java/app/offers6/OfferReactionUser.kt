/*
 * Identifies a reacting user, with an optional avatar image URL.
 */
package app.offers6

data class OfferReactionUser(
  val userId: String,
  val avatarURL: String?
)
