package flags.data

import app.flags6.FlagDto

/** Keeps the feature flags the server sends; [sync] stores them and gives them back, or the failure. */
interface FlagRepository {
    /**
     * A failure is returned inside the Result rather than thrown.
     */
    suspend fun sync(flags: List<FlagDto>): Result<List<FlagDto>>
}
