/*
 * Runs one Room query against the owning DAO's database and turns the first result row into an
 * Offer, or null when no row comes back. call() first resolves every column index by name, then
 * reads the columns, checking the nullable ones with isNull. Text goes through the project's
 * converters for dates, JSON lists, sets and objects, and enum strings. Four nested groups
 * (benefit, progress, urgency, reactions) are built only when at least one of their columns is
 * non-NULL. The cursor is closed on every path out of call(), while the query object is released
 * only when this callable is finalized.
 */
package app.brand.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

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

import app.boost3.BoostTier;
import app.database.migrations.JsonConvertersKt;
import app.db.typeconv.ConvertersKt;
import app.offer.reaction.ReceiptType;
import requirements.ActionRequirementType;
import offers.UrgencyIcon;
import app.offers6.BenefitType;
import org.joda.time.DateTime;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * A raw Callable: call() returns Object, which is either an Offer or null, so callers cast the
 * result themselves.
 */
public final class OfferQueryCallable implements Callable {
    /**
     * Gives call() the database to query and the static converters that turn stored enum text into
     * values; it is passed as an argument to each of those converters.
     */
    public final OfferDaoImpl owner;

    /**
     * call() binds nothing itself, so any query arguments must already be bound; the query is
     * released in finalize, not after call(), so repeated calls reuse it.
     */
    public final RoomSQLiteQuery query;

    /**
     * Stores both references as given; a null owner only fails when call() first reads its
     * database.
     */
    public OfferQueryCallable(OfferDaoImpl owner, RoomSQLiteQuery query) {
        this.owner = owner;
        this.query = query;
    }

