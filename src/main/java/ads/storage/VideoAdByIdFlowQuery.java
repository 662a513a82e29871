/*
 * Reads one video ad row by id and maps it to a VideoAdEntity, decoding the JSON-backed columns
 * for player properties, redirect, VAST lists and reward metadata. The DAO gives it a bound query
 * and hands it to CoroutinesRoom.createFlow, which calls it again whenever the observed table
 * changes. Each call therefore reads in its own transaction and closes only its own cursor. The
 * query itself stays alive across calls and is released only when this object is finalized.
 */
package ads.storage;

import android.database.Cursor;

import androidx.annotation.NonNull;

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

public final class VideoAdByIdFlowQuery implements Callable<VideoAdEntity> {
    public final VideoAdDaoImpl dao;
    /**
     * Kept for the callable's whole life rather than per call, because every re-run of the flow
     * executes the same bound query.
     */
    public final RoomSQLiteQuery query;

    public VideoAdByIdFlowQuery(VideoAdDaoImpl videoAdDao, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = videoAdDao;
        this.query = roomSQLiteQuery;
    }

    @Override
    @NonNull
    public final VideoAdEntity call() throws Exception {
        VideoAdDaoImpl videoAdDao = this.dao;
        RoomDatabase roomDatabase = videoAdDao.db;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        // The read is marked successful even when no row matches, in which case null is returned
        // to the flow.
        roomDatabase.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(roomDatabase, roomSQLiteQuery, false, null);
            try {
                // Columns are resolved by name, so a column missing from the result makes
                // getColumnIndexOrThrow throw before any row is read.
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
                VideoAdEntity videoAdEntity = null;
                if (cursor.moveToFirst()) {
                    // id, url and previewUrl are read without an isNull check, unlike title,
                    // subtitle and logo, so they are treated as required columns.
                    String id = cursor.getString(idIndex);
                    String url = cursor.getString(urlIndex);
                    String previewUrl = cursor.getString(previewUrlIndex);
                    String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                    String subtitle = cursor.isNull(subtitleIndex) ? null : cursor.getString(subtitleIndex);
                    String logo = cursor.isNull(logoIndex) ? null : cursor.getString(logoIndex);
                    // The player properties JSON must decode to a non-null object. A null decode
                    // result aborts the whole read with IllegalStateException.
                    PlayerPropertiesEntity playerProperties = AdVastJson.INSTANCE.fromPlayerPropertiesJson(cursor.getString(playerPropertiesIndex));
                    if (playerProperties == null) {
                        throw new IllegalStateException("Expected NON-NULL 'com.eldatra.ads.data.impl.local.entities.PlayerPropertiesEntity', but it was NULL.");
                    }
                    String redirectValue = cursor.isNull(redirectIndex) ? null : cursor.getString(redirectIndex);
                    // The redirect is optional: a NULL column gives a null redirect, and the
                    // decoder is not called at all.
                    AdRedirectEntity redirect = redirectValue == null ? null : AdVastJson.INSTANCE.fromAdRedirectJson(redirectValue);
                    String updatedValue = cursor.isNull(updatedIndex) ? null : cursor.getString(updatedIndex);
                    // updated is stored as zone-less LocalDateTime text. A NULL column throws
                    // instead of returning a partial entity.
                    LocalDateTime updated = updatedValue == null ? null : LocalDateTime.parse(updatedValue);
                    if (updated == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                    }
                    // Stored as an integer: 0 gives false, and any other value, such as 1 or 2,
                    // gives true.
                    boolean userWatched = cursor.getInt(userWatchedIndex) != 0;
                    String previewButtonText = cursor.isNull(previewButtonTextIndex) ? null : cursor.getString(previewButtonTextIndex);
                    String vastValue = cursor.isNull(vastIndex) ? null : cursor.getString(vastIndex);
                    // Both VAST columns go through the same list decoder, and a NULL column leaves
                    // the list null rather than empty.
                    List vast = vastValue == null ? null : AdVastJson.INSTANCE.fromAdVastListJson(vastValue);
                    String previewVastValue = cursor.isNull(previewVastIndex) ? null : cursor.getString(previewVastIndex);
                    List previewVast = previewVastValue == null ? null : AdVastJson.INSTANCE.fromAdVastListJson(previewVastValue);
                    VideoAdRewardEntity reward;
                    // The reward is absent only when all three reward columns are NULL. If
                    // rewardId is set but type and metadata are NULL, the else branch runs, and
                    // the type must still decode to non-null or the read throws.
                    if (cursor.isNull(rewardIdIndex) && cursor.isNull(typeIndex) && cursor.isNull(metadataIndex)) {
                        reward = null;
                    } else {
                        String rewardId = cursor.getString(rewardIdIndex);
                        RewardProps rewardType = VideoAdRewardJson.INSTANCE.fromEntityJson(cursor.getString(typeIndex));
                        if (rewardType == null) {
                            throw new IllegalStateException("Expected NON-NULL 'com.eldatra.ads.data.impl.local.entities.VideoAdRewardEntityType', but it was NULL.");
                        }
                        // Within a present reward, the metadata alone may be NULL.
                        VideoAdRewardMetadataEntity metadata = cursor.isNull(metadataIndex) ? null : VideoAdRewardJson.INSTANCE.fromJson(cursor.getString(metadataIndex));
                        reward = new VideoAdRewardEntity(rewardId, rewardType, metadata);
                    }
                    // The constructor order differs from the column order, with reward passed
                    // before vast and previewVast.
                    videoAdEntity = new VideoAdEntity(id, url, previewUrl, title, subtitle, logo, playerProperties, redirect, updated, userWatched, previewButtonText, reward, vast, previewVast);
                }
                roomDatabase.setTransactionSuccessful();
                return videoAdEntity;
            } finally {
                cursor.close();
            }
        } finally {
            roomDatabase.endTransaction();
        }
    }

    @Override
    public final void finalize() {
        // Runs when the garbage collector finalizes this callable, returning the query to Room's
        // pool only once nothing holds the callable any more.
        this.query.release();
    }
}
