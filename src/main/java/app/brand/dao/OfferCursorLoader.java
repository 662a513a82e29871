/*
 * Runs a prepared Room query for offers inside a database transaction and maps every row into an
 * Offer, returning them as an ArrayList. call() begins the transaction, opens the cursor, resolves
 * all column indexes by name, then builds each Offer from flat columns plus four optional embedded
 * groups: benefit, progress, urgency and reactions. Values pass through the DAO's enum string
 * helpers and the shared JSON and date converters. Only when every row maps without throwing is
 * the transaction marked successful; afterwards the cursor is closed and then the transaction
 * ended, in that order, on every path.
 */
package app.brand.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.database.migrations.JsonConvertersKt;
import app.db.typeconv.ConvertersKt;
import app.offer.reaction.ReceiptType;
import app.offers6.BenefitType;
import requirements.ActionRequirementType;
import offers.UrgencyIcon;
import app.boost3.BoostTier;
import org.joda.time.DateTime;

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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

public final class OfferCursorLoader implements Callable {
    /**
     * The query whose rows call() maps; call() neither rebinds nor releases it.
     */
    public final RoomSQLiteQuery statement;
    /**
     * Provides the database and the string-to-enum helpers for requirement type, receipt type,
     * boost tier and urgency icon.
     */
    public final OfferDaoImpl offerDao;

