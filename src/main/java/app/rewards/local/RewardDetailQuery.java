/*
 * Maps the first row of a prepared reward query into a RewardEntity, or returns null when the
 * query yields no rows. It runs against the database of the RewardDaoImpl it was given, resolves
 * each column index by name, decodes JSON-text columns through NetworkModelJson, and converts the
 * type and status text through RewardDaoImpl's parsers. The query object is not released after a
 * call, so the same instance can be run again; it is released only in finalize.
 */
package app.rewards.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import app.rewards.model2.MerchStatus;
import app.rewards.serialization.NetworkModelJson;

import com.eldatra.data.rewards.api.models.Image;
import com.eldatra.data.rewards.impl.network.models.NetworkTag;

import rewards.model.RewardEntity;
import rewards.model.RewardType;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.time.LocalDateTime;
import java.util.List;
import java.util.concurrent.Callable;

public final class RewardDetailQuery implements Callable {
        /**
         * Supplies the database the query runs against; only its database field is read here.
         */
        public final RewardDaoImpl rewardDao;

        /**
         * Prepared query whose arguments the caller has already bound; kept for repeat calls and
         * released in finalize.
         */
        public final RoomSQLiteQuery _statement;

        public RewardDetailQuery(RewardDaoImpl rewardDao, RoomSQLiteQuery _statement) {
          this.rewardDao = rewardDao;
          this._statement = _statement;
        }

        @Override
        public void finalize() {
          // Releasing here rather than at the end of call keeps the bound query usable across
          // repeated calls.
          _statement.release();
        }

