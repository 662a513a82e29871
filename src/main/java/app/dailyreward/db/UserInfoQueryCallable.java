/*
 * Reads the first row of the bound query and turns it into a UserInfoEntity, or returns null when
 * the query yields no row. Each date column holds text and goes through LocalDateTime.parse. The
 * four campaign columns are folded into an ActiveCampaignEntity unless all of them are NULL. The
 * DAO's Flow calls this again after each table change, so the same RoomSQLiteQuery runs many times
 * and is released only when this object is finalized.
 */
package app.dailyreward.db;

import android.database.Cursor;

import com.eldatra.dailyreward.impl.local.entities.ActiveCampaignEntity;

import java.time.LocalDateTime;
import java.util.concurrent.Callable;

import userinfo.UserInfoEntity;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

public final class UserInfoQueryCallable implements Callable {
    public final UserInfoDaoImpl dao;
    public final RoomSQLiteQuery query;

    public UserInfoQueryCallable(UserInfoDaoImpl dao, RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        // The finally block closes the cursor whatever path the row mapping takes, including the
        // exceptions thrown for NULL dates.
        Cursor _cursor = DBUtil.query(this.dao.database, this.query, false, null);
        try {
            // Looking indexes up by name throws if the result lacks a column, so a result missing
            // any of the nine columns fails before any row is read.
            int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
            int _cursorIndexOfCacheExpiration = CursorUtil.getColumnIndexOrThrow(_cursor, "cacheExpiration");
            int _cursorIndexOfCoolDownDate = CursorUtil.getColumnIndexOrThrow(_cursor, "coolDownDate");
            int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
            int _cursorIndexOfTotalGamesPlayed = CursorUtil.getColumnIndexOrThrow(_cursor, "totalGamesPlayed");
            int _cursorIndexOfStartDate = CursorUtil.getColumnIndexOrThrow(_cursor, "startDate");
            int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            int _cursorIndexOfBackgroundImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "backgroundImageUrl");
            int _cursorIndexOfTopAnimationId = CursorUtil.getColumnIndexOrThrow(_cursor, "topAnimationId");
            UserInfoEntity _result;
            // Only the first row is read, and any further rows are ignored. An empty result yields
            // null rather than an exception.
            if (_cursor.moveToFirst()) {
                String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                String _tmp;
                if (_cursor.isNull(_cursorIndexOfCacheExpiration)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfCacheExpiration);
                }
                // NULL and non-NULL text are told apart first, and a NULL cacheExpiration reaches
                // the throw below. Text that is not a valid LocalDateTime makes parse throw
                // DateTimeParseException.
                LocalDateTime _tmpCacheExpiration = _tmp == null ? null : LocalDateTime.parse(_tmp);
                if (_tmpCacheExpiration == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                } else {
                    // coolDownDate and expirationDate follow the same rule: NULL fails the read
                    // with IllegalStateException instead of giving a null field.
                    _tmp = _cursor.isNull(_cursorIndexOfCoolDownDate) ? null : _cursor.getString(_cursorIndexOfCoolDownDate);
                    LocalDateTime _tmpCoolDownDate = _tmp == null ? null : LocalDateTime.parse(_tmp);
                    if (_tmpCoolDownDate == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                    } else {
                        _tmp = _cursor.isNull(_cursorIndexOfExpirationDate) ? null : _cursor.getString(_cursorIndexOfExpirationDate);
                        LocalDateTime _tmpExpirationDate = _tmp == null ? null : LocalDateTime.parse(_tmp);
                        if (_tmpExpirationDate == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                        } else {
                            long _tmpTotalGamesPlayed = _cursor.getLong(_cursorIndexOfTotalGamesPlayed);
                            ActiveCampaignEntity _tmpActiveCampaign;
                            // The campaign is null only when all four campaign columns are NULL.
                            // If any one of them holds a value, the campaign is built, and then
                            // startDate and endDate must both be present. For example, a row with
                            // a backgroundImageUrl but a NULL startDate throws rather than
                            // returning a partial campaign.
                            if (!(_cursor.isNull(_cursorIndexOfStartDate) && _cursor.isNull(_cursorIndexOfEndDate) && _cursor.isNull(_cursorIndexOfBackgroundImageUrl) && _cursor.isNull(_cursorIndexOfTopAnimationId))) {
                                String _tmp_1;
                                if (_cursor.isNull(_cursorIndexOfStartDate)) {
                                    _tmp_1 = null;
                                } else {
                                    _tmp_1 = _cursor.getString(_cursorIndexOfStartDate);
                                }
                                LocalDateTime _tmpStartDate = _tmp_1 == null ? null : LocalDateTime.parse(_tmp_1);
                                if (_tmpStartDate == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                                } else {
                                    String _tmp_2;
                                    if (_cursor.isNull(_cursorIndexOfEndDate)) {
                                        _tmp_2 = null;
                                    } else {
                                        _tmp_2 = _cursor.getString(_cursorIndexOfEndDate);
                                    }
                                    LocalDateTime _tmpEndDate = _tmp_2 == null ? null : LocalDateTime.parse(_tmp_2);
                                    if (_tmpEndDate == null) {
                                        throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                                    } else {
                                        // Image URL and animation id are optional: NULL stays null
                                        // in the campaign.
                                        String _tmpBackgroundImageUrl;
                                        if (_cursor.isNull(_cursorIndexOfBackgroundImageUrl)) {
                                            _tmpBackgroundImageUrl = null;
                                        } else {
                                            _tmpBackgroundImageUrl = _cursor.getString(_cursorIndexOfBackgroundImageUrl);
                                        }
                                        String _tmpTopAnimationId;
                                        if (_cursor.isNull(_cursorIndexOfTopAnimationId)) {
                                            _tmpTopAnimationId = null;
                                        } else {
                                            _tmpTopAnimationId = _cursor.getString(_cursorIndexOfTopAnimationId);
                                        }
                                        _tmpActiveCampaign = new ActiveCampaignEntity(_tmpStartDate, _tmpEndDate, _tmpBackgroundImageUrl, _tmpTopAnimationId);
                                    }
                                }
                            } else {
                                _tmpActiveCampaign = null;
                            }
                            // Reached only when all three entity dates and, if present, both
                            // campaign dates parsed.
                            _result = new UserInfoEntity(_tmpUserId, _tmpCacheExpiration, _tmpCoolDownDate, _tmpExpirationDate, _tmpTotalGamesPlayed, _tmpActiveCampaign);
                        }
                    }
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // release returns the query to Room's shared pool. It happens here, not at the end of
        // call, because the Flow reruns call with this same query on every table change.
        this.query.release();
    }
}
