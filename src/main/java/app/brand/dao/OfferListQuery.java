/*
 * Reads a list of offers from the Room database owned by OfferDaoImpl and maps each cursor row to
 * an Offer. The DAO passes itself and a prepared RoomSQLiteQuery to the constructor. call() opens
 * a transaction, runs the query, looks up all column indexes by name and builds each Offer. Its
 * inputs are plain columns, JSON-encoded text, enum text turned into enums by the DAO's
 * converters, and four optional embedded groups: benefit, progress, urgency and reactions. The
 * transaction is marked successful only after every row is mapped, and it is ended in an outer
 * finally after the cursor closes. The query is released only when the object is finalized, so the
 * same instance can run call() more than once.
 */
package app.brand.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.boost3.BoostTier;
import app.database.migrations.JsonConvertersKt;
import app.db.typeconv.ConvertersKt;
import app.offer.reaction.ReceiptType;
import app.offers6.BenefitType;

import com.eldatra.data.offers.api.models.ActionRequirementProgress;
import com.eldatra.data.offers.api.models.OfferBenefit;
import com.eldatra.data.offers.impl.local.entities.OfferReactionDataEntity;
import com.eldatra.data.offers.impl.local.entities.OfferReactionEntity;
import com.eldatra.data.offers.impl.local.entities.OfferReactionUserEntity;
import com.eldatra.data.receipt.api.models.offer.OfferProgress;
import com.eldatra.data.receipt.api.models.offer.OfferUrgencyParams;
import com.eldatra.frisbee.model.contract.Sticker;
import com.lanlevan.lanlevan.models.Offer;
import com.lanlevan.lanlevan.models.StoreRestrictions;
import com.lanlevan.lanlevan.models.UnlockedFrom;

import requirements.ActionRequirementType;
import offers.UrgencyIcon;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Raw Callable whose call() returns a List<Offer> typed as Object, so callers must cast.
 */
public final class OfferListQuery implements Callable {

    /**
     * Held for the life of this object and reused by every call(); it is released only in
     * finalize().
     */
    public final RoomSQLiteQuery query;
    /**
     * The DAO. Its database field provides both the transaction and the query target, and its
     * converters map stored enum text to enums.
     */
    public final OfferDaoImpl database;

    public OfferListQuery(OfferDaoImpl database, RoomSQLiteQuery query) {
        this.database = database;
        this.query = query;
    }

    /**
     * Releasing the statement here, instead of in call(), keeps it usable across any number of
     * call() invocations. It is handed back to Room only when the garbage collector finalizes this
     * object.
     */
    @Override
    public final void finalize() {
        query.release();
    }