    public OfferCursorLoader(OfferDaoImpl offerDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.offerDao = offerDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        OfferDaoImpl offerDaoImpl = this.offerDao;
        RoomDatabase roomDatabase = offerDaoImpl.database;
        // The transaction is opened before the query so the whole read runs as one unit; the outer
        // finally ends it even if the query itself throws.
        roomDatabase.beginTransaction();
        try {
            // The cursor has its own try so it is always closed before the transaction is ended,
            // whether mapping succeeds or fails.
            Cursor cursor = DBUtil.query(roomDatabase, statement, false);
            try {
                // Each index is resolved once by column name; a missing column makes
                // getColumnIndexOrThrow throw, which skips setTransactionSuccessful while the
                // cursor is still closed and the transaction still ended.
                int cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(cursor, "image");
                int cursorIndexOfBannerImage = CursorUtil.getColumnIndexOrThrow(cursor, "bannerImage");
                int cursorIndexOfStartDay = CursorUtil.getColumnIndexOrThrow(cursor, "startDay");
                int cursorIndexOfEndDay = CursorUtil.getColumnIndexOrThrow(cursor, "endDay");
                int cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(cursor, "banner");
                int cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(cursor, "description");
                int cursorIndexOfPreamble = CursorUtil.getColumnIndexOrThrow(cursor, "preamble");
                int cursorIndexOfLegal = CursorUtil.getColumnIndexOrThrow(cursor, "legal");
                int cursorIndexOfPointsEarned = CursorUtil.getColumnIndexOrThrow(cursor, "pointsEarned");
                int cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(cursor, "category");
                int cursorIndexOfCategories = CursorUtil.getColumnIndexOrThrow(cursor, "categories");
                int cursorIndexOfResizableImage = CursorUtil.getColumnIndexOrThrow(cursor, "resizableImage");
                int cursorIndexOfFeatureLevel = CursorUtil.getColumnIndexOrThrow(cursor, "featureLevel");
                int cursorIndexOfMultitransaction = CursorUtil.getColumnIndexOrThrow(cursor, "multitransaction");
                int cursorIndexOfShareable = CursorUtil.getColumnIndexOrThrow(cursor, "shareable");
                int cursorIndexOfIsFeatured = CursorUtil.getColumnIndexOrThrow(cursor, "isFeatured");
                int cursorIndexOfRelatedBrands = CursorUtil.getColumnIndexOrThrow(cursor, "relatedBrands");
                int cursorIndexOfRelatedBrandCodes = CursorUtil.getColumnIndexOrThrow(cursor, "relatedBrandCodes");
                // The requirement's quantity and cents columns carry an actionRequirement prefix
                // in the table that the local names drop.
                int cursorIndexOfQuantityRequired = CursorUtil.getColumnIndexOrThrow(cursor, "actionRequirementQuantityRequired");
                int cursorIndexOfCentsRequired = CursorUtil.getColumnIndexOrThrow(cursor, "actionRequirementCentsRequired");
                int cursorIndexOfOfferDescription = CursorUtil.getColumnIndexOrThrow(cursor, "offerDescription");
                int cursorIndexOfClubIds = CursorUtil.getColumnIndexOrThrow(cursor, "clubIds");
                int cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(cursor, "rank");
                int cursorIndexOfActionRequirementType = CursorUtil.getColumnIndexOrThrow(cursor, "actionRequirementType");
                int cursorIndexOfExpirationRank = CursorUtil.getColumnIndexOrThrow(cursor, "expirationRank");
                int cursorIndexOfSubHeader = CursorUtil.getColumnIndexOrThrow(cursor, "subHeader");
                int cursorIndexOfTermsAndConditions = CursorUtil.getColumnIndexOrThrow(cursor, "termsAndConditions");
                int cursorIndexOfStoreBadge = CursorUtil.getColumnIndexOrThrow(cursor, "storeBadge");
                int cursorIndexOfActionRequirementReceiptType = CursorUtil.getColumnIndexOrThrow(cursor, "actionRequirementReceiptType");
                int cursorIndexOfStoreRestrictions = CursorUtil.getColumnIndexOrThrow(cursor, "storeRestrictions");
                int cursorIndexOfUnlockedFrom = CursorUtil.getColumnIndexOrThrow(cursor, "unlockedFrom");
                int cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(cursor, "videoId");
                int cursorIndexOfBoostTier = CursorUtil.getColumnIndexOrThrow(cursor, "boostTier");
                int cursorIndexOfRedemptionsAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "redemptionsAllowed");
                int cursorIndexOfRedemptionCount = CursorUtil.getColumnIndexOrThrow(cursor, "redemptionCount");
                int cursorIndexOfPointsAwarded = CursorUtil.getColumnIndexOrThrow(cursor, "pointsAwarded");
                int cursorIndexOfCompletedDate = CursorUtil.getColumnIndexOrThrow(cursor, "completedDate");
                int cursorIndexOfOfferReceiptType = CursorUtil.getColumnIndexOrThrow(cursor, "offerReceiptType");
                int cursorIndexOfActionRequirementProgresses = CursorUtil.getColumnIndexOrThrow(cursor, "actionRequirementProgresses");
                int cursorIndexOfStickers = CursorUtil.getColumnIndexOrThrow(cursor, "stickers");
                int cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                // The next six columns belong to the embedded benefit; benefitPointsEarned is
                // separate from the offer's own pointsEarned column.
                int cursorIndexOfBenefitPointsEarned = CursorUtil.getColumnIndexOrThrow(cursor, "benefitPointsEarned");
                int cursorIndexOfPointsMultiplier = CursorUtil.getColumnIndexOrThrow(cursor, "pointsMultiplier");
                int cursorIndexOfPointsPerItem = CursorUtil.getColumnIndexOrThrow(cursor, "pointsPerItem");
                int cursorIndexOfPointsPerDollar = CursorUtil.getColumnIndexOrThrow(cursor, "pointsPerDollar");
                int cursorIndexOfOriginalPointsEarnedText = CursorUtil.getColumnIndexOrThrow(cursor, "originalPointsEarnedText");
                // Columns prefixed first_ hold the embedded progress, those prefixed urgency_ the
                // embedded urgency parameters, and reactions with users the embedded reaction
                // entity.
                int cursorIndexOfFirstProgress = CursorUtil.getColumnIndexOrThrow(cursor, "first_progress");
                int cursorIndexOfFirstCompletedDate = CursorUtil.getColumnIndexOrThrow(cursor, "first_completedDate");
                int cursorIndexOfFirstPointsAwarded = CursorUtil.getColumnIndexOrThrow(cursor, "first_pointsAwarded");
                int cursorIndexOfFirstQuantityRequired = CursorUtil.getColumnIndexOrThrow(cursor, "first_quantityRequired");
                int cursorIndexOfFirstQuantityRemaining = CursorUtil.getColumnIndexOrThrow(cursor, "first_quantityRemaining");
                int cursorIndexOfFirstDollarAmountRequired = CursorUtil.getColumnIndexOrThrow(cursor, "first_dollarAmountRequired");
                int cursorIndexOfFirstDollarAmountRemaining = CursorUtil.getColumnIndexOrThrow(cursor, "first_dollarAmountRemaining");
                int cursorIndexOfFirstRedemptionsAllowed = CursorUtil.getColumnIndexOrThrow(cursor, "first_redemptionsAllowed");
                int cursorIndexOfFirstRedemptionCount = CursorUtil.getColumnIndexOrThrow(cursor, "first_redemptionCount");
                int cursorIndexOfUrgencyDescription = CursorUtil.getColumnIndexOrThrow(cursor, "urgency_description");
                int cursorIndexOfUrgencyIcon = CursorUtil.getColumnIndexOrThrow(cursor, "urgency_icon");
                int cursorIndexOfUrgencyForegroundColor = CursorUtil.getColumnIndexOrThrow(cursor, "urgency_foregroundColor");
                int cursorIndexOfUrgencyBackgroundColor = CursorUtil.getColumnIndexOrThrow(cursor, "urgency_backgroundColor");
                int cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(cursor, "reactions");
                int cursorIndexOfUsers = CursorUtil.getColumnIndexOrThrow(cursor, "users");
                // Presized to the row count; an empty result skips the loop and still commits and
                // returns an empty list.
                ArrayList<Offer> offers = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // id, pointsEarned and expirationRank are the only top-level columns read with
                    // no isNull test.
                    String id = cursor.getString(cursorIndexOfId);
                    String image = cursor.isNull(cursorIndexOfImage) ? null : cursor.getString(cursorIndexOfImage);
                    String bannerImage = cursor.isNull(cursorIndexOfBannerImage) ? null : cursor.getString(cursorIndexOfBannerImage);
                    // Start and end days are stored as epoch milliseconds; a NULL column passes
                    // null to the converter instead of a boxed long.
                    DateTime startDay = ConvertersKt.fromEpochMillis(cursor.isNull(cursorIndexOfStartDay) ? null : Long.valueOf(cursor.getLong(cursorIndexOfStartDay)));
                    DateTime endDay = ConvertersKt.fromEpochMillis(cursor.isNull(cursorIndexOfEndDay) ? null : Long.valueOf(cursor.getLong(cursorIndexOfEndDay)));
                    String banner = cursor.isNull(cursorIndexOfBanner) ? null : cursor.getString(cursorIndexOfBanner);
                    String description = cursor.isNull(cursorIndexOfDescription) ? null : cursor.getString(cursorIndexOfDescription);
                    String preamble = cursor.isNull(cursorIndexOfPreamble) ? null : cursor.getString(cursorIndexOfPreamble);
                    String legal = cursor.isNull(cursorIndexOfLegal) ? null : cursor.getString(cursorIndexOfLegal);
                    int pointsEarned = cursor.getInt(cursorIndexOfPointsEarned);
                    String category = cursor.isNull(cursorIndexOfCategory) ? null : cursor.getString(cursorIndexOfCategory);
                    // categories, relatedBrands and relatedBrandCodes are JSON text columns
                    // decoded by the shared list converter, each getting null for a NULL column.
                    List<String> categories = ConvertersKt.fromJsonList(cursor.isNull(cursorIndexOfCategories) ? null : cursor.getString(cursorIndexOfCategories));
                    String resizableImage = cursor.isNull(cursorIndexOfResizableImage) ? null : cursor.getString(cursorIndexOfResizableImage);
                    Integer featureLevel = cursor.isNull(cursorIndexOfFeatureLevel) ? null : Integer.valueOf(cursor.getInt(cursorIndexOfFeatureLevel));
                    Integer multitransactionValue = cursor.isNull(cursorIndexOfMultitransaction) ? null : Integer.valueOf(cursor.getInt(cursorIndexOfMultitransaction));
                    // Stored as an integer: NULL stays null, 0 becomes false, and any other value
                    // becomes true; shareable and isFeatured below use the same rule.
                    Boolean multitransaction = multitransactionValue == null ? null : Boolean.valueOf(multitransactionValue.intValue() != 0);
                    Integer shareableValue = cursor.isNull(cursorIndexOfShareable) ? null : Integer.valueOf(cursor.getInt(cursorIndexOfShareable));
                    Boolean shareable = shareableValue == null ? null : Boolean.valueOf(shareableValue.intValue() != 0);
                    Integer isFeaturedValue = cursor.isNull(cursorIndexOfIsFeatured) ? null : Integer.valueOf(cursor.getInt(cursorIndexOfIsFeatured));
                    Boolean isFeatured = isFeaturedValue == null ? null : Boolean.valueOf(isFeaturedValue.intValue() != 0);
                    List<String> relatedBrands = ConvertersKt.fromJsonList(cursor.isNull(cursorIndexOfRelatedBrands) ? null : cursor.getString(cursorIndexOfRelatedBrands));
                    List<String> relatedBrandCodes = ConvertersKt.fromJsonList(cursor.isNull(cursorIndexOfRelatedBrandCodes) ? null : cursor.getString(cursorIndexOfRelatedBrandCodes));
                    Integer quantityRequired = cursor.isNull(cursorIndexOfQuantityRequired) ? null : Integer.valueOf(cursor.getInt(cursorIndexOfQuantityRequired));
                    Integer centsRequired = cursor.isNull(cursorIndexOfCentsRequired) ? null : Integer.valueOf(cursor.getInt(cursorIndexOfCentsRequired));
                    String offerDescription = cursor.isNull(cursorIndexOfOfferDescription) ? null : cursor.getString(cursorIndexOfOfferDescription);
                    // clubIds goes through the same JSON set converter that the brand loader uses.
                    Set<String> clubIds = ConvertersKt.fromJsonSet(cursor.isNull(cursorIndexOfClubIds) ? null : cursor.getString(cursorIndexOfClubIds));
                    // rank is the only top-level column read as a Double.
                    Double rank = cursor.isNull(cursorIndexOfRank) ? null : Double.valueOf(cursor.getDouble(cursorIndexOfRank));
                    // Enum-like top-level columns are converted through static DAO helpers that
                    // take the DAO instance; a NULL column never reaches the helper and becomes
                    // null.
                    ActionRequirementType actionRequirementType = cursor.isNull(cursorIndexOfActionRequirementType) ? null : OfferDaoImpl.stringToPointsType(offerDaoImpl, cursor.getString(cursorIndexOfActionRequirementType));
                    int expirationRank = cursor.getInt(cursorIndexOfExpirationRank);
                    String subHeader = cursor.isNull(cursorIndexOfSubHeader) ? null : cursor.getString(cursorIndexOfSubHeader);
                    String termsAndConditions = cursor.isNull(cursorIndexOfTermsAndConditions) ? null : cursor.getString(cursorIndexOfTermsAndConditions);
                    String storeBadge = cursor.isNull(cursorIndexOfStoreBadge) ? null : cursor.getString(cursorIndexOfStoreBadge);
                    // The requirement's receipt type here and the offer's own receipt type at
                    // offerReceiptType go through the same fulfillment helper.
                    ReceiptType actionRequirementReceiptType = cursor.isNull(cursorIndexOfActionRequirementReceiptType) ? null : OfferDaoImpl.stringToFulfillmentType(offerDaoImpl, cursor.getString(cursorIndexOfActionRequirementReceiptType));
                    // Store restrictions, unlock source, requirement progresses and stickers are
                    // JSON text columns parsed by the migration converters, each given null for a
                    // NULL column.
                    StoreRestrictions storeRestrictions = JsonConvertersKt.parseStoreRestrictions(cursor.isNull(cursorIndexOfStoreRestrictions) ? null : cursor.getString(cursorIndexOfStoreRestrictions));
                    UnlockedFrom unlockedFrom = JsonConvertersKt.parseUnlockedFrom(cursor.isNull(cursorIndexOfUnlockedFrom) ? null : cursor.getString(cursorIndexOfUnlockedFrom));
                    String videoId = cursor.isNull(cursorIndexOfVideoId) ? null : cursor.getString(cursorIndexOfVideoId);
                    BoostTier boostTier = cursor.isNull(cursorIndexOfBoostTier) ? null : OfferDaoImpl.stringToBoostType(offerDaoImpl, cursor.getString(cursorIndexOfBoostTier));
                    Integer redemptionsAllowed = cursor.isNull(cursorIndexOfRedemptionsAllowed) ? null : Integer.valueOf(cursor.getInt(cursorIndexOfRedemptionsAllowed));
                    Integer redemptionCount = cursor.isNull(cursorIndexOfRedemptionCount) ? null : Integer.valueOf(cursor.getInt(cursorIndexOfRedemptionCount));
                    Integer pointsAwarded = cursor.isNull(cursorIndexOfPointsAwarded) ? null : Integer.valueOf(cursor.getInt(cursorIndexOfPointsAwarded));
                    String completedDate = cursor.isNull(cursorIndexOfCompletedDate) ? null : cursor.getString(cursorIndexOfCompletedDate);
                    ReceiptType offerReceiptType = cursor.isNull(cursorIndexOfOfferReceiptType) ? null : OfferDaoImpl.stringToFulfillmentType(offerDaoImpl, cursor.getString(cursorIndexOfOfferReceiptType));
                    List<ActionRequirementProgress> actionRequirementProgresses = JsonConvertersKt.parseActionRequirements(cursor.isNull(cursorIndexOfActionRequirementProgresses) ? null : cursor.getString(cursorIndexOfActionRequirementProgresses));
                    List<Sticker> stickers = JsonConvertersKt.parseStickers(cursor.isNull(cursorIndexOfStickers) ? null : cursor.getString(cursorIndexOfStickers));
                    // Embedded objects are null only when all of their columns are null.
                    OfferBenefit benefit;
                    // The benefit is left null only when all six of its columns are NULL; a single
                    // non-NULL column, for example only originalPointsEarnedText, is enough to
                    // build it.
                    if (cursor.isNull(cursorIndexOfType) && cursor.isNull(cursorIndexOfBenefitPointsEarned) && cursor.isNull(cursorIndexOfPointsMultiplier) && cursor.isNull(cursorIndexOfPointsPerItem) && cursor.isNull(cursorIndexOfPointsPerDollar) && cursor.isNull(cursorIndexOfOriginalPointsEarnedText)) {
                        benefit = null;
                    } else {
                        // The type string goes through toEnumOrUnknown, while the numeric fields
                        // are read with getInt and getDouble without isNull tests, so they take
                        // whatever the cursor returns for a NULL column.
                        BenefitType benefitType = JsonConvertersKt.toEnumOrUnknown(cursor.isNull(cursorIndexOfType) ? null : cursor.getString(cursorIndexOfType));
                        int benefitPointsEarned = cursor.getInt(cursorIndexOfBenefitPointsEarned);
                        double pointsMultiplier = cursor.getDouble(cursorIndexOfPointsMultiplier);
                        int pointsPerItem = cursor.getInt(cursorIndexOfPointsPerItem);
                        int pointsPerDollar = cursor.getInt(cursorIndexOfPointsPerDollar);
                        String originalPointsEarnedText = cursor.isNull(cursorIndexOfOriginalPointsEarnedText) ? null : cursor.getString(cursorIndexOfOriginalPointsEarnedText);
                        benefit = new OfferBenefit(benefitType, benefitPointsEarned, pointsMultiplier, pointsPerItem, pointsPerDollar, originalPointsEarnedText);
                    }
                    OfferProgress progress;
                    // Progress follows the same rule over its nine first_ columns: if any holds a
                    // value the object is built, with progress and pointsAwarded read as plain
                    // ints and the rest keeping NULL as null.
                    if (cursor.isNull(cursorIndexOfFirstProgress) && cursor.isNull(cursorIndexOfFirstCompletedDate) && cursor.isNull(cursorIndexOfFirstPointsAwarded) && cursor.isNull(cursorIndexOfFirstQuantityRequired) && cursor.isNull(cursorIndexOfFirstQuantityRemaining) && cursor.isNull(cursorIndexOfFirstDollarAmountRequired) && cursor.isNull(cursorIndexOfFirstDollarAmountRemaining) && cursor.isNull(cursorIndexOfFirstRedemptionsAllowed) && cursor.isNull(cursorIndexOfFirstRedemptionCount)) {
                        progress = null;
                    } else {
                        progress = new OfferProgress(cursor.getInt(cursorIndexOfFirstProgress), cursor.isNull(cursorIndexOfFirstCompletedDate) ? null : cursor.getString(cursorIndexOfFirstCompletedDate), cursor.getInt(cursorIndexOfFirstPointsAwarded), cursor.isNull(cursorIndexOfFirstQuantityRequired) ? null : Integer.valueOf(cursor.getInt(cursorIndexOfFirstQuantityRequired)), cursor.isNull(cursorIndexOfFirstQuantityRemaining) ? null : Integer.valueOf(cursor.getInt(cursorIndexOfFirstQuantityRemaining)), cursor.isNull(cursorIndexOfFirstDollarAmountRequired) ? null : Double.valueOf(cursor.getDouble(cursorIndexOfFirstDollarAmountRequired)), cursor.isNull(cursorIndexOfFirstDollarAmountRemaining) ? null : Double.valueOf(cursor.getDouble(cursorIndexOfFirstDollarAmountRemaining)), cursor.isNull(cursorIndexOfFirstRedemptionsAllowed) ? null : Integer.valueOf(cursor.getInt(cursorIndexOfFirstRedemptionsAllowed)), cursor.isNull(cursorIndexOfFirstRedemptionCount) ? null : Integer.valueOf(cursor.getInt(cursorIndexOfFirstRedemptionCount)));
                    }
                    OfferUrgencyParams offerUrgencyParams;
                    // Urgency is built when any of its four columns is non-NULL; description, icon
                    // and foreground color are read without isNull tests, and only the background
                    // color keeps NULL as null.
                    if (cursor.isNull(cursorIndexOfUrgencyDescription) && cursor.isNull(cursorIndexOfUrgencyIcon) && cursor.isNull(cursorIndexOfUrgencyForegroundColor) && cursor.isNull(cursorIndexOfUrgencyBackgroundColor)) {
                        offerUrgencyParams = null;
                    } else {
                        String urgencyDescription = cursor.getString(cursorIndexOfUrgencyDescription);
                        // Unlike the top-level enum columns, the icon string reaches the DAO
                        // helper without a NULL guard.
                        UrgencyIcon urgencyIcon = OfferDaoImpl.stringToLimitType(offerDaoImpl, cursor.getString(cursorIndexOfUrgencyIcon));
                        String foregroundColor = cursor.getString(cursorIndexOfUrgencyForegroundColor);
                        String backgroundColor = cursor.isNull(cursorIndexOfUrgencyBackgroundColor) ? null : cursor.getString(cursorIndexOfUrgencyBackgroundColor);
                        offerUrgencyParams = new OfferUrgencyParams(urgencyDescription, urgencyIcon, foregroundColor, backgroundColor);
                    }
                    OfferReactionEntity offerReactionEntity;
                    // The reaction entity needs either reactions or users to be non-NULL; both
                    // strings then go straight to their JSON parsers with no per-column null
                    // check.
                    if (cursor.isNull(cursorIndexOfReactions) && cursor.isNull(cursorIndexOfUsers)) {
                        offerReactionEntity = null;
                    } else {
                        Map<String, OfferReactionDataEntity> reactions = JsonConvertersKt.parseReactionDataMap(cursor.getString(cursorIndexOfReactions));
                        List<OfferReactionUserEntity> users = JsonConvertersKt.parseReactionUsers(cursor.getString(cursorIndexOfUsers));
                        offerReactionEntity = new OfferReactionEntity(reactions, users);
                    }
                    // All 45 arguments are positional and do not follow column order, benefit and
                    // progress sitting mid-list, so this order must match the Offer constructor
                    // exactly.
                    offers.add(new Offer(id, image, bannerImage, startDay, endDay, banner, description, preamble, legal, pointsEarned, category, categories, resizableImage, featureLevel, multitransaction, shareable, isFeatured, benefit, relatedBrands, relatedBrandCodes, quantityRequired, centsRequired, offerDescription, progress, clubIds, rank, actionRequirementType, offerUrgencyParams, expirationRank, subHeader, termsAndConditions, storeBadge, actionRequirementReceiptType, storeRestrictions, unlockedFrom, offerReactionEntity, videoId, boostTier, redemptionsAllowed, redemptionCount, pointsAwarded, completedDate, offerReceiptType, actionRequirementProgresses, stickers));
                }
                // Reached only after every row has mapped; any exception above skips it, so
                // endTransaction then ends the transaction without marking it successful.
                roomDatabase.setTransactionSuccessful();
                // Returning here still runs both finally blocks: the cursor closes first, then the
                // transaction ends.
                return offers;
            } finally {
                cursor.close();
            }
        } finally {
            roomDatabase.endTransaction();
        }
    }

    // The query is released once this callable is collected, so it can run more than once.
    @Override
    public final void finalize() {
        statement.release();
    }
}
