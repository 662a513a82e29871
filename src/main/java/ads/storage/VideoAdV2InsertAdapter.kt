/*
 * Writes a version-two video ad into the video_ads_v2 table through Room's insertion adapter.
 * createQuery lists twenty columns with matching placeholders, and bind fills them for each entity
 * in that order. Text fields are bound directly, nested objects become JSON strings through
 * AdVastJson or VideoAdRewardJson, booleans become 1 or 0, and the video type becomes its constant
 * name. When the optional timestamp, reward or preview call-to-action is absent, NULL is bound for
 * all of its columns.
 */
package ads.storage

import ads.entity.VideoAdV2Entity
import ads.serialization.AdVastJson
import ads.serialization.VideoAdRewardJson
import ads.model.VideoType
import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import com.eldatra.ads.data.impl.local.database.FetchAdDatabase
import com.eldatra.ads.data.impl.local.entities.AdRedirectEntity
import com.eldatra.ads.data.impl.local.entities.PlayerPropertiesEntity
import com.eldatra.ads.data.impl.local.entities.VideoAdRewardMetadataEntity
import ads.entity.RewardProps

/**
 * Room Query to insert an [VideoAdV2Entity] into the database.
 *
 * NOTE: replaces on conflict.
 */
internal class VideoAdV2InsertAdapter : EntityInsertionAdapter<VideoAdV2Entity> {
    val converters: AdDao
    /**
     * The database is handed to the Room base class, which prepares the statement from createQuery
     * against it.
     */
    constructor(
        databaseConverters: AdDao,
        database: FetchAdDatabase
    ) : super(database) {
        converters = databaseConverters
    }

    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `video_ads_v2` " +
                "(" +
                "`id`," +
                "`mediaId`," +
                "`title`," +
                "`subtitle`," +
                "`url`," +
                "`previewUrl`," +
                "`thumbnailUrl`," +
                "`logo`," +
                "`playerProperties`," +
                "`videoType`," +
                "`redirect`," +
                "`updatedTimestamp`," +
                "`userWatched`," +
                "`verificationProps`," +
                "`previewVerificationProps`," +
                "`rewardId`," +
                "`type`," +
                "`metadata`," +
                "`shouldShowCta`," +
                "`previewCtaText`" +
                ") VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: VideoAdV2Entity) {
        /* 1 */ statement.bindString(1, entity.id)
        /* 2 */ statement.bindString(2, entity.mediaId)
        /* 3 */ statement.bindString(3, entity.title)
        /* 4 */ statement.bindString(4, entity.subtitle)
        /* 5 */ statement.bindString(5, entity.url)
        /* 6 */ statement.bindString(6, entity.previewUrl)
        /* 7 */ statement.bindString(7, entity.thumbnailUrl)
        /* 8 */ statement.bindString(8, entity.logo)

        statement.bindString(
            /* 9 */ 9,
            AdVastJson.moshi.adapter(PlayerPropertiesEntity::class.java)
                .toJson(entity.playerProperties)
        )

        // Each known video type is stored under its constant name, so TYPE_REWARD becomes
        // "TYPE_REWARD". Any other value throws IllegalArgumentException, which stops bind before
        // columns 11 to 20 are set and so before the insert executes.
        statement.bindString(
            /* 10 */ 10,
            when (entity.videoType) {
                VideoType.TYPE_UNSPECIFIED -> "TYPE_UNSPECIFIED"
                VideoType.TYPE_AD -> "TYPE_AD"
                VideoType.TYPE_REWARD -> "TYPE_REWARD"
                else -> throw IllegalArgumentException(
                    "Can't convert enum to string, unknown enum value: " + entity.videoType
                )
            }
        )

        statement.bindString(
            /* 11 */ 11,
            AdVastJson.moshi.adapter(AdRedirectEntity::class.java).toJson(entity.redirect)
        )

        // A null timestamp is stored as SQL NULL; otherwise its toString text is stored.
        val updatedTimestamp = entity.updatedTimestamp?.toString()
        if (updatedTimestamp == null) {
            statement.bindNull(/* 12 */ 12)
        } else {
            statement.bindString(/* 12 */ 12, updatedTimestamp)
        }
        /* 13 */ statement.bindLong(13, if (entity.userWatched) 1L else 0L)
        /* 14 */ statement.bindString(14, AdVastJson.toJson2(entity.verificationProps))
        /* 15 */ statement.bindString(15, AdVastJson.toJson2(entity.previewVerificationProps))

        // Columns 16 to 18 are filled together from the reward or are all set to NULL. The let
        // block yields Unit, so the run branch fires only for a null reward.
        entity.reward?.let { safeReward ->
            statement.bindString(16, safeReward.id)

            statement.bindString(
                17,
                VideoAdRewardJson.moshi.adapter(RewardProps::class.java).toJson(safeReward.type)
            )

            statement.bindString(
                18,
                VideoAdRewardJson.moshi.adapter(VideoAdRewardMetadataEntity::class.java)
                    .toJson(safeReward.metadata)
            )
        } ?: run {
            statement.bindNull(16)
            statement.bindNull(17)
            statement.bindNull(18)
        }

        // Columns 19 and 20 follow the same pattern. A present call-to-action stores its flag as 1
        // or 0 along with its text, and a missing one sets both columns to NULL.
        entity.previewCta?.let { previewCta ->
            statement.bindLong(19, if (previewCta.shouldShowCta) 1L else 0L)
            statement.bindString(20, previewCta.previewCtaText)
        } ?: run {
            statement.bindNull(19)
            statement.bindNull(20)
        }
    }
}
