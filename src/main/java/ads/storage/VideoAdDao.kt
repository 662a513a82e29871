package ads.storage

import com.eldatra.ads.data.impl.local.entities.VideoAdEntity
import kotlinx.coroutines.flow.Flow

/**
 * Access to the video_ads table: delete all, insert, a one-shot read by id, and a Flow that
 * re-reads on change.
 */
interface VideoAdDao {
    suspend fun deleteAll()

    suspend fun getVideoAdByIdOnce(id: String): VideoAdEntity?

    suspend fun insert(entity: VideoAdEntity)

    /**
     * Emits again after each change to the table, and null while no row has that id.
     */
    fun observeVideoAdById(id: String): Flow<VideoAdEntity?>
}
