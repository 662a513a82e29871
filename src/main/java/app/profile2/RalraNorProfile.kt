/*
 * Holds a user's id, optional RalraNor status and last used zip code.
 */
package app.profile2

import ralranor.RalraNorUserStatus

internal data class RalraNorProfile(
  val userId: String,
  val ralraNorUserStatus: RalraNorUserStatus?,
  val lastUsedZipCode: String?
)
