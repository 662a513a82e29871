/*
 * Runs one brand-list SQL statement against the Room database held by RawPartnerBrandDaoImpl and
 * turns each result row into a RawPartnerBrand. The DAO builds the RoomSQLiteQuery and passes it,
 * along with itself, to the constructor. call() then looks up every column index by name and walks
 * the cursor once. It turns nullable text, integer and flag columns into boxed values, a
 * JSON-backed set of club ids and an optional nested boost. The cursor is closed and the query
 * released in a finally block, so each instance serves a single call.
 */
package app.brand.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.boost3.BoostTier;
import app.db.typeconv.ConvertersKt;

import com.eldatra.brands.data.impl.network.models.NetworkBrandBoost;
import com.lanlevan.lanlevan.models.brand.RawPartnerBrand;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Raw Callable, so call() returns the list typed as Object and callers must cast it to
 * List<RawPartnerBrand>.
 */
public final class BrandListQuery implements Callable {

    /**
     * Statement with its bound arguments. It is released at the end of call(), after which this
     * instance must not be called again.
     */
    public final RoomSQLiteQuery query;
    /**
     * Supplies the open database through its db field, and the converter from text to BoostTier
     * used for the tier column.
     */
    public final RawPartnerBrandDaoImpl database;

    public BrandListQuery(RawPartnerBrandDaoImpl database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    @NonNull
    @Override
    public final Object call() throws Exception {
        // Runs the statement directly on the DAO's database. The false flag tells Room not to copy
        // the cursor into memory, so rows are read from the live cursor that the finally block
        // closes.
        final Cursor _cursor = DBUtil.query(database.db, query, false);
        try {
            // Indexes are looked up once, before the loop. getColumnIndexOrThrow throws
            // IllegalArgumentException when a name is absent, so renaming a selected column
            // without updating these names fails the whole call before any row is read.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfCategoryCode = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryCode");
            final int _cursorIndexOfTopBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "topBrand");
            final int _cursorIndexOfMobileFlyIn = CursorUtil.getColumnIndexOrThrow(_cursor, "mobileFlyIn");
            final int _cursorIndexOfFavoriteRank = CursorUtil.getColumnIndexOrThrow(_cursor, "favoriteRank");
            final int _cursorIndexOfRomanceText = CursorUtil.getColumnIndexOrThrow(_cursor, "romanceText");
            final int _cursorIndexOfPopularityRank = CursorUtil.getColumnIndexOrThrow(_cursor, "popularityRank");
            final int _cursorIndexOfClubIds = CursorUtil.getColumnIndexOrThrow(_cursor, "clubIds");
            final int _cursorIndexOfPointsPerDollar = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsPerDollar");
            final int _cursorIndexOfBoostId = CursorUtil.getColumnIndexOrThrow(_cursor, "boostId");
            final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
            // The boost's tier is selected under the plain column name tier, even though the index
            // variable is named for boost type.
            final int _cursorIndexOfBoostType = CursorUtil.getColumnIndexOrThrow(_cursor, "tier");
            // Sized from the row count so the list does not grow during the loop. An empty result
            // returns an empty list, never null.
            final List<RawPartnerBrand> _result = new ArrayList<RawPartnerBrand>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final RawPartnerBrand _item;
                final String _tmpId;
                // The id is read with no null branch, unlike every other column here, so it is
                // treated as always present.
                _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final String _tmpLogoUrl;
                if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
                    _tmpLogoUrl = null;
                } else {
                    _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
                }
                final String _tmpCategory;
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                }
                final String _tmpCategoryCode;
                if (_cursor.isNull(_cursorIndexOfCategoryCode)) {
                    _tmpCategoryCode = null;
                } else {
                    _tmpCategoryCode = _cursor.getString(_cursorIndexOfCategoryCode);
                }
                final Boolean _tmpTopBrand;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfTopBrand)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfTopBrand);
                }
                // SQLite has no boolean type. NULL stays null, 0 becomes false and any other
                // integer, for example 1 or 2, becomes true. mobileFlyIn below follows the same
                // rule.
                _tmpTopBrand = _tmp == null ? null : _tmp != 0;
                final Boolean _tmpMobileFlyIn;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfMobileFlyIn)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfMobileFlyIn);
                }
                _tmpMobileFlyIn = _tmp_1 == null ? null : _tmp_1 != 0;
                final Integer _tmpFavoriteRank;
                if (_cursor.isNull(_cursorIndexOfFavoriteRank)) {
                    _tmpFavoriteRank = null;
                } else {
                    _tmpFavoriteRank = _cursor.getInt(_cursorIndexOfFavoriteRank);
                }
                final String _tmpRomanceText;
                if (_cursor.isNull(_cursorIndexOfRomanceText)) {
                    _tmpRomanceText = null;
                } else {
                    _tmpRomanceText = _cursor.getString(_cursorIndexOfRomanceText);
                }
                final Integer _tmpPopularityRank;
                if (_cursor.isNull(_cursorIndexOfPopularityRank)) {
                    _tmpPopularityRank = null;
                } else {
                    _tmpPopularityRank = _cursor.getInt(_cursorIndexOfPopularityRank);
                }
                final Set<String> _tmpClubIds;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfClubIds)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfClubIds);
                }
                // The raw text, or null for a NULL column, goes to ConvertersKt.fromJsonSet, which
                // produces the Set<String> the entity stores.
                _tmpClubIds = ConvertersKt.fromJsonSet(_tmp_2);

                final Integer _tmpPointsPerDollar;
                if (_cursor.isNull(_cursorIndexOfPointsPerDollar)) {
                    _tmpPointsPerDollar = null;
                } else {
                    _tmpPointsPerDollar = _cursor.getInt(_cursorIndexOfPointsPerDollar);
                }
                final NetworkBrandBoost _tmpBoost;
                // The boost is an embedded object spread over three columns, and it is null only
                // when boostId, rate and tier are all NULL. If only tier holds a value, say, a
                // NetworkBrandBoost is still built, with a null id and a null rate.
                if (_cursor.isNull(_cursorIndexOfBoostId) && _cursor.isNull(_cursorIndexOfRate) && _cursor.isNull(_cursorIndexOfBoostType)) {
                    _tmpBoost = null;
                } else {
                    final String _tmpId_1;
                    if (_cursor.isNull(_cursorIndexOfBoostId)) {
                        _tmpId_1 = null;
                    } else {
                        _tmpId_1 = _cursor.getString(_cursorIndexOfBoostId);
                    }
                    final String _tmpRate;
                    if (_cursor.isNull(_cursorIndexOfRate)) {
                        _tmpRate = null;
                    } else {
                        _tmpRate = _cursor.getString(_cursorIndexOfRate);
                    }
                    final BoostTier _tmpBoostType;
                    if (_cursor.isNull(_cursorIndexOfBoostType)) {
                        _tmpBoostType = null;
                    } else {
                        // Tier text is mapped to the BoostTier enum through the DAO's converter. A
                        // NULL tier skips the converter and leaves the tier null.
                        _tmpBoostType = RawPartnerBrandDaoImpl.stringToBoostType(database, _cursor.getString(_cursorIndexOfBoostType));
                    }
                    _tmpBoost = new NetworkBrandBoost(_tmpId_1,_tmpRate,_tmpBoostType);
                }

                _item = new RawPartnerBrand(_tmpId,_tmpName,_tmpLogoUrl,_tmpCategory,_tmpCategoryCode,_tmpTopBrand,_tmpMobileFlyIn,_tmpFavoriteRank,_tmpRomanceText,_tmpPopularityRank,_tmpClubIds, _tmpPointsPerDollar, _tmpBoost);

                _result.add(_item);
            }
            // The list is returned before the finally block runs; the cursor is still closed and
            // the query released afterward.
            return _result;
        } finally {
            // The cursor is closed before the statement goes back to Room. After release, the
            // query must not be executed again, which is why this class is single-use.
            _cursor.close();
            query.release();
        }
    }
}
