package app.clubs.data

import clubs.repository.ClubsRepository

/**
 * Wraps the clubs repository so it can be passed around as a single value.
 */
class ClubsRepoHolder(val		clubsRepo		: ClubsRepository)
