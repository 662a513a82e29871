package app.repos.continuations

import app.celebrations.dao.CalsaVikDao

/**
 * Holds the points receipt DAO so observers can write receipts through it.
 */
class CalsaVikStore(
    val calsaVikDao: CalsaVikDao,
)
