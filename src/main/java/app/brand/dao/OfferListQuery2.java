/*
 * Runs a Room query inside a database transaction and turns each row of the result into an Offer,
 * giving back the whole list. The constructor stores the DAO and the prepared query, and call()
 * does the work: it opens a transaction, runs the query, finds each needed column by name and then
 * reads every row. Plain columns are read straight from the cursor, text columns holding JSON are
 * parsed by converter helpers, and enum-like text is mapped through static helpers on
 * OfferDaoImpl. Four groups of columns (benefit, first progress, urgency, reactions) are each
 * turned into one nested object, or null when every column in the group is NULL.
 */
package app.brand.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * A Callable that can be handed to whatever runs the query, for example an executor or a coroutine
 * wrapper; each call() runs the query again on the same RoomSQLiteQuery.
 */
public final class OfferListQuery2 implements Callable {
    /**
     * Supplies the database and the instance passed to OfferDaoImpl's static string-to-enum
     * helpers.
     */
    public final OfferDaoImpl dao;
    /**
     * The prepared statement with its arguments; it is released back to Room in finalize(), so it
     * must not be used once this object has been collected.
     */
    public final androidx.room.RoomSQLiteQuery query;

    public OfferListQuery2(OfferDaoImpl dao, androidx.room.RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        // The DAO is read once into a local, and that same reference is passed to every converter
        // helper in the row loop.
        OfferDaoImpl dao = this.dao;
        androidx.room.RoomDatabase database = dao.database;
        // The read runs inside a transaction so the rows come from one consistent snapshot; the
        // transaction is ended in the outer finally whatever happens.
        database.beginTransaction();
        try {
            Cursor cursor = androidx.room.util.DBUtil.query(database, this.query, false);
            try {
                // Column indices are looked up once by name before the loop rather than per row;
                // getColumnIndexOrThrow fails at once if the query result lacks any of these
                // columns, before any row is read.
                int idColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int imageColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "image");
                int bannerImageColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bannerImage");
                int startDayColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "startDay");
                int endDayColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "endDay");
                int bannerColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "banner");
                int descriptionColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
                int preambleColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "preamble");
                int legalColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "legal");
                int pointsEarnedColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pointsEarned");
                int categoryColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category");
                int categoriesColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categories");
                int resizableImageColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "resizableImage");
                int featureLevelColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "featureLevel");
                int multitransactionColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "multitransaction");
                int shareableColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shareable");
                int isFeaturedColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isFeatured");
                int relatedBrandsColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "relatedBrands");
                int relatedBrandCodesColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "relatedBrandCodes");
                int quantityRequiredColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "actionRequirementQuantityRequired");
                int centsRequiredColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "actionRequirementCentsRequired");
                int offerDescriptionColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "offerDescription");
                int clubIdsColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "clubIds");
                int rankColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "rank");
                int actionRequirementTypeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "actionRequirementType");
                int expirationRankColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "expirationRank");
                int subHeaderColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subHeader");
                int termsAndConditionsColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "termsAndConditions");
                int storeBadgeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "storeBadge");
                int actionReceiptTypeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "actionRequirementReceiptType");
                int storeRestrictionsColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "storeRestrictions");
                int unlockedFromColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "unlockedFrom");
                int videoIdColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "videoId");
                int boostTierColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "boostTier");
                int redemptionsAllowedColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "redemptionsAllowed");
                int redemptionCountColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "redemptionCount");
                int pointsAwardedColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pointsAwarded");
                int completedDateColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "completedDate");
                int offerReceiptTypeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "offerReceiptType");
                int progressesColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "actionRequirementProgresses");
                int stickersColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "stickers");
                // The benefit group's columns carry no prefix ("type", "benefitPointsEarned",
                // ...), while the progress and urgency groups below use the "first_" and
                // "urgency_" prefixes.
                int benefitTypeColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int benefitPointsEarnedColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "benefitPointsEarned");
                int pointsMultiplierColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pointsMultiplier");
                int pointsPerItemColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pointsPerItem");
                int pointsPerDollarColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pointsPerDollar");
                int originalPointsTextColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "originalPointsEarnedText");
                int firstProgressColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "first_progress");
                int firstCompletedDateColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "first_completedDate");
                int firstPointsAwardedColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "first_pointsAwarded");
                int firstQuantityRequiredColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "first_quantityRequired");
                int firstQuantityRemainingColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "first_quantityRemaining");
                int firstDollarRequiredColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "first_dollarAmountRequired");
                int firstDollarRemainingColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "first_dollarAmountRemaining");
                int firstRedemptionsAllowedColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "first_redemptionsAllowed");
                int firstRedemptionCountColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "first_redemptionCount");
                int urgencyDescriptionColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "urgency_description");
                int urgencyIconColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "urgency_icon");
                int urgencyForegroundColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "urgency_foregroundColor");
                int urgencyBackgroundColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "urgency_backgroundColor");
                int reactionsColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "reactions");
                int usersColumn = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "users");
                // The list is presized to the row count, so one Offer is added per row in cursor
                // order.
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String id = cursor.getString(idColumn);
                    String image = cursor.isNull(imageColumn) ? null : cursor.getString(imageColumn);
                    String bannerImage = cursor.isNull(bannerImageColumn) ? null : cursor.getString(bannerImageColumn);
                    // Dates are stored as epoch milliseconds in an INTEGER column; a NULL cell
                    // passes null to the converter instead of 0, so a missing date stays distinct
                    // from the epoch.
                    org.joda.time.DateTime startDay = ConvertersKt.fromEpochMillis(cursor.isNull(startDayColumn) ? null : Long.valueOf(cursor.getLong(startDayColumn)));
                    org.joda.time.DateTime endDay = ConvertersKt.fromEpochMillis(cursor.isNull(endDayColumn) ? null : Long.valueOf(cursor.getLong(endDayColumn)));
                    String banner = cursor.isNull(bannerColumn) ? null : cursor.getString(bannerColumn);
                    String description = cursor.isNull(descriptionColumn) ? null : cursor.getString(descriptionColumn);
                    String preamble = cursor.isNull(preambleColumn) ? null : cursor.getString(preambleColumn);
                    String legal = cursor.isNull(legalColumn) ? null : cursor.getString(legalColumn);
                    // pointsEarned and expirationRank are read as primitive ints with no NULL
                    // check, unlike the nullable Integer columns around them.
                    int pointsEarned = cursor.getInt(pointsEarnedColumn);
                    String category = cursor.isNull(categoryColumn) ? null : cursor.getString(categoryColumn);
                    // categories, relatedBrands, relatedBrandCodes and clubIds are stored as JSON
                    // text; the converter is handed null for a NULL cell, so it decides what an
                    // absent list becomes.
                    List<String> categories = ConvertersKt.fromJsonList(cursor.isNull(categoriesColumn) ? null : cursor.getString(categoriesColumn));
                    String resizableImage = cursor.isNull(resizableImageColumn) ? null : cursor.getString(resizableImageColumn);
                    Integer featureLevel = cursor.isNull(featureLevelColumn) ? null : Integer.valueOf(cursor.getInt(featureLevelColumn));
                    Integer multitransactionValue = cursor.isNull(multitransactionColumn) ? null : Integer.valueOf(cursor.getInt(multitransactionColumn));
                    // SQLite has no boolean type, so flags are stored as integers and any nonzero
                    // value counts as true: 1 or 2 gives TRUE, 0 gives FALSE, NULL keeps the flag
                    // null rather than false.
                    Boolean multitransaction = multitransactionValue == null ? null : Boolean.valueOf(multitransactionValue.intValue() != 0);
                    Integer shareableValue = cursor.isNull(shareableColumn) ? null : Integer.valueOf(cursor.getInt(shareableColumn));
                    Boolean shareable = shareableValue == null ? null : Boolean.valueOf(shareableValue.intValue() != 0);
                    Integer isFeaturedValue = cursor.isNull(isFeaturedColumn) ? null : Integer.valueOf(cursor.getInt(isFeaturedColumn));
                    Boolean isFeatured = isFeaturedValue == null ? null : Boolean.valueOf(isFeaturedValue.intValue() != 0);
                    List<String> relatedBrands = ConvertersKt.fromJsonList(cursor.isNull(relatedBrandsColumn) ? null : cursor.getString(relatedBrandsColumn));
                    List<String> relatedBrandCodes = ConvertersKt.fromJsonList(cursor.isNull(relatedBrandCodesColumn) ? null : cursor.getString(relatedBrandCodesColumn));
                    Integer quantityRequired = cursor.isNull(quantityRequiredColumn) ? null : Integer.valueOf(cursor.getInt(quantityRequiredColumn));
                    Integer centsRequired = cursor.isNull(centsRequiredColumn) ? null : Integer.valueOf(cursor.getInt(centsRequiredColumn));
                    String offerDescription = cursor.isNull(offerDescriptionColumn) ? null : cursor.getString(offerDescriptionColumn);
                    Set<String> clubIds = ConvertersKt.fromJsonSet(cursor.isNull(clubIdsColumn) ? null : cursor.getString(clubIdsColumn));
                    Double rank = cursor.isNull(rankColumn) ? null : Double.valueOf(cursor.getDouble(rankColumn));
                    // Enum-like columns (requirement type, both receipt types, boost tier) are
                    // mapped from their stored text by OfferDaoImpl helpers; the helper is called
                    // only for non-NULL cells, so a NULL column yields a null field without
                    // calling it.
                    ActionRequirementType actionRequirementType = cursor.isNull(actionRequirementTypeColumn) ? null : OfferDaoImpl.stringToPointsType(dao, cursor.getString(actionRequirementTypeColumn));
                    int expirationRank = cursor.getInt(expirationRankColumn);
                    String subHeader = cursor.isNull(subHeaderColumn) ? null : cursor.getString(subHeaderColumn);
                    String termsAndConditions = cursor.isNull(termsAndConditionsColumn) ? null : cursor.getString(termsAndConditionsColumn);
                    String storeBadge = cursor.isNull(storeBadgeColumn) ? null : cursor.getString(storeBadgeColumn);
                    ReceiptType actionReceiptType = cursor.isNull(actionReceiptTypeColumn) ? null : OfferDaoImpl.stringToFulfillmentType(dao, cursor.getString(actionReceiptTypeColumn));
                    // storeRestrictions, unlockedFrom, the requirement progresses and the stickers
                    // are JSON blobs parsed into model objects.
                    StoreRestrictions storeRestrictions = JsonConvertersKt.parseStoreRestrictions(cursor.isNull(storeRestrictionsColumn) ? null : cursor.getString(storeRestrictionsColumn));
                    UnlockedFrom unlockedFrom = JsonConvertersKt.parseUnlockedFrom(cursor.isNull(unlockedFromColumn) ? null : cursor.getString(unlockedFromColumn));
                    String videoId = cursor.isNull(videoIdColumn) ? null : cursor.getString(videoIdColumn);
                    BoostTier boostTier = cursor.isNull(boostTierColumn) ? null : OfferDaoImpl.stringToBoostType(dao, cursor.getString(boostTierColumn));
                    Integer redemptionsAllowed = cursor.isNull(redemptionsAllowedColumn) ? null : Integer.valueOf(cursor.getInt(redemptionsAllowedColumn));
                    Integer redemptionCount = cursor.isNull(redemptionCountColumn) ? null : Integer.valueOf(cursor.getInt(redemptionCountColumn));
                    Integer pointsAwarded = cursor.isNull(pointsAwardedColumn) ? null : Integer.valueOf(cursor.getInt(pointsAwardedColumn));
                    String completedDate = cursor.isNull(completedDateColumn) ? null : cursor.getString(completedDateColumn);
                    ReceiptType offerReceiptType = cursor.isNull(offerReceiptTypeColumn) ? null : OfferDaoImpl.stringToFulfillmentType(dao, cursor.getString(offerReceiptTypeColumn));
                    List<ActionRequirementProgress> progresses = JsonConvertersKt.parseActionRequirements(cursor.isNull(progressesColumn) ? null : cursor.getString(progressesColumn));
                    List<Sticker> stickers = JsonConvertersKt.parseStickers(cursor.isNull(stickersColumn) ? null : cursor.getString(stickersColumn));
                    // An embedded object is null only when all of its columns are null
                    OfferBenefit offerBenefit;
                    // The benefit object is built whenever at least one of its six columns is
                    // non-NULL; for example a row with only pointsMultiplier set still gets an
                    // OfferBenefit, with the other fields read from their NULL cells.
                    if (cursor.isNull(benefitTypeColumn) && cursor.isNull(benefitPointsEarnedColumn) && cursor.isNull(pointsMultiplierColumn)
                            && cursor.isNull(pointsPerItemColumn) && cursor.isNull(pointsPerDollarColumn) && cursor.isNull(originalPointsTextColumn)) {
                        offerBenefit = null;
                    } else {
                        // The benefit type text goes through toEnumOrUnknown, and the numeric
                        // benefit fields are read as primitives without NULL checks.
                        BenefitType benefitType = JsonConvertersKt.toEnumOrUnknown(cursor.isNull(benefitTypeColumn) ? null : cursor.getString(benefitTypeColumn));
                        int benefitPointsEarned = cursor.getInt(benefitPointsEarnedColumn);
                        double pointsMultiplier = cursor.getDouble(pointsMultiplierColumn);
                        int pointsPerItem = cursor.getInt(pointsPerItemColumn);
                        int pointsPerDollar = cursor.getInt(pointsPerDollarColumn);
                        String originalPointsText = cursor.isNull(originalPointsTextColumn) ? null : cursor.getString(originalPointsTextColumn);
                        offerBenefit = new OfferBenefit(benefitType, benefitPointsEarned, pointsMultiplier, pointsPerItem, pointsPerDollar, originalPointsText);
                    }
                    // The progress group spans nine "first_" columns; only when all nine are NULL
                    // is offerProgress left null.
                    OfferProgress offerProgress;
                    if (cursor.isNull(firstProgressColumn) && cursor.isNull(firstCompletedDateColumn) && cursor.isNull(firstPointsAwardedColumn)
                            && cursor.isNull(firstQuantityRequiredColumn) && cursor.isNull(firstQuantityRemainingColumn)
                            && cursor.isNull(firstDollarRequiredColumn) && cursor.isNull(firstDollarRemainingColumn)
                            && cursor.isNull(firstRedemptionsAllowedColumn) && cursor.isNull(firstRedemptionCountColumn)) {
                        offerProgress = null;
                    } else {
                        // Arguments are passed positionally in the order the OfferProgress
                        // constructor takes them: progress and points awarded as ints, the date as
                        // text, the quantity, dollar and redemption fields as nullable wrappers.
                        offerProgress = new OfferProgress(
                                cursor.getInt(firstProgressColumn),
                                cursor.isNull(firstCompletedDateColumn) ? null : cursor.getString(firstCompletedDateColumn),
                                cursor.getInt(firstPointsAwardedColumn),
                                cursor.isNull(firstQuantityRequiredColumn) ? null : Integer.valueOf(cursor.getInt(firstQuantityRequiredColumn)),
                                cursor.isNull(firstQuantityRemainingColumn) ? null : Integer.valueOf(cursor.getInt(firstQuantityRemainingColumn)),
                                cursor.isNull(firstDollarRequiredColumn) ? null : Double.valueOf(cursor.getDouble(firstDollarRequiredColumn)),
                                cursor.isNull(firstDollarRemainingColumn) ? null : Double.valueOf(cursor.getDouble(firstDollarRemainingColumn)),
                                cursor.isNull(firstRedemptionsAllowedColumn) ? null : Integer.valueOf(cursor.getInt(firstRedemptionsAllowedColumn)),
                                cursor.isNull(firstRedemptionCountColumn) ? null : Integer.valueOf(cursor.getInt(firstRedemptionCountColumn)));
                    }
                    // The urgency group has four columns; once any is non-NULL, description, icon
                    // and foreground are read directly, and only the background colour is checked
                    // for NULL.
                    OfferUrgencyParams offerUrgencyParams;
                    if (cursor.isNull(urgencyDescriptionColumn) && cursor.isNull(urgencyIconColumn)
                            && cursor.isNull(urgencyForegroundColumn) && cursor.isNull(urgencyBackgroundColumn)) {
                        offerUrgencyParams = null;
                    } else {
                        String urgencyDescription = cursor.getString(urgencyDescriptionColumn);
                        // The stored icon text is mapped to an UrgencyIcon through the DAO helper.
                        UrgencyIcon urgencyIcon = OfferDaoImpl.stringToLimitType(dao, cursor.getString(urgencyIconColumn));
                        String foregroundColor = cursor.getString(urgencyForegroundColumn);
                        String backgroundColor = cursor.isNull(urgencyBackgroundColumn) ? null : cursor.getString(urgencyBackgroundColumn);
                        offerUrgencyParams = new OfferUrgencyParams(urgencyDescription, urgencyIcon, foregroundColor, backgroundColor);
                    }
                    // Reactions are made of two JSON columns, a map of reaction data and a list of
                    // users; the entity is null only when both are NULL.
                    OfferReactionEntity offerReactionEntity;
                    if (cursor.isNull(reactionsColumn) && cursor.isNull(usersColumn)) {
                        offerReactionEntity = null;
                    } else {
                        Map<String, OfferReactionDataEntity> reactionData = JsonConvertersKt.parseReactionDataMap(cursor.getString(reactionsColumn));
                        List<OfferReactionUserEntity> reactionUsers = JsonConvertersKt.parseReactionUsers(cursor.getString(usersColumn));
                        offerReactionEntity = new OfferReactionEntity(reactionData, reactionUsers);
                    }
                    // The Offer constructor is positional, so this argument order must match its
                    // parameter list exactly; a swap between fields of the same type would compile
                    // and quietly put data in the wrong field.
                    arrayList.add(new Offer(id, image, bannerImage, startDay, endDay, banner, description, preamble, legal, pointsEarned,
                            category, categories, resizableImage, featureLevel, multitransaction, shareable, isFeatured, offerBenefit,
                            relatedBrands, relatedBrandCodes, quantityRequired, centsRequired, offerDescription, offerProgress, clubIds,
                            rank, actionRequirementType, offerUrgencyParams, expirationRank, subHeader, termsAndConditions, storeBadge,
                            actionReceiptType, storeRestrictions, unlockedFrom, offerReactionEntity, videoId, boostTier,
                            redemptionsAllowed, redemptionCount, pointsAwarded, completedDate, offerReceiptType, progresses, stickers));
                }
                // The transaction is marked successful only after every row has been read; if
                // anything above throws, this line is skipped and endTransaction rolls the
                // transaction back.
                database.setTransactionSuccessful();
                return arrayList;
            } finally {
                // The inner finally closes the cursor before the outer finally ends the
                // transaction, so the cursor is never left open past it.
                cursor.close();
            }
        } finally {
            // Runs on every path, including exceptions; it commits only if
            // setTransactionSuccessful was reached.
            database.endTransaction();
        }
    }

    /**
     * Returns the RoomSQLiteQuery to Room's shared pool when this Callable is collected, so a
     * query object is not lost from the pool.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }
}
