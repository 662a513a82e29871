/*
 * Writes flag DTOs to the local data source as entities and reports the outcome as a Result.
 */
package flags.data

import app.flags6.FlagDto
import app.flags7.FlagEntity
import app.infra.CoroutineContextProvider
import app.flags.source.FlagDataSource
import kotlinx.coroutines.withContext

class FlagRepositoryImpl(
    val localDataSource: FlagDataSource,
    val coroutineContextProvider: CoroutineContextProvider
) : FlagRepository {


    override suspend fun sync(flags: List<FlagDto>): Result<List<FlagDto>> {
        val entities = flags.map { dto ->
            FlagEntity(
                key = dto.key,
                value = dto.value
            )
        }

        // The mapping above runs on the caller's context, and only the data source call moves to
        // defaultContext.
        return withContext(coroutineContextProvider.defaultContext){
            try {
                localDataSource.sync(entities)
                // On success this returns the caller's original list, not data read back from the
                // source.
                Result.success(flags)
            } catch (e: Exception) {
                // Any Exception from the data source becomes a failure Result instead of reaching
                // the caller as a throw.
                Result.failure(e)
            }
        }

    }
}
