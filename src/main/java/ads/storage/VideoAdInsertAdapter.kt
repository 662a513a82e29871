/*
 * Writes a video ad into the video_ads table through Room's insertion adapter. createQuery
 * supplies the INSERT OR REPLACE text with sixteen placeholders, and bind fills them by 1-based
 * index in column-list order. Missing nullable text fields become SQL NULL. Nested objects (player
 * properties, redirect, VAST data, reward type and metadata) become JSON strings through
 * AdVastJson or VideoAdRewardJson, and the watched flag becomes an integer.
 */
package ads.storage

import ads.entity.RewardProps
import ads.serialization.AdVastJson
import ads.serialization.VideoAdRewardJson
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.eldatra.ads.data.impl.local.entities.AdRedirectEntity
import com.eldatra.ads.data.impl.local.entities.PlayerPropertiesEntity
import com.eldatra.ads.data.impl.local.entities.VideoAdEntity
import com.eldatra.ads.data.impl.local.entities.VideoAdRewardMetadataEntity

/**
 * Room Query to insert an [VideoAdEntity] into the database.
 *
 * NOTE: replaces on conflict.
 */
class VideoAdInsertAdapter : EntityInsertionAdapter<VideoAdEntity> {
    constructor(database: RoomDatabase) : super(database)

    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `video_ads` (`id`,`url`,`previewUrl`,`title`,`subtitle`,`logo`,`playerProperties`,`redirect`,`updated`,`userWatched`,`previewButtonText`,`vast`,`previewVast`,`rewardId`,`type`,`metadata`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: VideoAdEntity) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.url)
        statement.bindString(3, entity.previewUrl)

        val title = entity.title
        if (title == null) statement.bindNull(4) else statement.bindString(4, title)
        val subtitle = entity.subtitle
        if (subtitle == null) statement.bindNull(5) else statement.bindString(5, subtitle)
        val logo = entity.logo
        if (logo == null) statement.bindNull(6) else statement.bindString(6, logo)

        statement.bindString(
            7,
            AdVastJson.moshi.adapter(PlayerPropertiesEntity::class.java)
                .toJson(entity.playerProperties)
        )

        statement.bindString(
            8,
            AdVastJson.moshi.adapter(AdRedirectEntity::class.java).toJson(entity.redirect)
        )

        val updated = entity.updated?.toString()
        if (updated == null) statement.bindNull(9) else statement.bindString(9, updated)
        // SQLite has no boolean type, so the flag is stored as 1 when watched and 0 otherwise.
        statement.bindLong(10, if (entity.userWatched) 1L else 0L)

        val previewButtonText = entity.previewButtonText
        if (previewButtonText == null) statement.bindNull(11) else statement.bindString(11, previewButtonText)

        statement.bindString(12, AdVastJson.toJson2(entity.vast))
        statement.bindString(13, AdVastJson.toJson2(entity.previewVast))

        // The let block ends in a bindString call that returns Unit, never null, so the run
        // fallback runs only when reward itself is null. A reward with id "r1" fills columns 14 to
        // 16, while no reward sets all three to NULL.
        entity.reward?.let { safeReward ->
            statement.bindString(14, safeReward.id)

            statement.bindString(
                15,
                VideoAdRewardJson.moshi.adapter(RewardProps::class.java).toJson(safeReward.type)
            )

            statement.bindString(
                16,
                VideoAdRewardJson.moshi.adapter(VideoAdRewardMetadataEntity::class.java)
                    .toJson(safeReward.metadata)
            )
        } ?: run {
            // Binding NULL explicitly gives every placeholder a value on each call, so a statement
            // that Room reuses for several entities does not keep the previous entity's reward
            // columns.
            statement.bindNull(14)
            statement.bindNull(15)
            statement.bindNull(16)
        }
    }
}