        @Override
        public RewardEntity call() throws Exception {
          // The cursor lives only within this call and is closed in the finally block below.
          final Cursor _cursor = DBUtil.query(rewardDao.database, _statement, false);
          try {
            // All indexes are looked up before the cursor moves, so a column missing from the
            // query throws even when no rows come back.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            final int _cursorIndexOfLegal = CursorUtil.getColumnIndexOrThrow(_cursor, "legal");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfExpectedHoursToComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedHoursToComplete");
            final int _cursorIndexOfRedemptionOptionLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptionOptionLabel");
            final int _cursorIndexOfDenominations = CursorUtil.getColumnIndexOrThrow(_cursor, "denominations");
            final int _cursorIndexOfOfficialRulesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "officialRulesUrl");
            final int _cursorIndexOfEntries = CursorUtil.getColumnIndexOrThrow(_cursor, "entries");
            final int _cursorIndexOfTotalPrizeQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPrizeQuantity");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            final int _cursorIndexOfMerchType = CursorUtil.getColumnIndexOrThrow(_cursor, "merchType");
            final int _cursorIndexOfCarouselImages = CursorUtil.getColumnIndexOrThrow(_cursor, "carouselImages");
            final int _cursorIndexOfVariants = CursorUtil.getColumnIndexOrThrow(_cursor, "variants");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
            final int _cursorIndexOfPointsCost = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsCost");
            final int _cursorIndexOfDiscountPoints = CursorUtil.getColumnIndexOrThrow(_cursor, "discountPoints");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfSrc = CursorUtil.getColumnIndexOrThrow(_cursor, "src");
            final int _cursorIndexOfAlt = CursorUtil.getColumnIndexOrThrow(_cursor, "alt");
            final int _cursorIndexOfSrc_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "merch_display_image_src");
            final int _cursorIndexOfAlt_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "merch_display_image_alt");
            final RewardEntity _result;
            // Only the first row is mapped; any further rows are ignored, and an empty result
            // returns null.
            if (_cursor.moveToFirst()) {
              final String _tmpId;
              // id, title, description and legal are read without an isNull check, unlike the
              // optional columns that follow.
              _tmpId = _cursor.getString(_cursorIndexOfId);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpDescription;
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
              final String _tmpLegal;
              _tmpLegal = _cursor.getString(_cursorIndexOfLegal);
              final RewardType _tmpType;
              final String _tmp;
              _tmp = _cursor.getString(_cursorIndexOfType);
              // The type text is read without a null check and converted by
              // RewardDaoImpl.parseRewardType.
              _tmpType = RewardDaoImpl.parseRewardType(_tmp);
              final Integer _tmpExpectedHoursToComplete;
              // Nullable INTEGER columns use isNull before getInt so NULL becomes null rather than
              // getInt's value for a NULL field; the same holds for prize quantity, points cost
              // and discount points.
              if (_cursor.isNull(_cursorIndexOfExpectedHoursToComplete)) {
                _tmpExpectedHoursToComplete = null;
              } else {
                _tmpExpectedHoursToComplete = _cursor.getInt(_cursorIndexOfExpectedHoursToComplete);
              }
              final String _tmpRedemptionOptionLabel;
              if (_cursor.isNull(_cursorIndexOfRedemptionOptionLabel)) {
                _tmpRedemptionOptionLabel = null;
              } else {
                _tmpRedemptionOptionLabel = _cursor.getString(_cursorIndexOfRedemptionOptionLabel);
              }
              final List _tmpDenominations;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDenominations)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfDenominations);
              }
              // JSON list column: NULL stays null, otherwise NetworkModelJson decodes the text;
              // entries, carousel images, variants and tag follow the same pattern.
              _tmpDenominations = _tmp_1 == null ? null : NetworkModelJson.INSTANCE.decodeGiftCardDenominationList(_tmp_1);
              final String _tmpOfficialRulesUrl;
              if (_cursor.isNull(_cursorIndexOfOfficialRulesUrl)) {
                _tmpOfficialRulesUrl = null;
              } else {
                _tmpOfficialRulesUrl = _cursor.getString(_cursorIndexOfOfficialRulesUrl);
              }
              final List _tmpEntries;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfEntries)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfEntries);
              }
              _tmpEntries = _tmp_2 == null ? null : NetworkModelJson.INSTANCE.decodeSweepstakeEntryList(_tmp_2);
              final Integer _tmpTotalPrizeQuantity;
              if (_cursor.isNull(_cursorIndexOfTotalPrizeQuantity)) {
                _tmpTotalPrizeQuantity = null;
              } else {
                _tmpTotalPrizeQuantity = _cursor.getInt(_cursorIndexOfTotalPrizeQuantity);
              }
              final LocalDateTime _tmpEndDate;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfEndDate)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfEndDate);
              }
              // endDate is optional: NULL gives a null end date, while non-null text must be in
              // LocalDateTime.parse's ISO form or the call throws.
              _tmpEndDate = _tmp_3 == null ? null : LocalDateTime.parse(_tmp_3);
              final String _tmpMerchType;
              if (_cursor.isNull(_cursorIndexOfMerchType)) {
                _tmpMerchType = null;
              } else {
                _tmpMerchType = _cursor.getString(_cursorIndexOfMerchType);
              }
              final List _tmpCarouselImages;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCarouselImages)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfCarouselImages);
              }
              _tmpCarouselImages = _tmp_4 == null ? null : NetworkModelJson.INSTANCE.decodeNetworkImageList(_tmp_4);
              final List _tmpVariants;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfVariants)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfVariants);
              }
              _tmpVariants = _tmp_5 == null ? null : NetworkModelJson.INSTANCE.decodeNetworkMerchVariantList(_tmp_5);
              final MerchStatus _tmpStatus;
              // The NULL check comes first, so only non-null text reaches parseRewardStatus and a
              // NULL status stays null.
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmpStatus = null;
              } else {
                final String _tmp_6;
                _tmp_6 = _cursor.getString(_cursorIndexOfStatus);
                _tmpStatus = RewardDaoImpl.parseRewardStatus(_tmp_6);
              }
              final NetworkTag _tmpTag;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfTag)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfTag);
              }
              _tmpTag = _tmp_7 == null ? null : NetworkModelJson.INSTANCE.decodeNetworkTag(_tmp_7);
              final Integer _tmpPointsCost;
              if (_cursor.isNull(_cursorIndexOfPointsCost)) {
                _tmpPointsCost = null;
              } else {
                _tmpPointsCost = _cursor.getInt(_cursorIndexOfPointsCost);
              }
              final Integer _tmpDiscountPoints;
              if (_cursor.isNull(_cursorIndexOfDiscountPoints)) {
                _tmpDiscountPoints = null;
              } else {
                _tmpDiscountPoints = _cursor.getInt(_cursorIndexOfDiscountPoints);
              }
              final String _tmpLabel;
              if (_cursor.isNull(_cursorIndexOfLabel)) {
                _tmpLabel = null;
              } else {
                _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
              }
              // The list display image is built from the plain src and alt columns with no null
              // check, so every returned entity has one.
              final Image _tmpList_display_image;
              final String _tmpSrc;
              _tmpSrc = _cursor.getString(_cursorIndexOfSrc);
              final String _tmpAlt;
              _tmpAlt = _cursor.getString(_cursorIndexOfAlt);
              _tmpList_display_image = new Image(_tmpSrc,_tmpAlt);
              final Image _tmpMerch_display_image;
              // The merch image is null only when both of its columns are NULL; with src present
              // and alt NULL, for example, it is built with a null alt.
              if (_cursor.isNull(_cursorIndexOfSrc_1) && _cursor.isNull(_cursorIndexOfAlt_1)) {
                _tmpMerch_display_image = null;
              } else {
                final String _tmpSrc_1;
                _tmpSrc_1 = _cursor.getString(_cursorIndexOfSrc_1);
                final String _tmpAlt_1;
                _tmpAlt_1 = _cursor.getString(_cursorIndexOfAlt_1);
                _tmpMerch_display_image = new Image(_tmpSrc_1,_tmpAlt_1);
              }
              // The constructor takes fields in a different order from the columns, such as the
              // list image fourth, after description; keep this argument order matched to
              // RewardEntity's constructor.
              _result = new RewardEntity(_tmpId,_tmpTitle,_tmpDescription,_tmpList_display_image,_tmpLegal,_tmpType,_tmpExpectedHoursToComplete,_tmpRedemptionOptionLabel,_tmpDenominations,_tmpOfficialRulesUrl,_tmpEntries,_tmpTotalPrizeQuantity,_tmpEndDate,_tmpMerchType,_tmpCarouselImages,_tmpVariants,_tmpMerch_display_image,_tmpStatus,_tmpTag,_tmpPointsCost,_tmpDiscountPoints,_tmpLabel);
            } else {
              _result = null;
            }
            return _result;
          } finally {
            // Only the cursor is closed, on every path; the query object stays open for the next
            // call.
            _cursor.close();
          }
        }
      }
