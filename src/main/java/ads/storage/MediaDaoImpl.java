/*
 * Implements AdRepository on a Room database. It stores media rows, deletes all of them, and reads
 * a media row by id together with the video ad and static ad whose mediaId matches that id. Writes
 * go through MediaInsertAdapter and MediaDeleteAllStatement inside transactions run by
 * CoroutinesRoom. Reads bind the id into a RoomSQLiteQuery and pass it to a callable.
 * MediaLookupCallable reads the media rows, then calls loadVideoAds and loadStaticAds to fill maps
 * keyed by media id. The creative type and placement converters here serve both the insert adapter
 * and the lookup callable, so these enums are stored as their constant names.
 */
package ads.storage;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ads.entity.MediaEntity;
import ads.entity.StaticAdEntity;
import ads.entity.VideoAdPreviewCtaEntity;
import ads.entity.RewardProps;
import ads.entity.VideoAdV2Entity;

import ads.model.AdPlacement;
import ads.model.CreativeType2;
import ads.model.VideoType;

import ads.serialization.AdVastJson;
import ads.serialization.VideoAdRewardJson;

import com.eldatra.ads.data.impl.local.database.FetchAdDatabase;
import com.eldatra.ads.data.impl.local.entities.AdRedirectEntity;
import com.eldatra.ads.data.impl.local.entities.PlayerPropertiesEntity;
import com.eldatra.ads.data.impl.local.entities.VideoAdRewardEntity;
import com.eldatra.ads.data.impl.local.entities.VideoAdRewardMetadataEntity;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MediaDaoImpl implements AdRepository {
  // Database used by every query in this class; MediaLookupCallable also reads it directly to open
  // its transaction.
  public final RoomDatabase __db;

  // Binds a MediaEntity into the INSERT OR REPLACE statement. It calls back into this DAO for the
  // enum-to-text converters, which is why it is built with this.
  public final MediaInsertAdapter __insertAdapterOfMediaEntity;

  // Shared DELETE statement. Each acquire must be paired with a release so the compiled statement
  // can be reused by later calls.
  public final MediaDeleteAllStatement __preparedStmtOfDeleteAllStatement;

  public MediaDaoImpl(@NonNull final FetchAdDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfMediaEntity = new MediaInsertAdapter(this, __db);
    this.__preparedStmtOfDeleteAllStatement = new MediaDeleteAllStatement(__db);
    new MediaDeleteByIdStatement(__db);
  }

  // Runs the insert on Room's transaction path and suspends until it finishes. Because the
  // statement is INSERT OR REPLACE, a second call with the same id overwrites that media row
  // instead of failing.
  @Override
  public Object insertAd(final MediaEntity ad, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // transaction back.
      __db.beginTransaction();
      try {
        __insertAdapterOfMediaEntity.insert(ad);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    }, $completion);
  }

  // Removes every row of the media table in one transaction.
  @Override
  public Object clearAds(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      // The statement is acquired before the transaction and released in the outer finally. This
      // returns it to the shared slot even when the delete or the commit throws.
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllStatement.acquire();
      try {
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      } finally {
        __preparedStmtOfDeleteAllStatement.release(_stmt);
      }
    }, $completion);
  }

  // Runs a SELECT by id through the query callable.
  @Override
  public Object getMediaWithAds(final String id, final Continuation<? super ads.entity.MediaWithVideoAndStaticEntity> $completion) {
    // One placeholder, filled with the id at index 1. SQLite argument indexes start at 1, not 0.
    final String _sql = "SELECT * FROM media WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    // The signal lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new StaticAdQuery(this, _statement), $completion);
  }

  // Returns a Flow that runs MediaLookupCallable once, then again whenever video_ads_v2,
  // static_ads or media is invalidated. A change to an ad attached to the media therefore also
  // emits a fresh result. The Flow emits null while no media row has this id.
  @Override
  public Flow observeAd(final String id) {
    final String _sql = "SELECT * FROM media WHERE id = ?";
    // The query is bound once and reused by every re-run; MediaLookupCallable releases it in
    // finalize, not after each call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    return CoroutinesRoom.createFlow(__db, true, new String[] {"video_ads_v2",
        "static_ads", "media"}, new MediaLookupCallable(this, _statement));
  }

  // Maps stored text back to a constant by exact, case-sensitive name. "CREATIVE_TYPE_VIDEO"
  // becomes CREATIVE_TYPE_VIDEO, while any other text, including a lower-case name, throws
  // IllegalArgumentException. A null argument makes the switch throw NullPointerException.
  public static CreativeType2 __CreativeType_stringToEnum(final MediaDaoImpl dao, @NonNull final String _value) {
    switch (_value) {
      case "CREATIVE_TYPE_UNSPECIFIED": return CreativeType2.CREATIVE_TYPE_UNSPECIFIED;
      case "CREATIVE_TYPE_STATIC": return CreativeType2.CREATIVE_TYPE_STATIC;
      case "CREATIVE_TYPE_VIDEO": return CreativeType2.CREATIVE_TYPE_VIDEO;
      case "CREATIVE_TYPE_ALL": return CreativeType2.CREATIVE_TYPE_ALL;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Inverse of __CreativeType_stringToEnum: each constant is written as its own name, which is
  // exactly the text that method expects when reading it back.
  String __CreativeType_enumToString(@NonNull final CreativeType2 _value) {
    switch (_value) {
      case CREATIVE_TYPE_UNSPECIFIED: return "CREATIVE_TYPE_UNSPECIFIED";
      case CREATIVE_TYPE_VIDEO: return "CREATIVE_TYPE_VIDEO";
      case CREATIVE_TYPE_STATIC: return "CREATIVE_TYPE_STATIC";
      case CREATIVE_TYPE_ALL: return "CREATIVE_TYPE_ALL";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Writes a placement as its constant name, the text __AdPlacement_stringToEnum parses on read.
  String __AdPlacement_enumToString(@NonNull final AdPlacement _value) {
    switch (_value) {
      case PLACEMENT_LOCATION_CAROUSEL: return "PLACEMENT_LOCATION_CAROUSEL";
      case PLACEMENT_LOCATION_COLLECTIONS: return "PLACEMENT_LOCATION_COLLECTIONS";
      case PLACEMENT_LOCATION_UNSPECIFIED: return "PLACEMENT_LOCATION_UNSPECIFIED";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // Fills each key of the map, a media id, with the static_ads row whose mediaId equals it. Keys
  // with no row keep their current value, which is null when called from MediaLookupCallable.
  public final void loadStaticAds(@NonNull final ArrayMap<String, StaticAdEntity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // No keys means there is no IN list to build, so no query runs.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one statement: load them in chunks.
    if (_map.size() > 999) {
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        loadStaticAds(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // Builds one IN list with a placeholder per key: three keys give "IN (?,?,?)" and an _argCount
    // of 3.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `id`,`mediaId`,`url`,`altText`,`updatedTimestamp`,`redirect`,`verificationProps` FROM `static_ads` WHERE `mediaId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the key set's iteration order. That order doesn't matter, because rows are
    // matched back by their mediaId, not by position.
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    // The cursor is read once, front to back, and closed in the finally block even if decoding a
    // row throws.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without a mediaId column, rows can't be matched to keys, so the map is left unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "mediaId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed indexes are valid only because the SELECT names its seven columns in exactly
      // this order. Changing the column list means changing these numbers.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfMediaId = 1;
      final int _cursorIndexOfUrl = 2;
      final int _cursorIndexOfAltText = 3;
      final int _cursorIndexOfUpdatedTimestamp = 4;
      final int _cursorIndexOfRedirect = 5;
      final int _cursorIndexOfVerificationProps = 6;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows whose mediaId is not a key are skipped. If two rows share a mediaId, each put
        // overwrites the previous one, so the last row read wins.
        if (_map.containsKey(_tmpKey)) {
          final StaticAdEntity _item_1;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpMediaId;
          _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
          final String _tmpUrl;
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          final String _tmpAltText;
          _tmpAltText = _cursor.getString(_cursorIndexOfAltText);
          final LocalDateTime _tmpUpdatedTimestamp;
          final String _tmp;
          // updatedTimestamp is stored as text. A NULL column becomes null and is then rejected,
          // and text not in LocalDateTime's ISO form makes LocalDateTime.parse throw
          // DateTimeParseException.
          if (_cursor.isNull(_cursorIndexOfUpdatedTimestamp)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfUpdatedTimestamp);
          }
          if (_tmp == null) {
            _tmpUpdatedTimestamp = null;
          } else {
            _tmpUpdatedTimestamp = LocalDateTime.parse(_tmp);
          }
          if (_tmpUpdatedTimestamp == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
          }
          final AdRedirectEntity _tmpRedirect;
          // redirect and verificationProps are JSON text decoded by AdVastJson. For a static ad
          // both must decode to non-null values, or the method throws IllegalStateException.
          _tmpRedirect = AdVastJson.INSTANCE.fromAdRedirectJson(_cursor.getString(_cursorIndexOfRedirect));
          if (_tmpRedirect == null) {
            throw new IllegalStateException("Expected NON-NULL 'com.eldatra.ads.data.impl.local.entities.AdRedirectEntity', but it was NULL.");
          }
          final List _tmpVerificationProps;
          _tmpVerificationProps = AdVastJson.INSTANCE.fromAdVastListJson(_cursor.getString(_cursorIndexOfVerificationProps));
          if (_tmpVerificationProps == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.eldatra.ads.data.impl.local.entities.AdVastEntity>', but it was NULL.");
          }
          _item_1 = new StaticAdEntity(_tmpId,_tmpMediaId,_tmpUrl,_tmpAltText,_tmpUpdatedTimestamp,_tmpRedirect,_tmpVerificationProps);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Parses stored placement text by exact constant name; unknown text throws
  // IllegalArgumentException.
  AdPlacement __AdPlacement_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "PLACEMENT_LOCATION_COLLECTIONS": return AdPlacement.PLACEMENT_LOCATION_COLLECTIONS;
      case "PLACEMENT_LOCATION_CAROUSEL": return AdPlacement.PLACEMENT_LOCATION_CAROUSEL;
      case "PLACEMENT_LOCATION_UNSPECIFIED": return AdPlacement.PLACEMENT_LOCATION_UNSPECIFIED;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Same matching scheme as loadStaticAds, applied to video_ads_v2. Each key, a media id, receives
  // the last row whose mediaId equals it, and keys without a row keep their value.
  public final void loadVideoAds(@NonNull final ArrayMap<String, VideoAdV2Entity> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Too many keys for one statement: load them in chunks.
    if (_map.size() > 999) {
      // Each chunk re-enters this method with at most 999 keys, and the filled values are copied
      // back into _map.
      RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
        loadVideoAds(map);
        return Unit.INSTANCE;
      });
      return;
    }
    // Twenty columns are selected; their positions fix the indexes 0 to 19 used below.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT `id`,`mediaId`,`title`,`subtitle`,`url`,`previewUrl`,`thumbnailUrl`,`logo`,`playerProperties`,`videoType`,`redirect`,`updatedTimestamp`,`userWatched`,`verificationProps`,`previewVerificationProps`,`rewardId`,`type`,`metadata`,`shouldShowCta`,`previewCtaText` FROM `video_ads_v2` WHERE `mediaId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "mediaId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These indexes must follow the SELECT order above. For example, rewardId is the 16th
      // column, so its index is 15.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfMediaId = 1;
      final int _cursorIndexOfTitle = 2;
      final int _cursorIndexOfSubtitle = 3;
      final int _cursorIndexOfUrl = 4;
      final int _cursorIndexOfPreviewUrl = 5;
      final int _cursorIndexOfThumbnailUrl = 6;
      final int _cursorIndexOfLogo = 7;
      final int _cursorIndexOfPlayerProperties = 8;
      final int _cursorIndexOfVideoType = 9;
      final int _cursorIndexOfRedirect = 10;
      final int _cursorIndexOfUpdatedTimestamp = 11;
      final int _cursorIndexOfUserWatched = 12;
      final int _cursorIndexOfVerificationProps = 13;
      final int _cursorIndexOfPreviewVerificationProps = 14;
      final int _cursorIndexOfRewardId = 15;
      final int _cursorIndexOfType = 16;
      final int _cursorIndexOfMetadata = 17;
      final int _cursorIndexOfShouldShowCta = 18;
      final int _cursorIndexOfPreviewCtaText = 19;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final VideoAdV2Entity _item_1;
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          final String _tmpMediaId;
          _tmpMediaId = _cursor.getString(_cursorIndexOfMediaId);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpSubtitle;
          _tmpSubtitle = _cursor.getString(_cursorIndexOfSubtitle);
          final String _tmpUrl;
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          final String _tmpPreviewUrl;
          _tmpPreviewUrl = _cursor.getString(_cursorIndexOfPreviewUrl);
          final String _tmpThumbnailUrl;
          _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
          final String _tmpLogo;
          _tmpLogo = _cursor.getString(_cursorIndexOfLogo);
          final PlayerPropertiesEntity _tmpPlayerProperties;
          final String _tmp;
          // playerProperties JSON is required: a null decode result throws IllegalStateException.
          _tmp = _cursor.getString(_cursorIndexOfPlayerProperties);
          _tmpPlayerProperties = AdVastJson.INSTANCE.fromPlayerPropertiesJson(_tmp);
          if (_tmpPlayerProperties == null) {
            throw new IllegalStateException("Expected NON-NULL 'com.eldatra.ads.data.impl.local.entities.PlayerPropertiesEntity', but it was NULL.");
          }
          final VideoType _tmpVideoType;
          final String _tmp_1;
          // videoType text must name a VideoType constant exactly, or __VideoType_stringToEnum
          // throws.
          _tmp_1 = _cursor.getString(_cursorIndexOfVideoType);
          _tmpVideoType = __VideoType_stringToEnum(_tmp_1);
          final AdRedirectEntity _tmpRedirect;
          final String _tmp_2;
          // Unlike a static ad, a video ad's redirect is optional: a NULL column yields a null
          // redirect without decoding.
          if (_cursor.isNull(_cursorIndexOfRedirect)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfRedirect);
          }
          if (_tmp_2 == null) {
            _tmpRedirect = null;
          } else {
            _tmpRedirect = AdVastJson.INSTANCE.fromAdRedirectJson(_tmp_2);
          }
          final LocalDateTime _tmpUpdatedTimestamp;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfUpdatedTimestamp)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfUpdatedTimestamp);
          }
          if (_tmp_3 == null) {
            _tmpUpdatedTimestamp = null;
          } else {
            _tmpUpdatedTimestamp = LocalDateTime.parse(_tmp_3);
          }
          if (_tmpUpdatedTimestamp == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
          }
          final boolean _tmpUserWatched;
          final int _tmp_4;
          // userWatched is an integer flag: 0 reads as false, and any other value, such as 1,
          // reads as true.
          _tmp_4 = _cursor.getInt(_cursorIndexOfUserWatched);
          _tmpUserWatched = _tmp_4 != 0;
          final List _tmpVerificationProps;
          _tmpVerificationProps = AdVastJson.INSTANCE.fromAdVastListJson(_cursor.getString(_cursorIndexOfVerificationProps));
          if (_tmpVerificationProps == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.eldatra.ads.data.impl.local.entities.AdVastEntity>', but it was NULL.");
          }
          final List _tmpPreviewVerificationProps;
          _tmpPreviewVerificationProps = AdVastJson.INSTANCE.fromAdVastListJson(_cursor.getString(_cursorIndexOfPreviewVerificationProps));
          if (_tmpPreviewVerificationProps == null) {
            throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.eldatra.ads.data.impl.local.entities.AdVastEntity>', but it was NULL.");
          }
          final VideoAdRewardEntity _tmpReward;
          // The reward is spread over three columns and is null only when all three are NULL. If
          // any of them is set, type must decode to a non-null value while metadata may stay null.
          // For example, rewardId and type set with metadata NULL give a reward with no metadata.
          if (_cursor.isNull(_cursorIndexOfRewardId) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfMetadata)) {
            _tmpReward = null;
          } else {
            final String _tmpId_1;
            _tmpId_1 = _cursor.getString(_cursorIndexOfRewardId);
            final RewardProps _tmpType;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfType);
            _tmpType = VideoAdRewardJson.INSTANCE.fromEntityJson(_tmp_5);
            if (_tmpType == null) {
              throw new IllegalStateException("Expected NON-NULL 'com.eldatra.ads.data.impl.local.entities.VideoAdRewardEntityType', but it was NULL.");
            }
            final VideoAdRewardMetadataEntity _tmpMetadata;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfMetadata)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfMetadata);
            }
            if (_tmp_6 == null) {
              _tmpMetadata = null;
            } else {
              _tmpMetadata = VideoAdRewardJson.INSTANCE.fromJson(_tmp_6);
            }
            _tmpReward = new VideoAdRewardEntity(_tmpId_1,_tmpType,_tmpMetadata);
          }
          final VideoAdPreviewCtaEntity _tmpPreviewCta;
          // The preview CTA is null only when both of its columns are NULL. Otherwise
          // shouldShowCta follows the same rule as userWatched, where 0 is false.
          if (_cursor.isNull(_cursorIndexOfShouldShowCta) && _cursor.isNull(_cursorIndexOfPreviewCtaText)) {
            _tmpPreviewCta = null;
          } else {
            final boolean _tmpShouldShowCta;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfShouldShowCta);
            _tmpShouldShowCta = _tmp_7 != 0;
            final String _tmpText;
            _tmpText = _cursor.getString(_cursorIndexOfPreviewCtaText);
            _tmpPreviewCta = new VideoAdPreviewCtaEntity(_tmpShouldShowCta,_tmpText);
          }
          // The constructor order differs from the column order: the reward comes before the two
          // verification lists, and the preview CTA comes last.
          _item_1 = new VideoAdV2Entity(_tmpId,_tmpMediaId,_tmpTitle,_tmpSubtitle,_tmpUrl,_tmpPreviewUrl,_tmpThumbnailUrl,_tmpLogo,_tmpPlayerProperties,_tmpVideoType,_tmpRedirect,_tmpUpdatedTimestamp,_tmpUserWatched,_tmpReward,_tmpVerificationProps,_tmpPreviewVerificationProps,_tmpPreviewCta);
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }

  // Parses stored videoType text by exact constant name; any other text throws
  // IllegalArgumentException.
  private VideoType __VideoType_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "TYPE_AD": return VideoType.TYPE_AD;
      case "TYPE_UNSPECIFIED": return VideoType.TYPE_UNSPECIFIED;
      case "TYPE_REWARD": return VideoType.TYPE_REWARD;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }
}
