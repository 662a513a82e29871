/*
 * Turns the rows of one Room query into a list of Offer objects when call() runs, reading each
 * column by name and mostly keeping SQL NULL as Java null. Plain text and numbers are copied
 * directly, JSON and enum-like text goes through ConvertersKt, JsonConvertersKt and the
 * OfferDaoImpl converters, and integer flags become Booleans. Four column groups (benefit,
 * first-stage progress, urgency, reactions) become embedded objects built only when at least one
 * of their columns is non-null. The reader owns the bound query until it is finalized, and the
 * cursor is closed before the list is returned.
 */
package app.brand.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.db.typeconv.ConvertersKt;
import app.boost3.BoostTier;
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

import app.database.migrations.JsonConvertersKt;

import org.joda.time.DateTime;

import requirements.ActionRequirementType;
import offers.UrgencyIcon;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * Unlike BrandMelleRexReader, this reader opens no transaction around its cursor.
 */
public final class OfferListReader implements Callable {
    /**
     * Bound query run by every call; it stays owned by this reader until finalize releases it.
     */
    public final RoomSQLiteQuery query;
    public final OfferDaoImpl dao;

    public OfferListReader(OfferDaoImpl offerDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = offerDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final void finalize() {
        // Returns the query to Room's pool only when the reader is collected, so calls made until
        // then reuse the same bound arguments.
        this.query.release();
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        // Kept locally because the static converters below take the DAO instance as their first
        // argument.
        OfferDaoImpl dao = this.dao;
        // If the query itself throws, no cursor exists and the try block, with its close, is never
        // entered.
        Cursor cursor = DBUtil.query(dao.database, query, false);
        // Declared outside the try so the list can be returned after the cursor is closed; if a
        // lookup or converter throws, the exception leaves call() and the return is never reached.
        ArrayList<Offer> offers;
        try {
            // All indexes are resolved once before the loop, so a missing column throws here,
            // before any Offer is built, and the per-row code uses only positions.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
            int bannerImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "bannerImage");
            int startDayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "startDay");
            int endDayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "endDay");
            int bannerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "banner");
            int descriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int preambleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "preamble");
            int legalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "legal");
            int pointsEarnedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pointsEarned");
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            int categoriesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "categories");
            int resizableImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resizableImage");
            int featureLevelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "featureLevel");
            int multitransactionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "multitransaction");
            int shareableIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shareable");
            int isFeaturedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFeatured");
            int relatedBrandsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relatedBrands");
            int relatedBrandCodesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "relatedBrandCodes");
            int quantityRequiredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actionRequirementQuantityRequired");
            int centsRequiredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actionRequirementCentsRequired");
            int offerDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "offerDescription");
            int clubIdsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "clubIds");
            int rankIndex = CursorUtil.getColumnIndexOrThrow(cursor, "rank");
            int actionRequirementTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actionRequirementType");
            int expirationRankIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expirationRank");
            int subHeaderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "subHeader");
            int termsAndConditionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "termsAndConditions");
            int storeBadgeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "storeBadge");
            int actionRequirementReceiptTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actionRequirementReceiptType");
            int storeRestrictionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "storeRestrictions");
            int unlockedFromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unlockedFrom");
            int videoIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "videoId");
            int boostTierIndex = CursorUtil.getColumnIndexOrThrow(cursor, "boostTier");
            int redemptionsAllowedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "redemptionsAllowed");
            int redemptionCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "redemptionCount");
            int pointsAwardedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pointsAwarded");
            int completedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "completedDate");
            int offerReceiptTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "offerReceiptType");
            int progressesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "actionRequirementProgresses");
            int stickersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stickers");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int benefitPointsEarnedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "benefitPointsEarned");
            int pointsMultiplierIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pointsMultiplier");
            int pointsPerItemIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pointsPerItem");
            int pointsPerDollarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pointsPerDollar");
            int originalPointsEarnedTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "originalPointsEarnedText");
            // Columns prefixed first_ feed the embedded OfferProgress and those prefixed urgency_
            // feed OfferUrgencyParams; the benefit columns from type through
            // originalPointsEarnedText have no prefix, and benefitPointsEarned is separate from
            // the offer's own pointsEarned.
            int firstProgressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "first_progress");
            int firstCompletedDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "first_completedDate");
            int firstPointsAwardedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "first_pointsAwarded");
            int firstQuantityRequiredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "first_quantityRequired");
            int firstQuantityRemainingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "first_quantityRemaining");
            int firstDollarAmountRequiredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "first_dollarAmountRequired");
            int firstDollarAmountRemainingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "first_dollarAmountRemaining");
            int firstRedemptionsAllowedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "first_redemptionsAllowed");
            int firstRedemptionCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "first_redemptionCount");
            int urgencyDescriptionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "urgency_description");
            int urgencyIconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "urgency_icon");
            int urgencyForegroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "urgency_foregroundColor");
            int urgencyBackgroundColorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "urgency_backgroundColor");
            int reactionsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reactions");
            int usersIndex = CursorUtil.getColumnIndexOrThrow(cursor, "users");
            // Capacity comes from the row count; zero rows give an empty list, never null.
            offers = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // id is taken without a null check; every other text column maps NULL to null
                // explicitly.
                String id = cursor.getString(idIndex);
                String image = cursor.isNull(imageIndex) ? null : cursor.getString(imageIndex);
                String bannerImage = cursor.isNull(bannerImageIndex) ? null : cursor.getString(bannerImageIndex);
                // Epoch milliseconds are boxed before conversion so a NULL column reaches the
                // converter as null rather than as 0.
                DateTime startDay = ConvertersKt.fromEpochMillis(cursor.isNull(startDayIndex) ? null : Long.valueOf(cursor.getLong(startDayIndex)));
                DateTime endDay = ConvertersKt.fromEpochMillis(cursor.isNull(endDayIndex) ? null : Long.valueOf(cursor.getLong(endDayIndex)));
                String banner = cursor.isNull(bannerIndex) ? null : cursor.getString(bannerIndex);
                String description = cursor.isNull(descriptionIndex) ? null : cursor.getString(descriptionIndex);
                String preamble = cursor.isNull(preambleIndex) ? null : cursor.getString(preambleIndex);
                String legal = cursor.isNull(legalIndex) ? null : cursor.getString(legalIndex);
                // pointsEarned and expirationRank are the only top-level numbers read as
                // primitives with no null check; every other top-level numeric column is boxed so
                // NULL stays distinct from 0.
                int pointsEarned = cursor.getInt(pointsEarnedIndex);
                String category = cursor.isNull(categoryIndex) ? null : cursor.getString(categoryIndex);
                // NULL JSON text is passed on as null, so what an absent list becomes is decided
                // by the converter, not here.
                List<String> categories = ConvertersKt.fromJsonList(cursor.isNull(categoriesIndex) ? null : cursor.getString(categoriesIndex));
                String resizableImage;
                if (cursor.isNull(resizableImageIndex)) {
                    resizableImage = null;
                } else {
                    resizableImage = cursor.getString(resizableImageIndex);
                }
                Integer featureLevel;
                if (cursor.isNull(featureLevelIndex)) {
                    featureLevel = null;
                } else {
                    featureLevel = cursor.getInt(featureLevelIndex);
                }
                Integer multitransactionValue;
                if (cursor.isNull(multitransactionIndex)) {
                    multitransactionValue = null;
                } else {
                    multitransactionValue = cursor.getInt(multitransactionIndex);
                }
                // Flags are stored as integers: any non-zero value becomes true, 0 becomes false
                // and NULL stays null, so a stored 2 reads as true.
                Boolean multitransaction = multitransactionValue == null ? null : Boolean.valueOf(multitransactionValue.intValue() != 0);
                Integer shareableValue;
                if (cursor.isNull(shareableIndex)) {
                    shareableValue = null;
                } else {
                    shareableValue = cursor.getInt(shareableIndex);
                }
                Boolean shareable = shareableValue == null ? null : Boolean.valueOf(shareableValue.intValue() != 0);
                Integer isFeaturedValue;
                if (cursor.isNull(isFeaturedIndex)) {
                    isFeaturedValue = null;
                } else {
                    isFeaturedValue = cursor.getInt(isFeaturedIndex);
                }
                // Same int-to-Boolean rule as multitransaction and shareable, written as an
                // if/else.
                Boolean isFeatured;
                if (isFeaturedValue == null) {
                    isFeatured = null;
                } else {
                    isFeatured = Boolean.valueOf(isFeaturedValue.intValue() != 0);
                }
                List<String> relatedBrands = ConvertersKt.fromJsonList(cursor.isNull(relatedBrandsIndex) ? null : cursor.getString(relatedBrandsIndex));
                List<String> relatedBrandCodes = ConvertersKt.fromJsonList(cursor.isNull(relatedBrandCodesIndex) ? null : cursor.getString(relatedBrandCodesIndex));
                Integer quantityRequired;
                if (cursor.isNull(quantityRequiredIndex)) {
                    quantityRequired = null;
                } else {
                    quantityRequired = cursor.getInt(quantityRequiredIndex);
                }
                Integer centsRequired;
                if (cursor.isNull(centsRequiredIndex)) {
                    centsRequired = null;
                } else {
                    centsRequired = cursor.getInt(centsRequiredIndex);
                }
                String offerDescription;
                if (cursor.isNull(offerDescriptionIndex)) {
                    offerDescription = null;
                } else {
                    offerDescription = cursor.getString(offerDescriptionIndex);
                }
                Set<String> clubIds = ConvertersKt.fromJsonSet(cursor.isNull(clubIdsIndex) ? null : cursor.getString(clubIdsIndex));
                // rank is read as a floating-point value, unlike expirationRank, which is a
                // primitive int.
                Double rank;
                if (cursor.isNull(rankIndex)) {
                    rank = null;
                } else {
                    rank = cursor.getDouble(rankIndex);
                }
                ActionRequirementType actionRequirementType;
                if (cursor.isNull(actionRequirementTypeIndex)) {
                    actionRequirementType = null;
                } else {
                    // The DAO's text-to-type converters are called here only for non-null columns,
                    // so a NULL column yields null without reaching the converter.
                    actionRequirementType = OfferDaoImpl.stringToPointsType(dao, cursor.getString(actionRequirementTypeIndex));
                }
                int expirationRank = cursor.getInt(expirationRankIndex);
                String subHeader;
                if (cursor.isNull(subHeaderIndex)) {
                    subHeader = null;
                } else {
                    subHeader = cursor.getString(subHeaderIndex);
                }
                String termsAndConditions;
                if (cursor.isNull(termsAndConditionsIndex)) {
                    termsAndConditions = null;
                } else {
                    termsAndConditions = cursor.getString(termsAndConditionsIndex);
                }
                String storeBadge;
                if (cursor.isNull(storeBadgeIndex)) {
                    storeBadge = null;
                } else {
                    storeBadge = cursor.getString(storeBadgeIndex);
                }
                ReceiptType actionRequirementReceiptType;
                if (cursor.isNull(actionRequirementReceiptTypeIndex)) {
                    actionRequirementReceiptType = null;
                } else {
                    // actionRequirementReceiptType and offerReceiptType are separate columns
                    // decoded by the same stringToFulfillmentType converter.
                    actionRequirementReceiptType = OfferDaoImpl.stringToFulfillmentType(dao, cursor.getString(actionRequirementReceiptTypeIndex));
                }
                // Store restrictions and the unlock source are parsed from JSON text, with a NULL
                // column handed to the parser as null.
                StoreRestrictions parseStoreRestrictions = JsonConvertersKt.parseStoreRestrictions(cursor.isNull(storeRestrictionsIndex) ? null : cursor.getString(storeRestrictionsIndex));
                UnlockedFrom parseUnlockedFrom = JsonConvertersKt.parseUnlockedFrom(cursor.isNull(unlockedFromIndex) ? null : cursor.getString(unlockedFromIndex));
                String videoId;
                if (cursor.isNull(videoIdIndex)) {
                    videoId = null;
                } else {
                    videoId = cursor.getString(videoIdIndex);
                }
                BoostTier boostTier;
                if (cursor.isNull(boostTierIndex)) {
                    boostTier = null;
                } else {
                    // The boost tier text is decoded only when present; a NULL column leaves
                    // boostTier null.
                    boostTier = OfferDaoImpl.stringToBoostType(dao, cursor.getString(boostTierIndex));
                }
                Integer redemptionsAllowed;
                if (cursor.isNull(redemptionsAllowedIndex)) {
                    redemptionsAllowed = null;
                } else {
                    redemptionsAllowed = cursor.getInt(redemptionsAllowedIndex);
                }
                Integer redemptionCount;
                if (cursor.isNull(redemptionCountIndex)) {
                    redemptionCount = null;
                } else {
                    redemptionCount = cursor.getInt(redemptionCountIndex);
                }
                Integer pointsAwarded;
                if (cursor.isNull(pointsAwardedIndex)) {
                    pointsAwarded = null;
                } else {
                    pointsAwarded = cursor.getInt(pointsAwardedIndex);
                }
                // completedDate stays raw text, unlike startDay and endDay, which are converted
                // from epoch millis.
                String completedDate;
                if (cursor.isNull(completedDateIndex)) {
                    completedDate = null;
                } else {
                    completedDate = cursor.getString(completedDateIndex);
                }
                ReceiptType offerReceiptType;
                if (cursor.isNull(offerReceiptTypeIndex)) {
                    offerReceiptType = null;
                } else {
                    offerReceiptType = OfferDaoImpl.stringToFulfillmentType(dao, cursor.getString(offerReceiptTypeIndex));
                }
                // Progress entries and stickers are JSON arrays; as elsewhere, NULL text reaches
                // the parser as null.
                List<ActionRequirementProgress> progresses = JsonConvertersKt.parseActionRequirements(cursor.isNull(progressesIndex) ? null : cursor.getString(progressesIndex));
                List<Sticker> stickers = JsonConvertersKt.parseStickers(cursor.isNull(stickersIndex) ? null : cursor.getString(stickersIndex));
                // An embedded object is absent when all of its columns are null
                OfferBenefit offerBenefit;
                if (cursor.isNull(typeIndex) && cursor.isNull(benefitPointsEarnedIndex)
                        && (cursor.isNull(pointsMultiplierIndex) && (cursor.isNull(pointsPerItemIndex)
                        && (cursor.isNull(pointsPerDollarIndex) && cursor.isNull(originalPointsEarnedTextIndex))))) {
                    offerBenefit = null;
                } else {
                    // Once any of the six benefit columns is non-null, the numeric fields are read
                    // as primitives without their own null checks; for example, a row with only
                    // pointsPerDollar = 5 still builds a benefit, with its type from
                    // toEnumOrUnknown(null).
                    BenefitType benefitType = JsonConvertersKt.toEnumOrUnknown(cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex));
                    int benefitPointsEarned = cursor.getInt(benefitPointsEarnedIndex);
                    double pointsMultiplier = cursor.getDouble(pointsMultiplierIndex);
                    int pointsPerItem = cursor.getInt(pointsPerItemIndex);
                    int pointsPerDollar = cursor.getInt(pointsPerDollarIndex);
                    String originalPointsEarnedText = cursor.isNull(originalPointsEarnedTextIndex) ? null : cursor.getString(originalPointsEarnedTextIndex);
                    offerBenefit = new OfferBenefit(benefitType, benefitPointsEarned, pointsMultiplier, pointsPerItem, pointsPerDollar, originalPointsEarnedText);
                }
                OfferProgress offerProgress;
                // Same all-null rule over the nine first_ columns. Once any is set, progress and
                // pointsAwarded are read as primitives while the other seven keep NULL as null, so
                // a row with only first_quantityRemaining = 3 gives a progress whose required,
                // dollar and redemption fields are null.
                if (cursor.isNull(firstProgressIndex) && cursor.isNull(firstCompletedDateIndex)
                        && (cursor.isNull(firstPointsAwardedIndex) && (cursor.isNull(firstQuantityRequiredIndex)
                        && (cursor.isNull(firstQuantityRemainingIndex)
                        && (cursor.isNull(firstDollarAmountRequiredIndex) && (cursor.isNull(firstDollarAmountRemainingIndex)
                        && (cursor.isNull(firstRedemptionsAllowedIndex) && cursor.isNull(firstRedemptionCountIndex)))))))) {
                    offerProgress = null;
                } else {
                    int firstProgress = cursor.getInt(firstProgressIndex);
                    String firstCompletedDate = cursor.isNull(firstCompletedDateIndex) ? null : cursor.getString(firstCompletedDateIndex);
                    int firstPointsAwarded = cursor.getInt(firstPointsAwardedIndex);
                    Integer firstQuantityRequired = cursor.isNull(firstQuantityRequiredIndex) ? null : Integer.valueOf(cursor.getInt(firstQuantityRequiredIndex));
                    Integer firstQuantityRemaining = cursor.isNull(firstQuantityRemainingIndex) ? null : Integer.valueOf(cursor.getInt(firstQuantityRemainingIndex));
                    Double firstDollarAmountRequired = cursor.isNull(firstDollarAmountRequiredIndex) ? null : Double.valueOf(cursor.getDouble(firstDollarAmountRequiredIndex));
                    Double firstDollarAmountRemaining = cursor.isNull(firstDollarAmountRemainingIndex) ? null : Double.valueOf(cursor.getDouble(firstDollarAmountRemainingIndex));
                    Integer firstRedemptionsAllowed = cursor.isNull(firstRedemptionsAllowedIndex) ? null : Integer.valueOf(cursor.getInt(firstRedemptionsAllowedIndex));
                    Integer firstRedemptionCount = cursor.isNull(firstRedemptionCountIndex) ? null : Integer.valueOf(cursor.getInt(firstRedemptionCountIndex));
                    offerProgress = new OfferProgress(firstProgress, firstCompletedDate, firstPointsAwarded, firstQuantityRequired, firstQuantityRemaining,
                            firstDollarAmountRequired, firstDollarAmountRemaining, firstRedemptionsAllowed, firstRedemptionCount);
                }
                OfferUrgencyParams offerUrgencyParams;
                if (cursor.isNull(urgencyDescriptionIndex) && (cursor.isNull(urgencyIconIndex)
                        && (cursor.isNull(urgencyForegroundColorIndex) && cursor.isNull(urgencyBackgroundColorIndex)))) {
                    offerUrgencyParams = null;
                } else {
                    // Once any of the four urgency columns is non-null, description, icon and
                    // foreground color are read directly and only the background color is
                    // null-checked; the icon text goes to stringToLimitType as read.
                    String urgencyDescription = cursor.getString(urgencyDescriptionIndex);
                    UrgencyIcon urgencyIcon = OfferDaoImpl.stringToLimitType(dao, cursor.getString(urgencyIconIndex));
                    String foregroundColor = cursor.getString(urgencyForegroundColorIndex);
                    String backgroundColor;
                    if (cursor.isNull(urgencyBackgroundColorIndex)) {
                        backgroundColor = null;
                    } else {
                        backgroundColor = cursor.getString(urgencyBackgroundColorIndex);
                    }
                    offerUrgencyParams = new OfferUrgencyParams(urgencyDescription, urgencyIcon, foregroundColor, backgroundColor);
                }
                OfferReactionEntity offerReactionEntity;
                if (cursor.isNull(reactionsIndex) && cursor.isNull(usersIndex)) {
                    offerReactionEntity = null;
                } else {
                    // Reactions and users are built as a pair: if either column is non-null, both
                    // are read and handed to their JSON parsers as they stand, and the results
                    // form one OfferReactionEntity.
                    Map<String, OfferReactionDataEntity> reactions = JsonConvertersKt.parseReactionDataMap(cursor.getString(reactionsIndex));
                    List<OfferReactionUserEntity> users = JsonConvertersKt.parseReactionUsers(cursor.getString(usersIndex));
                    offerReactionEntity = new OfferReactionEntity(reactions, users);
                }
                // The embedded objects sit at fixed positions among the plain fields (benefit
                // after isFeatured, progress after offerDescription, urgency after
                // actionRequirementType, reactions after unlockedFrom), so the argument order does
                // not follow the column order above; keep both in step when adding a column.
                offers.add(new Offer(id, image, bannerImage, startDay, endDay, banner, description, preamble, legal, pointsEarned,
                        category, categories, resizableImage, featureLevel, multitransaction, shareable, isFeatured,
                        offerBenefit, relatedBrands, relatedBrandCodes, quantityRequired, centsRequired, offerDescription,
                        offerProgress, clubIds, rank, actionRequirementType, offerUrgencyParams, expirationRank, subHeader,
                        termsAndConditions, storeBadge, actionRequirementReceiptType, parseStoreRestrictions, parseUnlockedFrom,
                        offerReactionEntity, videoId, boostTier, redemptionsAllowed, redemptionCount, pointsAwarded,
                        completedDate, offerReceiptType, progresses, stickers));
            }
        } finally {
            // Runs on success and on failure; the list holds only already-built objects, so it
            // stays usable after the cursor is closed.
            cursor.close();
        }
        return offers;
    }
}
