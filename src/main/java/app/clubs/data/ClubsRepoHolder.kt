/*
 * Holds one ClubsRepository instance so it can be passed around as a single value.
 */
package app.clubs.data

import app.session3.ClubsRepository

class ClubsRepoHolder(val		clubsRepo		: ClubsRepository)