    /**
     * Produces the Offer for the first row, or null for an empty result; an exception from the
     * query, a column lookup or a converter reaches the caller only after the cursor is closed.
     */
    @Override
    public Object call() throws Exception {
        // The database and query are read from fields on each run, so call() keeps no state of its
        // own between runs.
        RoomDatabase db$p = owner.database;
        // Opened before the try, so a failing query leaves no cursor to close.
        Cursor _cursor = DBUtil.query(db$p, query, false);
        try {
            // Every index is resolved up front by name, and getColumnIndexOrThrow throws when a
            // name is absent from the result. A query that stops selecting any of these columns
            // therefore fails here, before any row data is read; for example, dropping
            // urgency_icon from the SELECT makes call() throw even for offers without urgency.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            int _cursorIndexOfBannerImage = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerImage");
            int _cursorIndexOfStartDay = CursorUtil.getColumnIndexOrThrow(_cursor, "startDay");
            int _cursorIndexOfEndDay = CursorUtil.getColumnIndexOrThrow(_cursor, "endDay");
            int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            int _cursorIndexOfPreamble = CursorUtil.getColumnIndexOrThrow(_cursor, "preamble");
            int _cursorIndexOfLegal = CursorUtil.getColumnIndexOrThrow(_cursor, "legal");
            int _cursorIndexOfPointsEarned = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsEarned");
            int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            int _cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(_cursor, "categories");
            int _cursorIndexOfResizableImage = CursorUtil.getColumnIndexOrThrow(_cursor, "resizableImage");
            int _cursorIndexOfFeatureLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "featureLevel");
            int _cursorIndexOfMultitransaction = CursorUtil.getColumnIndexOrThrow(_cursor, "multitransaction");
            int _cursorIndexOfShareable = CursorUtil.getColumnIndexOrThrow(_cursor, "shareable");
            // The index variable is named Featured, but the column it resolves is isFeatured.
            int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "isFeatured");
            int _cursorIndexOfRelatedBrands = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedBrands");
            int _cursorIndexOfRelatedBrandCodes = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedBrandCodes");
            int _cursorIndexOfActionRequirementQuantityRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "actionRequirementQuantityRequired");
            int _cursorIndexOfActionRequirementCentsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "actionRequirementCentsRequired");
            int _cursorIndexOfOfferDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "offerDescription");
            int _cursorIndexOfClubIds = CursorUtil.getColumnIndexOrThrow(_cursor, "clubIds");
            int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "rank");
            // actionRequirementType holds enum text, converted later through the owner's
            // stringToPointsType.
            int _cursorIndexOfActionRequirementType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionRequirementType");
            int _cursorIndexOfExpirationRank = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationRank");
            int _cursorIndexOfSubHeader = CursorUtil.getColumnIndexOrThrow(_cursor, "subHeader");
            int _cursorIndexOfTermsAndConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "termsAndConditions");
            int _cursorIndexOfStoreBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "storeBadge");
            int _cursorIndexOfActionRequirementReceiptType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionRequirementReceiptType");
            int _cursorIndexOfStoreRestrictions = CursorUtil.getColumnIndexOrThrow(_cursor, "storeRestrictions");
            int _cursorIndexOfUnlockedFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "unlockedFrom");
            int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
            // The column is boostTier even though the index is named BoostType; it feeds the
            // BoostTier conversion.
            int _cursorIndexOfBoostType = CursorUtil.getColumnIndexOrThrow(_cursor, "boostTier");
            int _cursorIndexOfRedemptionsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptionsAllowed");
            int _cursorIndexOfRedemptionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "redemptionCount");
            int _cursorIndexOfPointsAwarded = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsAwarded");
            int _cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "completedDate");
            // offerReceiptType is the offer-level receipt type, separate from
            // actionRequirementReceiptType resolved above.
            int _cursorIndexOfOfferfulfillmentType = CursorUtil.getColumnIndexOrThrow(_cursor, "offerReceiptType");
            int _cursorIndexOfActionRequirementProgresses = CursorUtil.getColumnIndexOrThrow(_cursor, "actionRequirementProgresses");
            int _cursorIndexOfStickers = CursorUtil.getColumnIndexOrThrow(_cursor, "stickers");
            // The six benefit columns: the benefit type comes from the plain column type, while
            // the others keep their own names.
            int _cursorIndexOfBenefitType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfBenefitPointsEarned = CursorUtil.getColumnIndexOrThrow(_cursor, "benefitPointsEarned");
            int _cursorIndexOfBenefitPointsMultiplier = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsMultiplier");
            int _cursorIndexOfBenefitPointsPerItem = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsPerItem");
            int _cursorIndexOfBenefitPointsPerDollar = CursorUtil.getColumnIndexOrThrow(_cursor, "pointsPerDollar");
            int _cursorIndexOfBenefitOriginalPointsEarnedText = CursorUtil.getColumnIndexOrThrow(_cursor, "originalPointsEarnedText");
            // Progress columns carry a first_ prefix, which keeps them apart from the offer's own
            // completedDate, pointsAwarded, redemptionsAllowed and redemptionCount columns above.
            int _cursorIndexOfProgressProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "first_progress");
            int _cursorIndexOfProgressCompletedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "first_completedDate");
            int _cursorIndexOfProgressPointsAwarded = CursorUtil.getColumnIndexOrThrow(_cursor, "first_pointsAwarded");
            int _cursorIndexOfProgressQuantityRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "first_quantityRequired");
            int _cursorIndexOfProgressQuantityRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "first_quantityRemaining");
            int _cursorIndexOfProgressDollarAmountRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "first_dollarAmountRequired");
            int _cursorIndexOfProgressDollarAmountRemaining = CursorUtil.getColumnIndexOrThrow(_cursor, "first_dollarAmountRemaining");
            int _cursorIndexOfProgressRedemptionsAllowed = CursorUtil.getColumnIndexOrThrow(_cursor, "first_redemptionsAllowed");
            int _cursorIndexOfProgressRedemptionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "first_redemptionCount");
            // The four urgency columns share an urgency_ prefix; the reactions and users columns
            // below have none.
            int _cursorIndexOfUrgencyDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "urgency_description");
            int _cursorIndexOfUrgencyIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "urgency_icon");
            int _cursorIndexOfUrgencyForegroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "urgency_foregroundColor");
            int _cursorIndexOfUrgencyBackgroundColor = CursorUtil.getColumnIndexOrThrow(_cursor, "urgency_backgroundColor");
            int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
            // This is the last lookup; after it the cursor is only read at the first row and never
            // moved further.
            int _cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(_cursor, "users");
            // Assigned exactly once, on either branch of the moveToFirst check.
            Offer _result;
            // Only the first row is mapped and any further rows are ignored; an empty result goes
            // straight to the null branch.
            if (_cursor.moveToFirst()) {
                // The id is read without an isNull check, unlike the optional text columns after
                // it.
                final String _tmpId = _cursor.getString(_cursorIndexOfId);
                final String _tmpImage;
                // Optional text columns all follow this shape: test isNull first, so an SQL NULL
                // becomes a Java null explicitly rather than relying on what getString does.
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
                // A boxed Long keeps a NULL start day apart from epoch 0; fromEpochMillis then
                // receives null and decides what DateTime, if any, comes back.
                final Long _tmp;
                if (_cursor.isNull(_cursorIndexOfStartDay)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfStartDay);
                }
                _tmpStartDay = ConvertersKt.fromEpochMillis(_tmp);
                final DateTime _tmpEndDay;
                // The end day uses the same epoch-millisecond path with its own temporary.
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
                // A primitive int read with no isNull check, so this field is never null in the
                // Offer.
                final int _tmpPointsEarned;
                _tmpPointsEarned = _cursor.getInt(_cursorIndexOfPointsEarned);
                final String _tmpCategory;
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _tmpCategory = null;
                } else {
                    _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                }
                // Categories are one JSON text column expanded into a List by fromJsonList; a NULL
                // column reaches the converter as null.
                final List<String> _tmpCategories;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfCategories)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfCategories);
                }
                _tmpCategories = ConvertersKt.fromJsonList(_tmp_2);
                final String _tmpResizableImage;
                if (_cursor.isNull(_cursorIndexOfResizableImage)) {
                    _tmpResizableImage = null;
                } else {
                    _tmpResizableImage = _cursor.getString(_cursorIndexOfResizableImage);
                }
                // Boxed Integer so a NULL feature level stays null rather than becoming 0.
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
                // Boolean flags are stored as integers and mapped three ways: NULL gives null, 0
                // gives false, and any other value gives true, so both 1 and 2 read as true.
                if (_tmp_3 == null) {
                    _tmpMultitransaction = null;
                } else {
                    _tmpMultitransaction = _tmp_3 != 0;
                }
                final Boolean _tmpShareable;
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfShareable)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfShareable);
                }
                if (_tmp_4 == null) {
                    _tmpShareable = null;
                } else {
                    _tmpShareable = _tmp_4 != 0;
                }
                // isFeatured uses the same three-way integer mapping, read through the Featured
                // index.
                final Boolean _tmpIsFeatured;
                final Integer _tmp_5;
                if (_cursor.isNull(_cursorIndexOfFeatured)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfFeatured);
                }
                if (_tmp_5 == null) {
                    _tmpIsFeatured = null;
                } else {
                    _tmpIsFeatured = _tmp_5 != 0;
                }
                // Related brands and related brand codes are two separate JSON text columns, each
                // parsed by fromJsonList with the same null handling as categories.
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
                // Both requirement amounts are boxed Integers taken as stored; no scaling of the
                // cents value happens here.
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
                // Club ids come back as a Set from fromJsonSet, so an id repeated in the JSON text
                // cannot appear twice in the result.
                final Set<String> _tmpClubIds;
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfClubIds)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfClubIds);
                }
                _tmpClubIds = ConvertersKt.fromJsonSet(_tmp_8);
                // Rank is floating point, boxed so a NULL rank survives as null.
                final Double _tmpRank;
                if (_cursor.isNull(_cursorIndexOfRank)) {
                    _tmpRank = null;
                } else {
                    _tmpRank = _cursor.getDouble(_cursorIndexOfRank);
                }
                // Enum text reaches the owner's converter only when the column is non-NULL, so
                // stringToPointsType never sees null from here.
                final ActionRequirementType _tmpActionRequirementType;
                if (_cursor.isNull(_cursorIndexOfActionRequirementType)) {
                    _tmpActionRequirementType = null;
                } else {
                    final String _tmp_9;
                    _tmp_9 = _cursor.getString(_cursorIndexOfActionRequirementType);
                    // The owner is passed explicitly because these converters are static helpers
                    // on OfferDaoImpl.
                    _tmpActionRequirementType = OfferDaoImpl.stringToPointsType(owner, _tmp_9);
                }
                // Like pointsEarned, expirationRank is a primitive int with no NULL handling.
                final int _tmpExpirationRank;
                _tmpExpirationRank = _cursor.getInt(_cursorIndexOfExpirationRank);
                // Sub-header, terms and store badge are three independent optional text columns,
                // each null when its column is NULL.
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
                // This column and offerReceiptType below both go through stringToFulfillmentType,
                // so they share the same ReceiptType mapping.
                final ReceiptType _tmpActionRequirementReceiptType;
                if (_cursor.isNull(_cursorIndexOfActionRequirementReceiptType)) {
                    _tmpActionRequirementReceiptType = null;
                } else {
                    final String _tmp_10;
                    _tmp_10 = _cursor.getString(_cursorIndexOfActionRequirementReceiptType);
                    _tmpActionRequirementReceiptType = OfferDaoImpl.stringToFulfillmentType(owner, _tmp_10);
                }
                // Store restrictions are one JSON text column parsed into an object; unlockedFrom
                // below follows the same path with its own parser.
                final StoreRestrictions _tmpStoreRestrictions;
                final String _tmp_11;
                if (_cursor.isNull(_cursorIndexOfStoreRestrictions)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _cursor.getString(_cursorIndexOfStoreRestrictions);
                }
                _tmpStoreRestrictions = JsonConvertersKt.parseStoreRestrictions(_tmp_11);
                final UnlockedFrom _tmpUnlockedFrom;
                final String _tmp_12;
                if (_cursor.isNull(_cursorIndexOfUnlockedFrom)) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = _cursor.getString(_cursorIndexOfUnlockedFrom);
                }
                // The unlockedFrom text, null included, goes straight to parseUnlockedFrom.
                _tmpUnlockedFrom = JsonConvertersKt.parseUnlockedFrom(_tmp_12);
                // videoId is an optional text column, kept as null when NULL.
                final String _tmpVideoId;
                if (_cursor.isNull(_cursorIndexOfVideoId)) {
                    _tmpVideoId = null;
                } else {
                    _tmpVideoId = _cursor.getString(_cursorIndexOfVideoId);
                }
                // Only non-NULL boostTier text is handed to stringToBoostType; NULL leaves the
                // tier null.
                final BoostTier _tmpBoostTier;
                if (_cursor.isNull(_cursorIndexOfBoostType)) {
                    _tmpBoostTier = null;
                } else {
                    final String _tmp_13;
                    _tmp_13 = _cursor.getString(_cursorIndexOfBoostType);
                    _tmpBoostTier = OfferDaoImpl.stringToBoostType(owner, _tmp_13);
                }
                // These offer-level redemption and points fields are separate from the
                // first_-prefixed ones read into OfferProgress below.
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
                // This completedDate stays raw text; unlike startDay and endDay, it is not turned
                // into a DateTime.
                final String _tmpCompletedDate;
                if (_cursor.isNull(_cursorIndexOfCompletedDate)) {
                    _tmpCompletedDate = null;
                } else {
                    _tmpCompletedDate = _cursor.getString(_cursorIndexOfCompletedDate);
                }
                final ReceiptType _tmpOfferfulfillmentType;
                if (_cursor.isNull(_cursorIndexOfOfferfulfillmentType)) {
                    _tmpOfferfulfillmentType = null;
                } else {
                    final String _tmp_14;
                    _tmp_14 = _cursor.getString(_cursorIndexOfOfferfulfillmentType);
                    // Same converter as the action-requirement receipt type above; a NULL column
                    // skips it and leaves the value null.
                    _tmpOfferfulfillmentType = OfferDaoImpl.stringToFulfillmentType(owner, _tmp_14);
                }
                // Requirement progress entries are stored as JSON text in one column and expanded
                // by parseActionRequirements.
                final List<ActionRequirementProgress> _tmpActionRequirementProgresses;
                final String _tmp_15;
                if (_cursor.isNull(_cursorIndexOfActionRequirementProgresses)) {
                    _tmp_15 = null;
                } else {
                    _tmp_15 = _cursor.getString(_cursorIndexOfActionRequirementProgresses);
                }
                _tmpActionRequirementProgresses = JsonConvertersKt.parseActionRequirements(_tmp_15);
                // Stickers likewise come from one JSON text column through parseStickers.
                final List<Sticker> _tmpStickers;
                final String _tmp_16;
                if (_cursor.isNull(_cursorIndexOfStickers)) {
                    _tmp_16 = null;
                } else {
                    _tmp_16 = _cursor.getString(_cursorIndexOfStickers);
                }
                _tmpStickers = JsonConvertersKt.parseStickers(_tmp_16);
                final OfferBenefit _tmpBenefit;
                // The benefit is null only when all six of its columns are NULL; a single non-NULL
                // column is enough to build an OfferBenefit.
                if (_cursor.isNull(_cursorIndexOfBenefitType) && _cursor.isNull(_cursorIndexOfBenefitPointsEarned) && _cursor.isNull(_cursorIndexOfBenefitPointsMultiplier) && _cursor.isNull(_cursorIndexOfBenefitPointsPerItem) && _cursor.isNull(_cursorIndexOfBenefitPointsPerDollar) && _cursor.isNull(_cursorIndexOfBenefitOriginalPointsEarnedText)) {
                    _tmpBenefit = null;
                } else {
                    final BenefitType _tmpBenefit_type;
                    final String _tmp_17;
                    if (_cursor.isNull(_cursorIndexOfBenefitType)) {
                        _tmp_17 = null;
                    } else {
                        _tmp_17 = _cursor.getString(_cursorIndexOfBenefitType);
                    }
                    // The type is converted even when its column is NULL, because another benefit
                    // column may be what led into this branch; toEnumOrUnknown then receives null.
                    _tmpBenefit_type = JsonConvertersKt.toEnumOrUnknown(_tmp_17);
                    final int _tmpBenefit_pointsEarned;
                    // The numeric benefit fields are primitives read without isNull checks, so
                    // they never carry null into OfferBenefit.
                    _tmpBenefit_pointsEarned = _cursor.getInt(_cursorIndexOfBenefitPointsEarned);
                    final double _tmpBenefit_pointsMultiplier;
                    // pointsMultiplier is the only floating-point benefit field; the other numbers
                    // are ints.
                    _tmpBenefit_pointsMultiplier = _cursor.getDouble(_cursorIndexOfBenefitPointsMultiplier);
                    final int _tmpBenefit_pointsPerItem;
                    _tmpBenefit_pointsPerItem = _cursor.getInt(_cursorIndexOfBenefitPointsPerItem);
                    final int _tmpBenefit_pointsPerDollar;
                    _tmpBenefit_pointsPerDollar = _cursor.getInt(_cursorIndexOfBenefitPointsPerDollar);
                    final String _tmpBenefit_originalPointsEarnedText;
                    if (_cursor.isNull(_cursorIndexOfBenefitOriginalPointsEarnedText)) {
                        _tmpBenefit_originalPointsEarnedText = null;
                    } else {
                        _tmpBenefit_originalPointsEarnedText = _cursor.getString(_cursorIndexOfBenefitOriginalPointsEarnedText);
                    }
                    // Example: a row whose only non-NULL benefit column is pointsMultiplier = 2.0
                    // still reaches here, with the type converted from null and the other numbers
                    // read from NULL columns.
                    _tmpBenefit = new OfferBenefit(_tmpBenefit_type,_tmpBenefit_pointsEarned,_tmpBenefit_pointsMultiplier,_tmpBenefit_pointsPerItem,_tmpBenefit_pointsPerDollar,_tmpBenefit_originalPointsEarnedText);
                }
                final OfferProgress _tmpProgress;
                // Progress uses the same all-NULL rule across its nine first_ columns.
                if (_cursor.isNull(_cursorIndexOfProgressProgress) && _cursor.isNull(_cursorIndexOfProgressCompletedDate) && _cursor.isNull(_cursorIndexOfProgressPointsAwarded) && _cursor.isNull(_cursorIndexOfProgressQuantityRequired) && _cursor.isNull(_cursorIndexOfProgressQuantityRemaining) && _cursor.isNull(_cursorIndexOfProgressDollarAmountRequired) && _cursor.isNull(_cursorIndexOfProgressDollarAmountRemaining) && _cursor.isNull(_cursorIndexOfProgressRedemptionsAllowed) && _cursor.isNull(_cursorIndexOfProgressRedemptionCount)) {
                    _tmpProgress = null;
                } else {
                    final int _tmpProgress_progress;
                    // progress and pointsAwarded are primitives; the quantity, dollar and
                    // redemption fields stay boxed and may be null.
                    _tmpProgress_progress = _cursor.getInt(_cursorIndexOfProgressProgress);
                    final String _tmpProgress_completedDate;
                    if (_cursor.isNull(_cursorIndexOfProgressCompletedDate)) {
                        _tmpProgress_completedDate = null;
                    } else {
                        _tmpProgress_completedDate = _cursor.getString(_cursorIndexOfProgressCompletedDate);
                    }
                    final int _tmpProgress_pointsAwarded;
                    _tmpProgress_pointsAwarded = _cursor.getInt(_cursorIndexOfProgressPointsAwarded);
                    final Integer _tmpProgress_quantityRequired;
                    // The quantity fields keep NULL as null even inside an existing progress
                    // group.
                    if (_cursor.isNull(_cursorIndexOfProgressQuantityRequired)) {
                        _tmpProgress_quantityRequired = null;
                    } else {
                        _tmpProgress_quantityRequired = _cursor.getInt(_cursorIndexOfProgressQuantityRequired);
                    }
                    final Integer _tmpProgress_quantityRemaining;
                    if (_cursor.isNull(_cursorIndexOfProgressQuantityRemaining)) {
                        _tmpProgress_quantityRemaining = null;
                    } else {
                        _tmpProgress_quantityRemaining = _cursor.getInt(_cursorIndexOfProgressQuantityRemaining);
                    }
                    // Dollar amounts here are Doubles, unlike the integer
                    // actionRequirementCentsRequired on the offer.
                    final Double _tmpProgress_dollarAmountRequired;
                    if (_cursor.isNull(_cursorIndexOfProgressDollarAmountRequired)) {
                        _tmpProgress_dollarAmountRequired = null;
                    } else {
                        _tmpProgress_dollarAmountRequired = _cursor.getDouble(_cursorIndexOfProgressDollarAmountRequired);
                    }
                    final Double _tmpProgress_dollarAmountRemaining;
                    if (_cursor.isNull(_cursorIndexOfProgressDollarAmountRemaining)) {
                        _tmpProgress_dollarAmountRemaining = null;
                    } else {
                        _tmpProgress_dollarAmountRemaining = _cursor.getDouble(_cursorIndexOfProgressDollarAmountRemaining);
                    }
                    final Integer _tmpProgress_redemptionsAllowed;
                    if (_cursor.isNull(_cursorIndexOfProgressRedemptionsAllowed)) {
                        _tmpProgress_redemptionsAllowed = null;
                    } else {
                        _tmpProgress_redemptionsAllowed = _cursor.getInt(_cursorIndexOfProgressRedemptionsAllowed);
                    }
                    final Integer _tmpProgress_redemptionCount;
                    if (_cursor.isNull(_cursorIndexOfProgressRedemptionCount)) {
                        _tmpProgress_redemptionCount = null;
                    } else {
                        _tmpProgress_redemptionCount = _cursor.getInt(_cursorIndexOfProgressRedemptionCount);
                    }
                    // The argument order matches the order in which the first_ columns were read.
                    _tmpProgress = new OfferProgress(_tmpProgress_progress,_tmpProgress_completedDate,_tmpProgress_pointsAwarded,_tmpProgress_quantityRequired,_tmpProgress_quantityRemaining,_tmpProgress_dollarAmountRequired,_tmpProgress_dollarAmountRemaining,_tmpProgress_redemptionsAllowed,_tmpProgress_redemptionCount);
                }
                final OfferUrgencyParams _tmpUrgency;
                // Urgency is null only when all four urgency_ columns are NULL.
                if (_cursor.isNull(_cursorIndexOfUrgencyDescription) && _cursor.isNull(_cursorIndexOfUrgencyIcon) && _cursor.isNull(_cursorIndexOfUrgencyForegroundColor) && _cursor.isNull(_cursorIndexOfUrgencyBackgroundColor)) {
                    _tmpUrgency = null;
                } else {
                    final String _tmpUrgency_description;
                    // Only the background colour gets an isNull check; description, icon and
                    // foreground are read directly once any urgency column is set.
                    _tmpUrgency_description = _cursor.getString(_cursorIndexOfUrgencyDescription);
                    final UrgencyIcon _tmpUrgency_icon;
                    final String _tmp_18;
                    _tmp_18 = _cursor.getString(_cursorIndexOfUrgencyIcon);
                    // Icon text becomes an UrgencyIcon through the owner's stringToLimitType.
                    _tmpUrgency_icon = OfferDaoImpl.stringToLimitType(owner, _tmp_18);
                    final String _tmpUrgency_foregroundColor;
                    _tmpUrgency_foregroundColor = _cursor.getString(_cursorIndexOfUrgencyForegroundColor);
                    final String _tmpUrgency_backgroundColor;
                    if (_cursor.isNull(_cursorIndexOfUrgencyBackgroundColor)) {
                        _tmpUrgency_backgroundColor = null;
                    } else {
                        _tmpUrgency_backgroundColor = _cursor.getString(_cursorIndexOfUrgencyBackgroundColor);
                    }
                    _tmpUrgency = new OfferUrgencyParams(_tmpUrgency_description,_tmpUrgency_icon,_tmpUrgency_foregroundColor,_tmpUrgency_backgroundColor);
                }
                final OfferReactionEntity _tmpReaction;
                // A reaction is built when either reactions or users is non-NULL; both are then
                // read without isNull checks and handed to their JSON parsers.
                if (_cursor.isNull(_cursorIndexOfReactions) && _cursor.isNull(_cursorIndexOfUsers)) {
                    _tmpReaction = null;
                } else {
                    final Map<String, OfferReactionDataEntity> _tmpReaction_reactions;
                    final String _tmp_19;
                    _tmp_19 = _cursor.getString(_cursorIndexOfReactions);
                    _tmpReaction_reactions = JsonConvertersKt.parseReactionDataMap(_tmp_19);
                    final List<OfferReactionUserEntity> _tmpReaction_users;
                    final String _tmp_20;
                    _tmp_20 = _cursor.getString(_cursorIndexOfUsers);
                    _tmpReaction_users = JsonConvertersKt.parseReactionUsers(_tmp_20);
                    _tmpReaction = new OfferReactionEntity(_tmpReaction_reactions,_tmpReaction_users);
                }
                // Arguments follow the Offer constructor, not column order: the benefit sits right
                // after isFeatured and the progress after offerDescription, so a new column must
                // be placed to match the constructor's parameter list.
                _result = new Offer(_tmpId,_tmpImage,_tmpBannerImage,_tmpStartDay,_tmpEndDay,_tmpBanner,_tmpDescription,_tmpPreamble,_tmpLegal,_tmpPointsEarned,_tmpCategory,_tmpCategories,_tmpResizableImage,_tmpFeatureLevel,_tmpMultitransaction,_tmpShareable,_tmpIsFeatured,_tmpBenefit,_tmpRelatedBrands,_tmpRelatedBrandCodes,_tmpActionRequirementQuantityRequired,_tmpActionRequirementCentsRequired,_tmpOfferDescription,_tmpProgress,_tmpClubIds,_tmpRank,_tmpActionRequirementType,_tmpUrgency,_tmpExpirationRank,_tmpSubHeader,_tmpTermsAndConditions,_tmpStoreBadge,_tmpActionRequirementReceiptType,_tmpStoreRestrictions,_tmpUnlockedFrom,_tmpReaction,_tmpVideoId,_tmpBoostTier,_tmpRedemptionsAllowed,_tmpRedemptionCount,_tmpPointsAwarded,_tmpCompletedDate,_tmpOfferfulfillmentType,_tmpActionRequirementProgresses,_tmpStickers);
            } else {
                // An empty result yields null rather than an exception.
                _result = null;
            }
            return _result;
        } finally {
            // Closing in finally frees the cursor even when a converter throws partway through the
            // row.
            _cursor.close();
        }
    }

    @Override
    public void finalize() {
        // Releasing here rather than at the end of call() keeps the query usable for every call()
        // on this object; release hands it back to Room's shared query pool.
        query.release();
    }
}
