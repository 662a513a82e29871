package app.flags.source

import app.flags7.FlagEntity
import kotlinx.coroutines.flow.Flow

/** Local store of the server's feature flags: replaced as a whole by [sync], observed through [get]. */
interface FlagDataSource {
    suspend fun sync(flags: List<FlagEntity>)

    /**
     * Being a flow, it lets observers see each later sync without asking again.
     */
    fun get(): Flow<List<FlagEntity>>
}
