package app.boost.data

/** Where the boosts tab's visited flag is kept (BoostVisitedLocalDataSource: the preferences DataStore). */
interface BoostVisitedDataSource
