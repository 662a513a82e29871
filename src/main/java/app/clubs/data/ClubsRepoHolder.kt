package app.clubs.data

import app.clubs.ClubsRepository

/**
 * Wraps the clubs repository so it can be passed around as a single value.
 */
class ClubsRepoHolder(val		clubsRepo		: ClubsRepository)