    @NonNull
    @Override
    public final Object call() throws Exception {
        // The read runs inside a transaction so that every row comes from one database state. This
        // call must be matched by the endTransaction in the outer finally.
        database.database.beginTransaction();

        try {
            // The cursor is opened inside the transaction. The false flag asks Room not to copy it
            // into memory.
            final Cursor _cursor = DBUtil.query(database.database, query, false);
            // The inner try closes the cursor before the transaction ends, whether mapping
            // succeeds or throws.
            try {
                // Each index is found once by column name. A name missing from the result set
                // makes getColumnIndexOrThrow throw IllegalArgumentException. That skips
                // setTransactionSuccessful, so the transaction ends unmarked.
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
                final int _cursorIndexOfBannerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerImage");
                final int _cursorIndexOfStartDay = CursorUtil.getColumnIndexOrThrow(_cursor, "startDay");
                final int _cursorIndexOfEndDay = CursorUtil.getColumnIndexOrThrow(_cursor, "endDay");
                final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
                final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                final int _cursorIndexOfPreamble = CursorUtil.getColumnIndexOrThrow(_cursor, "preamble");
                final int _cursorIndexOfLegal = CursorUtil.getColumnIndexOrThrow(_cursor, "legal");
                final int _cursorIndexOfPointsEarned = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsEarned");
                final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                final int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
                final int _cursorIndexOfResizableImage = CursorUtil.getColumnIndexOrThrow(_cursor, "resizableImage");
                final int _cursorIndexOfFeatureLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "featureLevel");
                final int _cursorIndexOfMultitransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "multitransaction");
                final int _cursorIndexOfShareable = CursorUtil.getColumnIndexOrThrow(_cursor, "shareable");
                final int _cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "isFeatured");
                final int _cursorIndexOfRelatedBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedBrands");
                final int _cursorIndexOfRelatedBrandCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedBrandCodes");
                final int _cursorIndexOfActionRequirementQuantityRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "actionRequirementQuantityRequired");
                final int _cursorIndexOfActionRequirementCentsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "actionRequirementCentsRequired");
                final int _cursorIndexOfOfferDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "offerDescription");
                final int _cursorIndexOfClubIds = CursorUtil.getColumnIndexOrThrow(_cursor, "clubIds");
                final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
                final int _cursorIndexOfActionRequirementType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionRequirementType");
                final int _cursorIndexOfExpirationRank = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationRank");
                final int _cursorIndexOfSubHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "subHeader");
                final int _cursorIndexOfTermsAndConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "termsAndConditions");
                final int _cursorIndexOfStoreBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "storeBadge");
                final int _cursorIndexOfActionRequirementReceiptType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionRequirementReceiptType");
                final int _cursorIndexOfStoreRestrictions = CursorUtil.getColumnIndexOrThrow(_cursor, "storeRestrictions");
                final int _cursorIndexOfUnlockedFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockedFrom");
                final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
                // The boost tier comes from the column boostTier, even though the index variable
                // is named for boost type.
                final int _cursorIndexOfBoostType = CursorUtil.getColumnIndexOrThrow(_cursor, "boostTier");
                final int _cursorIndexOfRedemptionsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptionsAllowed");
                final int _cursorIndexOfRedemptionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptionCount");
                final int _cursorIndexOfPointsAwarded = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsAwarded");
                // The offer's own completion date is the unprefixed completedDate column; the
                // progress group reads its own copy from first_completedDate.
                final int _cursorIndexOfOfferCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDate");
                final int _cursorIndexOfOfferReceiptType = CursorUtil.getColumnIndexOrThrow(_cursor, "offerReceiptType");
                final int _cursorIndexOfActionRequirementProgresses = CursorUtil.getColumnIndexOrThrow(_cursor, "actionRequirementProgresses");
                final int _cursorIndexOfStickers = CursorUtil.getColumnIndexOrThrow(_cursor, "stickers");
                // The benefit's type is read from a column named plain type. Its points come from
                // benefitPointsEarned, which is separate from the offer's own pointsEarned.
                final int _cursorIndexOfBenefitType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                final int _cursorIndexOfBenefitPointsEarned = CursorUtil.getColumnIndexOrThrow(_cursor, "benefitPointsEarned");
                final int _cursorIndexOfPointsMultiplier = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsMultiplier");
                final int _cursorIndexOfPointsPerItem = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsPerItem");
                final int _cursorIndexOfPointsPerDollar = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsPerDollar");
                final int _cursorIndexOfOriginalPointsEarnedText = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPointsEarnedText");
                // The first_ prefix keeps the progress group's columns apart from the offer's
                // same-named completedDate, pointsAwarded, redemptionsAllowed and redemptionCount.
                // The SQL must alias all nine progress columns this way, or these lookups throw.
                final int _cursorIndexOfOfferProgressProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "first_progress");
                final int _cursorIndexOfOfferProgressCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "first_completedDate");
                final int _cursorIndexOfOfferProgressPointsAwarded = CursorUtil.getColumnIndexOrThrow(_cursor, "first_pointsAwarded");
                final int _cursorIndexOfOfferProgressQuantityRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "first_quantityRequired");
                final int _cursorIndexOfOfferProgressQuantityRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "first_quantityRemaining");
                final int _cursorIndexOfOfferProgressDollarAmountRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "first_dollarAmountRequired");
                final int _cursorIndexOfOfferProgressDollarAmountRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "first_dollarAmountRemaining");
                final int _cursorIndexOfOfferProgressRedemptionsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "first_redemptionsAllowed");
                final int _cursorIndexOfOfferProgressRedemptionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "first_redemptionCount");
                // The four urgency fields are read only from columns carrying the urgency_ prefix,
                // so the SQL must alias them that way.
                final int _cursorIndexOfUrgencyParams_Description = CursorUtil.getColumnIndexOrThrow(_cursor, "urgency_description");
                final int _cursorIndexOfUrgencyParams_Icon = CursorUtil.getColumnIndexOrThrow(_cursor, "urgency_icon");
                final int _cursorIndexOfUrgencyParams_ForegroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "urgency_foregroundColor");
                final int _cursorIndexOfUrgencyParams_BackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "urgency_backgroundColor");
                final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
                final int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
                // Sized from the row count. An empty result yields an empty list, and the
                // transaction is still marked successful.
                final List<Offer> _result = new ArrayList<Offer>(_cursor.getCount());
                while(_cursor.moveToNext()) {
                    final Offer _item;
                    final String _tmpId;
                    // The id is read with no null branch, so it is treated as always present.
                    _tmpId = _cursor.getString(_cursorIndexOfId);
                    final String _tmpImage;
                    if (_cursor.isNull(_cursorIndexOfImage)) {
                        _tmpImage = null;
                    } else {
                        _tmpImage = _cursor.getString(_cursorIndexOfImage);
                    }
                    final String _tmpBannerImage;
                    if (_cursor.isNull(_cursorIndexOfBannerImage)) {
                        _tmpBannerImage = null;
                    } else {
                        _tmpBannerImage = _cursor.getString(_cursorIndexOfBannerImage);
                    }
                    final DateTime _tmpStartDay;
                    final Long _tmp;
                    if (_cursor.isNull(_cursorIndexOfStartDay)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getLong(_cursorIndexOfStartDay);
                    }
                    // The start day is read as a nullable Long and passed to
                    // ConvertersKt.fromEpochMillis to produce a DateTime. A NULL column reaches
                    // the converter as null, and endDay below follows the same path.
                    _tmpStartDay = ConvertersKt.fromEpochMillis(_tmp);
                    final DateTime _tmpEndDay;
                    final Long _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfEndDay)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getLong(_cursorIndexOfEndDay);
                    }
                    _tmpEndDay = ConvertersKt.fromEpochMillis(_tmp_1);
                    final String _tmpBanner;
                    if (_cursor.isNull(_cursorIndexOfBanner)) {
                        _tmpBanner = null;
                    } else {
                        _tmpBanner = _cursor.getString(_cursorIndexOfBanner);
                    }
                    final String _tmpDescription;
                    if (_cursor.isNull(_cursorIndexOfDescription)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                    }
                    final String _tmpPreamble;
                    if (_cursor.isNull(_cursorIndexOfPreamble)) {
                        _tmpPreamble = null;
                    } else {
                        _tmpPreamble = _cursor.getString(_cursorIndexOfPreamble);
                    }
                    final String _tmpLegal;
                    if (_cursor.isNull(_cursorIndexOfLegal)) {
                        _tmpLegal = null;
                    } else {
                        _tmpLegal = _cursor.getString(_cursorIndexOfLegal);
                    }
                    final int _tmpPointsEarned;
                    // pointsEarned is a primitive int in Offer and is read with no null branch,
                    // unlike the nullable integer columns around it.
                    _tmpPointsEarned = _cursor.getInt(_cursorIndexOfPointsEarned);
                    final String _tmpCategory;
                    if (_cursor.isNull(_cursorIndexOfCategory)) {
                        _tmpCategory = null;
                    } else {
                        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                    }
                    final List<String> _tmpCategories;
                    final String _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfCategories)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfCategories);
                    }
                    // categories holds JSON text that ConvertersKt.fromJsonList decodes into a
                    // List<String>. relatedBrands and relatedBrandCodes below go through the same
                    // converter.
                    _tmpCategories = ConvertersKt.fromJsonList(_tmp_2);
                    final String _tmpResizableImage;
                    if (_cursor.isNull(_cursorIndexOfResizableImage)) {
                        _tmpResizableImage = null;
                    } else {
                        _tmpResizableImage = _cursor.getString(_cursorIndexOfResizableImage);
                    }
                    final Integer _tmpFeatureLevel;
                    if (_cursor.isNull(_cursorIndexOfFeatureLevel)) {
                        _tmpFeatureLevel = null;
                    } else {
                        _tmpFeatureLevel = _cursor.getInt(_cursorIndexOfFeatureLevel);
                    }
                    final Boolean _tmpMultitransaction;
                    final Integer _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfMultitransaction)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getInt(_cursorIndexOfMultitransaction);
                    }
                    // Integer flags become Boolean: NULL gives null, 0 gives false and any other
                    // value, for example 1, gives true. shareable and isFeatured follow the same
                    // rule.
                    _tmpMultitransaction = _tmp_3 == null ? null : _tmp_3 != 0;
                    final Boolean _tmpShareable;
                    final Integer _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfShareable)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getInt(_cursorIndexOfShareable);
                    }
                    _tmpShareable = _tmp_4 == null ? null : _tmp_4 != 0;
                    final Boolean _tmpIsFeatured;
                    final Integer _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfIsFeatured)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsFeatured);
                    }
                    _tmpIsFeatured = _tmp_5 == null ? null : _tmp_5 != 0;
                    final List<String> _tmpRelatedBrands;
                    final String _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfRelatedBrands)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getString(_cursorIndexOfRelatedBrands);
                    }
                    _tmpRelatedBrands = ConvertersKt.fromJsonList(_tmp_6);
                    final List<String> _tmpRelatedBrandCodes;
                    final String _tmp_7;
                    if (_cursor.isNull(_cursorIndexOfRelatedBrandCodes)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _cursor.getString(_cursorIndexOfRelatedBrandCodes);
                    }
                    _tmpRelatedBrandCodes = ConvertersKt.fromJsonList(_tmp_7);
                    final Integer _tmpActionRequirementQuantityRequired;
                    if (_cursor.isNull(_cursorIndexOfActionRequirementQuantityRequired)) {
                        _tmpActionRequirementQuantityRequired = null;
                    } else {
                        _tmpActionRequirementQuantityRequired = _cursor.getInt(_cursorIndexOfActionRequirementQuantityRequired);
                    }
                    final Integer _tmpActionRequirementCentsRequired;
                    if (_cursor.isNull(_cursorIndexOfActionRequirementCentsRequired)) {
                        _tmpActionRequirementCentsRequired = null;
                    } else {
                        _tmpActionRequirementCentsRequired = _cursor.getInt(_cursorIndexOfActionRequirementCentsRequired);
                    }
                    final String _tmpOfferDescription;
                    if (_cursor.isNull(_cursorIndexOfOfferDescription)) {
                        _tmpOfferDescription = null;
                    } else {
                        _tmpOfferDescription = _cursor.getString(_cursorIndexOfOfferDescription);
                    }
                    final Set<String> _tmpClubIds;
                    final String _tmp_8;
                    if (_cursor.isNull(_cursorIndexOfClubIds)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = _cursor.getString(_cursorIndexOfClubIds);
                    }
                    // clubIds goes through fromJsonSet rather than fromJsonList, so the Offer
                    // receives a Set<String> instead of a list.
                    _tmpClubIds = ConvertersKt.fromJsonSet(_tmp_8);
                    final Double _tmpRank;
                    if (_cursor.isNull(_cursorIndexOfRank)) {
                        _tmpRank = null;
                    } else {
                        // rank is the only top-level number read with getDouble, which keeps a
                        // fractional rank such as 2.75 intact.
                        _tmpRank = _cursor.getDouble(_cursorIndexOfRank);
                    }
                    final ActionRequirementType _tmpActionRequirementType;
                    if (_cursor.isNull(_cursorIndexOfActionRequirementType)) {
                        _tmpActionRequirementType = null;
                    } else {
                        // Enum text is passed to the DAO's converter only when present. A NULL
                        // column gives a null ActionRequirementType without calling the converter.
                        _tmpActionRequirementType = OfferDaoImpl.stringToPointsType(database, _cursor.getString(_cursorIndexOfActionRequirementType));
                    }
                    final int _tmpExpirationRank;
                    // expirationRank, like pointsEarned, is a primitive int read with no null
                    // branch.
                    _tmpExpirationRank = _cursor.getInt(_cursorIndexOfExpirationRank);
                    final String _tmpSubHeader;
                    if (_cursor.isNull(_cursorIndexOfSubHeader)) {
                        _tmpSubHeader = null;
                    } else {
                        _tmpSubHeader = _cursor.getString(_cursorIndexOfSubHeader);
                    }
                    final String _tmpTermsAndConditions;
                    if (_cursor.isNull(_cursorIndexOfTermsAndConditions)) {
                        _tmpTermsAndConditions = null;
                    } else {
                        _tmpTermsAndConditions = _cursor.getString(_cursorIndexOfTermsAndConditions);
                    }
                    final String _tmpStoreBadge;
                    if (_cursor.isNull(_cursorIndexOfStoreBadge)) {
                        _tmpStoreBadge = null;
                    } else {
                        _tmpStoreBadge = _cursor.getString(_cursorIndexOfStoreBadge);
                    }
                    final ReceiptType _tmpActionRequirementReceiptType;
                    if (_cursor.isNull(_cursorIndexOfActionRequirementReceiptType)) {
                        _tmpActionRequirementReceiptType = null;
                    } else {
                        // Both actionRequirementReceiptType and offerReceiptType become
                        // ReceiptType values through the same stringToFulfillmentType converter,
                        // each only when its column is not NULL.
                        _tmpActionRequirementReceiptType = OfferDaoImpl.stringToFulfillmentType(database, _cursor.getString(_cursorIndexOfActionRequirementReceiptType));
                    }
                    final StoreRestrictions _tmpStoreRestrictions;
                    final String _tmp_11;
                    if (_cursor.isNull(_cursorIndexOfStoreRestrictions)) {
                        _tmp_11 = null;
                    } else {
                        _tmp_11 = _cursor.getString(_cursorIndexOfStoreRestrictions);
                    }
                    // storeRestrictions holds JSON text that JsonConvertersKt parses into a model
                    // object, and unlockedFrom below is handled the same way. A NULL column is
                    // passed on to the parser as null.
                    _tmpStoreRestrictions = JsonConvertersKt.parseStoreRestrictions(_tmp_11);
                    final UnlockedFrom _tmpUnlockedFrom;
                    final String _tmp_12;
                    if (_cursor.isNull(_cursorIndexOfUnlockedFrom)) {
                        _tmp_12 = null;
                    } else {
                        _tmp_12 = _cursor.getString(_cursorIndexOfUnlockedFrom);
                    }
                    _tmpUnlockedFrom = JsonConvertersKt.parseUnlockedFrom(_tmp_12);
                    final String _tmpVideoId;
                    if (_cursor.isNull(_cursorIndexOfVideoId)) {
                        _tmpVideoId = null;
                    } else {
                        _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
                    }
                    final BoostTier _tmpBoostType;
                    if (_cursor.isNull(_cursorIndexOfBoostType)) {
                        _tmpBoostType = null;
                    } else {
                        // Boost tier text goes through the DAO's stringToBoostType converter,
                        // which is skipped when the column is NULL.
                        _tmpBoostType = OfferDaoImpl.stringToBoostType(database, _cursor.getString(_cursorIndexOfBoostType));
                    }
                    final Integer _tmpRedemptionsAllowed;
                    if (_cursor.isNull(_cursorIndexOfRedemptionsAllowed)) {
                        _tmpRedemptionsAllowed = null;
                    } else {
                        _tmpRedemptionsAllowed = _cursor.getInt(_cursorIndexOfRedemptionsAllowed);
                    }
                    final Integer _tmpRedemptionCount;
                    if (_cursor.isNull(_cursorIndexOfRedemptionCount)) {
                        _tmpRedemptionCount = null;
                    } else {
                        _tmpRedemptionCount = _cursor.getInt(_cursorIndexOfRedemptionCount);
                    }
                    final Integer _tmpPointsAwarded;
                    if (_cursor.isNull(_cursorIndexOfPointsAwarded)) {
                        _tmpPointsAwarded = null;
                    } else {
                        _tmpPointsAwarded = _cursor.getInt(_cursorIndexOfPointsAwarded);
                    }
                    final String _tmpCompletedDate;
                    if (_cursor.isNull(_cursorIndexOfOfferCompletedDate)) {
                        _tmpCompletedDate = null;
                    } else {
                        // The offer-level completion date stays a String, unlike startDay and
                        // endDay, which become DateTime values.
                        _tmpCompletedDate = _cursor.getString(_cursorIndexOfOfferCompletedDate);
                    }
                    final ReceiptType _tmpOfferReceiptType;
                    if (_cursor.isNull(_cursorIndexOfOfferReceiptType)) {
                        _tmpOfferReceiptType = null;
                    } else {
                        _tmpOfferReceiptType = OfferDaoImpl.stringToFulfillmentType(database, _cursor.getString(_cursorIndexOfOfferReceiptType));
                    }
                    final List<ActionRequirementProgress> _tmpActionRequirementProgresses;
                    final String _tmp_15;
                    if (_cursor.isNull(_cursorIndexOfActionRequirementProgresses)) {
                        _tmp_15 = null;
                    } else {
                        _tmp_15 = _cursor.getString(_cursorIndexOfActionRequirementProgresses);
                    }
                    // actionRequirementProgresses holds JSON text that JsonConvertersKt parses
                    // into a list, and stickers below is handled the same way.
                    _tmpActionRequirementProgresses = JsonConvertersKt.parseActionRequirements(_tmp_15);
                    final List<Sticker> _tmpStickers;
                    final String _tmp_16;
                    if (_cursor.isNull(_cursorIndexOfStickers)) {
                        _tmp_16 = null;
                    } else {
                        _tmp_16 = _cursor.getString(_cursorIndexOfStickers);
                    }
                    _tmpStickers = JsonConvertersKt.parseStickers(_tmp_16);
                    final OfferBenefit _tmpBenefit;
                    // The benefit group is built unless all six of its columns are NULL. In this
                    // query, pointsPerDollar feeds only the benefit and never the Offer itself. If
                    // only type holds text, say, an OfferBenefit is still created from the
                    // remaining columns.
                    if (_cursor.isNull(_cursorIndexOfBenefitType) && _cursor.isNull(_cursorIndexOfBenefitPointsEarned) && _cursor.isNull(_cursorIndexOfPointsMultiplier) && _cursor.isNull(_cursorIndexOfPointsPerItem) && _cursor.isNull(_cursorIndexOfPointsPerDollar) && _cursor.isNull(_cursorIndexOfOriginalPointsEarnedText)) {
                        _tmpBenefit = null;
                    } else {
                        final BenefitType _tmpType;
                        final String _tmp_17;
                        if (_cursor.isNull(_cursorIndexOfBenefitType)) {
                            _tmp_17 = null;
                        } else {
                            _tmp_17 = _cursor.getString(_cursorIndexOfBenefitType);
                        }
                        // The benefit type text, or null, is converted by
                        // JsonConvertersKt.toEnumOrUnknown into a BenefitType.
                        _tmpType = JsonConvertersKt.toEnumOrUnknown(_tmp_17);
                        final int _tmpPointsEarned_1;
                        // The four numeric benefit fields are primitives in OfferBenefit and are
                        // read with no null branch; only originalPointsEarnedText keeps a null.
                        _tmpPointsEarned_1 = _cursor.getInt(_cursorIndexOfBenefitPointsEarned);
                        final double _tmpPointsMultiplier;
                        _tmpPointsMultiplier = _cursor.getDouble(_cursorIndexOfPointsMultiplier);
                        final int _tmpPointsPerItem;
                        _tmpPointsPerItem = _cursor.getInt(_cursorIndexOfPointsPerItem);
                        final int _tmpPointsPerDollar;
                        _tmpPointsPerDollar = _cursor.getInt(_cursorIndexOfPointsPerDollar);
                        final String _tmpOriginalPointsEarnedText;
                        if (_cursor.isNull(_cursorIndexOfOriginalPointsEarnedText)) {
                            _tmpOriginalPointsEarnedText = null;
                        } else {
                            _tmpOriginalPointsEarnedText = _cursor.getString(_cursorIndexOfOriginalPointsEarnedText);
                        }
                        _tmpBenefit = new OfferBenefit(_tmpType,_tmpPointsEarned_1,_tmpPointsMultiplier,_tmpPointsPerItem,_tmpPointsPerDollar,_tmpOriginalPointsEarnedText);
                    }
                    final OfferProgress _tmpOfferProgress;
                    // Progress is null only when all nine first_ columns are NULL. A single
                    // non-null one, such as first_progress alone, builds an OfferProgress with the
                    // other fields filled from their columns.
                    if (_cursor.isNull(_cursorIndexOfOfferProgressProgress) && _cursor.isNull(_cursorIndexOfOfferProgressCompletedDate) && _cursor.isNull(_cursorIndexOfOfferProgressPointsAwarded) && _cursor.isNull(_cursorIndexOfOfferProgressQuantityRequired) && _cursor.isNull(_cursorIndexOfOfferProgressQuantityRemaining) && _cursor.isNull(_cursorIndexOfOfferProgressDollarAmountRequired) && _cursor.isNull(_cursorIndexOfOfferProgressDollarAmountRemaining) && _cursor.isNull(_cursorIndexOfOfferProgressRedemptionsAllowed) && _cursor.isNull(_cursorIndexOfOfferProgressRedemptionCount)) {
                        _tmpOfferProgress = null;
                    } else {
                        final int _tmpProgress;
                        // progress and pointsAwarded are primitive ints in OfferProgress and skip
                        // the null branch. The quantity, dollar and redemption fields stay
                        // nullable.
                        _tmpProgress = _cursor.getInt(_cursorIndexOfOfferProgressProgress);
                        final String _tmpCompletedDate_1;
                        if (_cursor.isNull(_cursorIndexOfOfferProgressCompletedDate)) {
                            _tmpCompletedDate_1 = null;
                        } else {
                            _tmpCompletedDate_1 = _cursor.getString(_cursorIndexOfOfferProgressCompletedDate);
                        }
                        final int _tmpPointsAwarded_1;
                        _tmpPointsAwarded_1 = _cursor.getInt(_cursorIndexOfOfferProgressPointsAwarded);
                        final Integer _tmpQuantityRequired;
                        if (_cursor.isNull(_cursorIndexOfOfferProgressQuantityRequired)) {
                            _tmpQuantityRequired = null;
                        } else {
                            _tmpQuantityRequired = _cursor.getInt(_cursorIndexOfOfferProgressQuantityRequired);
                        }
                        final Integer _tmpQuantityRemaining;
                        if (_cursor.isNull(_cursorIndexOfOfferProgressQuantityRemaining)) {
                            _tmpQuantityRemaining = null;
                        } else {
                            _tmpQuantityRemaining = _cursor.getInt(_cursorIndexOfOfferProgressQuantityRemaining);
                        }
                        final Double _tmpDollarAmountRequired;
                        if (_cursor.isNull(_cursorIndexOfOfferProgressDollarAmountRequired)) {
                            _tmpDollarAmountRequired = null;
                        } else {
                            // Dollar amounts are read with getDouble, so a stored 12.5 comes back
                            // as 12.5 instead of being cut to 12 as getInt would.
                            _tmpDollarAmountRequired = _cursor.getDouble(_cursorIndexOfOfferProgressDollarAmountRequired);
                        }
                        final Double _tmpDollarAmountRemaining;
                        if (_cursor.isNull(_cursorIndexOfOfferProgressDollarAmountRemaining)) {
                            _tmpDollarAmountRemaining = null;
                        } else {
                            _tmpDollarAmountRemaining = _cursor.getDouble(_cursorIndexOfOfferProgressDollarAmountRemaining);
                        }
                        final Integer _tmpRedemptionsAllowed_1;
                        if (_cursor.isNull(_cursorIndexOfOfferProgressRedemptionsAllowed)) {
                            _tmpRedemptionsAllowed_1 = null;
                        } else {
                            _tmpRedemptionsAllowed_1 = _cursor.getInt(_cursorIndexOfOfferProgressRedemptionsAllowed);
                        }
                        final Integer _tmpRedemptionCount_1;
                        if (_cursor.isNull(_cursorIndexOfOfferProgressRedemptionCount)) {
                            _tmpRedemptionCount_1 = null;
                        } else {
                            _tmpRedemptionCount_1 = _cursor.getInt(_cursorIndexOfOfferProgressRedemptionCount);
                        }
                        _tmpOfferProgress = new OfferProgress(_tmpProgress,_tmpCompletedDate_1,_tmpPointsAwarded_1,_tmpQuantityRequired,_tmpQuantityRemaining,_tmpDollarAmountRequired,_tmpDollarAmountRemaining,_tmpRedemptionsAllowed_1,_tmpRedemptionCount_1);
                    }
                    final OfferUrgencyParams _tmpUrgencyParams;
                    // Urgency params are null only when all four urgency_ columns are NULL.
                    if (_cursor.isNull(_cursorIndexOfUrgencyParams_Description) && _cursor.isNull(_cursorIndexOfUrgencyParams_Icon) && _cursor.isNull(_cursorIndexOfUrgencyParams_ForegroundColor) && _cursor.isNull(_cursorIndexOfUrgencyParams_BackgroundColor)) {
                        _tmpUrgencyParams = null;
                    } else {
                        final String _tmpDescription_1;
                        // Description, icon and foreground color are read with no null branch;
                        // only the background color is checked before reading.
                        _tmpDescription_1 = _cursor.getString(_cursorIndexOfUrgencyParams_Description);
                        final UrgencyIcon _tmpIcon;
                        final String _tmp_18;
                        _tmp_18 = _cursor.getString(_cursorIndexOfUrgencyParams_Icon);
                        // The icon text is mapped to UrgencyIcon by the DAO's stringToLimitType
                        // converter.
                        _tmpIcon = OfferDaoImpl.stringToLimitType(database, _tmp_18);
                        final String _tmpForegroundColor;
                        _tmpForegroundColor = _cursor.getString(_cursorIndexOfUrgencyParams_ForegroundColor);
                        final String _tmpBackgroundColor;
                        if (_cursor.isNull(_cursorIndexOfUrgencyParams_BackgroundColor)) {
                            _tmpBackgroundColor = null;
                        } else {
                            _tmpBackgroundColor = _cursor.getString(_cursorIndexOfUrgencyParams_BackgroundColor);
                        }
                        _tmpUrgencyParams = new OfferUrgencyParams(_tmpDescription_1,_tmpIcon,_tmpForegroundColor,_tmpBackgroundColor);
                    }
                    final OfferReactionEntity _tmpReactions;
                    // Reactions are null only when both the reactions and users columns are NULL.
                    // If either holds a value, both are parsed: reactions into a map keyed by
                    // String, and users into a list.
                    if (_cursor.isNull(_cursorIndexOfReactions) && _cursor.isNull(_cursorIndexOfUsers)) {
                        _tmpReactions = null;
                    } else {
                        final Map<String, OfferReactionDataEntity> _tmpReactionTypeData;
                        final String _tmp_19;
                        _tmp_19 = _cursor.getString(_cursorIndexOfReactions);
                        _tmpReactionTypeData = JsonConvertersKt.parseReactionDataMap(_tmp_19);
                        final List<OfferReactionUserEntity> _tmpUsers;
                        final String _tmp_20;
                        _tmp_20 = _cursor.getString(_cursorIndexOfUsers);
                        _tmpUsers = JsonConvertersKt.parseReactionUsers(_tmp_20);
                        _tmpReactions = new OfferReactionEntity(_tmpReactionTypeData,_tmpUsers);
                    }
                    // Arguments are positional and must match the Offer constructor's order
                    // exactly. Swapping two values of the same type, such as the two ReceiptType
                    // values or the Integer redemption values, would still compile but assign the
                    // wrong fields.
                    _item = new Offer(_tmpId,_tmpImage,_tmpBannerImage,_tmpStartDay,_tmpEndDay,_tmpBanner,_tmpDescription,_tmpPreamble,_tmpLegal,_tmpPointsEarned,_tmpCategory,_tmpCategories,_tmpResizableImage,_tmpFeatureLevel,_tmpMultitransaction,_tmpShareable,_tmpIsFeatured,_tmpBenefit,_tmpRelatedBrands,_tmpRelatedBrandCodes,_tmpActionRequirementQuantityRequired,_tmpActionRequirementCentsRequired,_tmpOfferDescription,_tmpOfferProgress,_tmpClubIds,_tmpRank,_tmpActionRequirementType,_tmpUrgencyParams,_tmpExpirationRank,_tmpSubHeader,_tmpTermsAndConditions,_tmpStoreBadge,_tmpActionRequirementReceiptType,_tmpStoreRestrictions,_tmpUnlockedFrom,_tmpReactions,_tmpVideoId,_tmpBoostType,_tmpRedemptionsAllowed,_tmpRedemptionCount,_tmpPointsAwarded,_tmpCompletedDate,_tmpOfferReceiptType,_tmpActionRequirementProgresses,_tmpStickers);
                    _result.add(_item);
                }
                // The transaction is marked successful only after every row is mapped. An
                // exception anywhere in the loop leaves it unmarked when endTransaction runs.
                database.database.setTransactionSuccessful();
                // The list is returned; then the inner finally closes the cursor and the outer
                // finally ends the transaction, in that order.
                return _result;
            } finally {
                _cursor.close();
            }
        } finally {
            // Always pairs with the beginTransaction above, whether the read succeeded or threw.
            database.database.endTransaction();
        }
    }
}
