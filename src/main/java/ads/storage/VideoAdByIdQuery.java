/*
 * Reads one video ad row by id a single time and maps it to a VideoAdEntity, decoding the
 * JSON-backed columns. It opens no transaction of its own. It also releases its query in the
 * finally block of call, so each instance serves one read; getVideoAdByIdOnce creates a new
 * instance per request.
 */
package ads.storage;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.eldatra.ads.data.impl.local.entities.AdRedirectEntity;
import com.eldatra.ads.data.impl.local.entities.PlayerPropertiesEntity;
import com.eldatra.ads.data.impl.local.entities.VideoAdEntity;
import com.eldatra.ads.data.impl.local.entities.VideoAdRewardEntity;
import com.eldatra.ads.data.impl.local.entities.VideoAdRewardMetadataEntity;

import java.time.LocalDateTime;
import java.util.List;
import java.util.concurrent.Callable;

import ads.entity.RewardProps;
import ads.serialization.AdVastJson;
import ads.serialization.VideoAdRewardJson;

public final class VideoAdByIdQuery implements Callable<VideoAdEntity> {
    public final VideoAdDaoImpl dao;
    /**
     * Bound query whose placeholder already holds the requested id. It is released after the
     * cursor closes, whether mapping succeeds or throws.
     */
    public final RoomSQLiteQuery query;
    public VideoAdByIdQuery(VideoAdDaoImpl videoAdDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = videoAdDao;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final VideoAdEntity call() throws Exception {
        VideoAdDaoImpl videoAdDao = this.dao;
        RoomDatabase roomDatabase = videoAdDao.db;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
        // Stays null when the id matches no row, and that null is what call returns.
        VideoAdEntity videoAdEntity = null;
        try {
            // Every column is resolved by name up front, so a schema without any one of them fails
            // here before a row is read.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
            int previewUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "previewUrl");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int subtitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subtitle");
            int logoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
            int playerPropertiesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "playerProperties");
            int redirectIndex = CursorUtil.getColumnIndexOrThrow(cursor, "redirect");
            int updatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated");
            int userWatchedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userWatched");
            int previewButtonTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "previewButtonText");
            int vastIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vast");
            int previewVastIndex = CursorUtil.getColumnIndexOrThrow(cursor, "previewVast");
            int rewardIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rewardId");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int metadataIndex = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
            if (cursor.moveToFirst()) {
                // These three strings are read without an isNull check, so the code treats them as
                // always present, unlike the optional title, subtitle and logo below.
                String id = cursor.getString(idIndex);
                String url = cursor.getString(urlIndex);
                String previewUrl = cursor.getString(previewUrlIndex);
                String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                String subtitle = cursor.isNull(subtitleIndex) ? null : cursor.getString(subtitleIndex);
                String logo = cursor.isNull(logoIndex) ? null : cursor.getString(logoIndex);
                // A player properties value that decodes to null is rejected with
                // IllegalStateException rather than stored as null in the entity.
                PlayerPropertiesEntity playerProperties = AdVastJson.INSTANCE.fromPlayerPropertiesJson(cursor.getString(playerPropertiesIndex));
                if (playerProperties == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.eldatra.ads.data.impl.local.entities.PlayerPropertiesEntity', but it was NULL.");
                }
                String redirectValue = cursor.isNull(redirectIndex) ? null : cursor.getString(redirectIndex);
                // A NULL redirect column short-circuits to a null redirect without calling the
                // JSON decoder.
                AdRedirectEntity redirect = redirectValue == null ? null : AdVastJson.INSTANCE.fromAdRedirectJson(redirectValue);
                String updatedValue = cursor.isNull(updatedIndex) ? null : cursor.getString(updatedIndex);
                // The text must be in the form LocalDateTime.parse accepts. A NULL column throws,
                // because the entity needs a non-null update time.
                LocalDateTime updated = updatedValue == null ? null : LocalDateTime.parse(updatedValue);
                if (updated == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                }
                // Decoded from an integer column, where 0 means false and any non-zero value, such
                // as 1, means true.
                boolean userWatched = cursor.getInt(userWatchedIndex) != 0;
                String previewButtonText = cursor.isNull(previewButtonTextIndex) ? null : cursor.getString(previewButtonTextIndex);
                String vastValue = cursor.isNull(vastIndex) ? null : cursor.getString(vastIndex);
                // Both VAST lists share one decoder, and a NULL column stays null rather than
                // becoming an empty list.
                List vast = vastValue == null ? null : AdVastJson.INSTANCE.fromAdVastListJson(vastValue);
                String previewVastValue = cursor.isNull(previewVastIndex) ? null : cursor.getString(previewVastIndex);
                List previewVast = previewVastValue == null ? null : AdVastJson.INSTANCE.fromAdVastListJson(previewVastValue);
                VideoAdRewardEntity reward;
                // The reward exists whenever at least one of rewardId, type or metadata is
                // non-NULL. For example, type set with rewardId and metadata NULL still builds a
                // reward, with a null id and null metadata.
                if (cursor.isNull(rewardIdIndex) && cursor.isNull(typeIndex) && cursor.isNull(metadataIndex)) {
                    reward = null;
                } else {
                    String rewardId = cursor.getString(rewardIdIndex);
                    RewardProps rewardType = VideoAdRewardJson.INSTANCE.fromEntityJson(cursor.getString(typeIndex));
                    if (rewardType == null) {
                        throw new IllegalStateException("Expected NON-NULL 'com.eldatra.ads.data.impl.local.entities.VideoAdRewardEntityType', but it was NULL.");
                    }
                    // Metadata is optional within a reward, while a type that decodes to null has
                    // already thrown above.
                    VideoAdRewardMetadataEntity metadata = cursor.isNull(metadataIndex) ? null : VideoAdRewardJson.INSTANCE.fromJson(cursor.getString(metadataIndex));
                    reward = new VideoAdRewardEntity(rewardId, rewardType, metadata);
                }
                // The entity takes reward before the two VAST lists, which is not the order the
                // columns were read.
                videoAdEntity = new VideoAdEntity(id, url, previewUrl, title, subtitle, logo, playerProperties, redirect, updated, userWatched, previewButtonText, reward, vast, previewVast);
            }
        } finally {
            // Cleanup runs whether or not mapping threw, and the query returns to Room's pool
            // immediately, unlike in the flow variant.
            cursor.close();
            roomSQLiteQuery.release();
        }
        return videoAdEntity;
    }
}
