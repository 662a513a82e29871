/*
 * Runs a prepared Room query against the database held by an OfferDaoImpl and turns every result
 * row into an Offer, returning them all in one ArrayList. call() first resolves each column index
 * by name, then walks the cursor once. It reads flat columns directly, passes enum-like strings
 * through OfferDaoImpl converters and hands JSON text to the ConvertersKt and JsonConvertersKt
 * parsers. Four groups of columns are folded into nested objects: benefit, first progress, urgency
 * and reactions. The cursor is closed at the end of every call, but the query object is released
 * only when this loader is finalized, so call() can run the same query more than once.
 */
package app.brand.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import app.boost3.BoostTier;
import app.db.typeconv.ConvertersKt;
import app.database.migrations.JsonConvertersKt;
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
 * call() is declared to return Object because the Callable has no type argument, so callers that
 * want the list of Offer must cast the result.
 */
public final class OfferListLoader implements Callable {
    /**
     * Prepared query together with its bound arguments; this loader owns it and returns it to
     * Room's pool in finalize(), not after each call.
     */
    public final androidx.room.RoomSQLiteQuery query;
    /**
     * Supplies the RoomDatabase the query runs on and the string-to-enum converters used for
     * several columns; those converters are static methods that take this instance as their first
     * argument.
     */
    public final OfferDaoImpl dao;

    public OfferListLoader(OfferDaoImpl offerDaoImpl, androidx.room.RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = offerDaoImpl;
        this.query = roomSQLiteQuery;
    }

    /**
     * Releases the query only when the garbage collector finalizes this loader, so until then the
     * query stays bound and later call() invocations can reuse it.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }

    /**
     * Reads all rows in one pass and builds one Offer per row. A missing column makes
     * getColumnIndexOrThrow throw before any row is read, and any exception from a parser or
     * constructor propagates. In both cases the finally block still closes the cursor.
     */
    @Override
    @NonNull
    public final Object call() throws Exception {
        OfferDaoImpl dao = this.dao;
        // The returned cursor belongs to this method, which must close it; the query is run on the
        // dao's database field.
        Cursor cursor = androidx.room.util.DBUtil.query(dao.database, this.query, false);
        try {
            // Every index is looked up by column name once, ahead of the loop, so the query's
            // SELECT must produce each of these names, including the aliased ones such as type,
            // users and the first_ and urgency_ prefixed columns. The positions of the columns
            // themselves do not matter.
            int indexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int indexOfImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "image");
            int indexOfBannerImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "bannerImage");
            int indexOfStartDay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "startDay");
            int indexOfEndDay = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "endDay");
            int indexOfBanner = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "banner");
            int indexOfDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int indexOfPreamble = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "preamble");
            int indexOfLegal = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "legal");
            int indexOfPointsEarned = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pointsEarned");
            int indexOfCategory = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "category");
            int indexOfCategories = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "categories");
            int indexOfResizableImage = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "resizableImage");
            int indexOfFeatureLevel = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "featureLevel");
            int indexOfMultitransaction = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "multitransaction");
            int indexOfShareable = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "shareable");
            int indexOfIsFeatured = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "isFeatured");
            int indexOfRelatedBrands = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "relatedBrands");
            int indexOfRelatedBrandCodes = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "relatedBrandCodes");
            int indexOfQuantityRequired = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "actionRequirementQuantityRequired");
            int indexOfCentsRequired = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "actionRequirementCentsRequired");
            int indexOfOfferDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "offerDescription");
            int indexOfClubIds = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "clubIds");
            int indexOfRank = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "rank");
            int indexOfActionRequirementType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "actionRequirementType");
            int indexOfExpirationRank = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "expirationRank");
            int indexOfSubHeader = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "subHeader");
            int indexOfTermsAndConditions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "termsAndConditions");
            int indexOfStoreBadge = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "storeBadge");
            int indexOfActionRequirementReceiptType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "actionRequirementReceiptType");
            int indexOfStoreRestrictions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "storeRestrictions");
            int indexOfUnlockedFrom = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "unlockedFrom");
            int indexOfVideoId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "videoId");
            int indexOfBoostTier = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "boostTier");
            int indexOfRedemptionsAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "redemptionsAllowed");
            int indexOfRedemptionCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "redemptionCount");
            int indexOfPointsAwarded = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pointsAwarded");
            int indexOfCompletedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "completedDate");
            int indexOfOfferReceiptType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "offerReceiptType");
            int indexOfProgresses = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "actionRequirementProgresses");
            int indexOfStickers = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "stickers");
            // The benefit's type comes from a column named plain type, while the other benefit
            // columns carry their own names, such as benefitPointsEarned and pointsMultiplier.
            int indexOfBenefitType = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int indexOfBenefitPointsEarned = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "benefitPointsEarned");
            int indexOfPointsMultiplier = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pointsMultiplier");
            int indexOfPointsPerItem = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pointsPerItem");
            int indexOfPointsPerDollar = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "pointsPerDollar");
            int indexOfOriginalPointsEarnedText = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "originalPointsEarnedText");
            // The nine columns prefixed first_ feed the single nested OfferProgress built inside
            // the loop.
            int indexOfFirstProgress = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "first_progress");
            int indexOfFirstCompletedDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "first_completedDate");
            int indexOfFirstPointsAwarded = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "first_pointsAwarded");
            int indexOfFirstQuantityRequired = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "first_quantityRequired");
            int indexOfFirstQuantityRemaining = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "first_quantityRemaining");
            int indexOfFirstDollarAmountRequired = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "first_dollarAmountRequired");
            int indexOfFirstDollarAmountRemaining = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "first_dollarAmountRemaining");
            int indexOfFirstRedemptionsAllowed = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "first_redemptionsAllowed");
            int indexOfFirstRedemptionCount = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "first_redemptionCount");
            // The four urgency_ columns feed OfferUrgencyParams.
            int indexOfUrgencyDescription = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "urgency_description");
            int indexOfUrgencyIcon = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "urgency_icon");
            int indexOfUrgencyForegroundColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "urgency_foregroundColor");
            int indexOfUrgencyBackgroundColor = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "urgency_backgroundColor");
            // The reactions and users columns together form one OfferReactionEntity.
            int indexOfReactions = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "reactions");
            int indexOfReactionUsers = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "users");
            // Sizing the list to the cursor's row count up front means it never has to grow while
            // rows are added.
            ArrayList<Offer> offers = new ArrayList<>(cursor.getCount());
            // The cursor starts before its first row, so a result with no rows skips the loop
            // entirely and an empty list is returned.
            while (cursor.moveToNext()) {
                // Unlike most text columns, id is read without an isNull test; the others map SQL
                // NULL to Java null through isNull first.
                String id = cursor.getString(indexOfId);
                String image = cursor.isNull(indexOfImage) ? null : cursor.getString(indexOfImage);
                String bannerImage = cursor.isNull(indexOfBannerImage) ? null : cursor.getString(indexOfBannerImage);
                // Dates are stored as epoch-millisecond longs. A NULL column reaches
                // fromEpochMillis as a null Long rather than as 0.
                org.joda.time.DateTime startDay = ConvertersKt.fromEpochMillis(cursor.isNull(indexOfStartDay) ? null : Long.valueOf(cursor.getLong(indexOfStartDay)));
                org.joda.time.DateTime endDay = ConvertersKt.fromEpochMillis(cursor.isNull(indexOfEndDay) ? null : Long.valueOf(cursor.getLong(indexOfEndDay)));
                String banner = cursor.isNull(indexOfBanner) ? null : cursor.getString(indexOfBanner);
                String description = cursor.isNull(indexOfDescription) ? null : cursor.getString(indexOfDescription);
                String preamble = cursor.isNull(indexOfPreamble) ? null : cursor.getString(indexOfPreamble);
                String legal = cursor.isNull(indexOfLegal) ? null : cursor.getString(indexOfLegal);
                // pointsEarned, and expirationRank below, are read as primitive ints with no
                // isNull test, so the Offer always receives a number for them.
                int pointsEarned = cursor.getInt(indexOfPointsEarned);
                String category = cursor.isNull(indexOfCategory) ? null : cursor.getString(indexOfCategory);
                List<String> categories = ConvertersKt.fromJsonList(cursor.isNull(indexOfCategories) ? null : cursor.getString(indexOfCategories));
                String resizableImage = cursor.isNull(indexOfResizableImage) ? null : cursor.getString(indexOfResizableImage);
                Integer featureLevel = cursor.isNull(indexOfFeatureLevel) ? null : Integer.valueOf(cursor.getInt(indexOfFeatureLevel));
                Integer multitransactionValue = cursor.isNull(indexOfMultitransaction) ? null : Integer.valueOf(cursor.getInt(indexOfMultitransaction));
                // SQLite has no boolean type, so flags are stored as integers: any nonzero value
                // becomes TRUE, 0 becomes FALSE and NULL stays null. For example, a stored 1 gives
                // TRUE, and so does a stored 2.
                Boolean multitransaction = multitransactionValue == null ? null : Boolean.valueOf(multitransactionValue.intValue() != 0);
                Integer shareableValue = cursor.isNull(indexOfShareable) ? null : Integer.valueOf(cursor.getInt(indexOfShareable));
                Boolean shareable = shareableValue == null ? null : Boolean.valueOf(shareableValue.intValue() != 0);
                Integer isFeaturedValue = cursor.isNull(indexOfIsFeatured) ? null : Integer.valueOf(cursor.getInt(indexOfIsFeatured));
                Boolean isFeatured = isFeaturedValue == null ? null : Boolean.valueOf(isFeaturedValue.intValue() != 0);
                List<String> relatedBrands = ConvertersKt.fromJsonList(cursor.isNull(indexOfRelatedBrands) ? null : cursor.getString(indexOfRelatedBrands));
                List<String> relatedBrandCodes = ConvertersKt.fromJsonList(cursor.isNull(indexOfRelatedBrandCodes) ? null : cursor.getString(indexOfRelatedBrandCodes));
                Integer quantityRequired = cursor.isNull(indexOfQuantityRequired) ? null : Integer.valueOf(cursor.getInt(indexOfQuantityRequired));
                Integer centsRequired = cursor.isNull(indexOfCentsRequired) ? null : Integer.valueOf(cursor.getInt(indexOfCentsRequired));
                String offerDescription = cursor.isNull(indexOfOfferDescription) ? null : cursor.getString(indexOfOfferDescription);
                Set<String> clubIds = ConvertersKt.fromJsonSet(cursor.isNull(indexOfClubIds) ? null : cursor.getString(indexOfClubIds));
                Double rank = cursor.isNull(indexOfRank) ? null : Double.valueOf(cursor.getDouble(indexOfRank));
                // Enum-like columns are converted only when they are non-null, so the converter is
                // never called with null and a NULL column yields a null field.
                ActionRequirementType actionRequirementType = cursor.isNull(indexOfActionRequirementType) ? null : OfferDaoImpl.stringToPointsType(dao, cursor.getString(indexOfActionRequirementType));
                int expirationRank = cursor.getInt(indexOfExpirationRank);
                String subHeader = cursor.isNull(indexOfSubHeader) ? null : cursor.getString(indexOfSubHeader);
                String termsAndConditions = cursor.isNull(indexOfTermsAndConditions) ? null : cursor.getString(indexOfTermsAndConditions);
                String storeBadge = cursor.isNull(indexOfStoreBadge) ? null : cursor.getString(indexOfStoreBadge);
                ReceiptType actionRequirementReceiptType = cursor.isNull(indexOfActionRequirementReceiptType) ? null : OfferDaoImpl.stringToFulfillmentType(dao, cursor.getString(indexOfActionRequirementReceiptType));
                // JSON-text columns are passed to their parser even when NULL, as a null string,
                // so the null handling for these fields lies in the parser rather than in this
                // loop.
                StoreRestrictions storeRestrictions = JsonConvertersKt.parseStoreRestrictions(cursor.isNull(indexOfStoreRestrictions) ? null : cursor.getString(indexOfStoreRestrictions));
                UnlockedFrom unlockedFrom = JsonConvertersKt.parseUnlockedFrom(cursor.isNull(indexOfUnlockedFrom) ? null : cursor.getString(indexOfUnlockedFrom));
                String videoId = cursor.isNull(indexOfVideoId) ? null : cursor.getString(indexOfVideoId);
                BoostTier boostTier = cursor.isNull(indexOfBoostTier) ? null : OfferDaoImpl.stringToBoostType(dao, cursor.getString(indexOfBoostTier));
                Integer redemptionsAllowed = cursor.isNull(indexOfRedemptionsAllowed) ? null : Integer.valueOf(cursor.getInt(indexOfRedemptionsAllowed));
                Integer redemptionCount = cursor.isNull(indexOfRedemptionCount) ? null : Integer.valueOf(cursor.getInt(indexOfRedemptionCount));
                Integer pointsAwarded = cursor.isNull(indexOfPointsAwarded) ? null : Integer.valueOf(cursor.getInt(indexOfPointsAwarded));
                String completedDate = cursor.isNull(indexOfCompletedDate) ? null : cursor.getString(indexOfCompletedDate);
                ReceiptType offerReceiptType = cursor.isNull(indexOfOfferReceiptType) ? null : OfferDaoImpl.stringToFulfillmentType(dao, cursor.getString(indexOfOfferReceiptType));
                // Action requirement progresses and stickers are each stored as JSON text in a
                // single column and parsed again for every row.
                List<ActionRequirementProgress> progresses = JsonConvertersKt.parseActionRequirements(cursor.isNull(indexOfProgresses) ? null : cursor.getString(indexOfProgresses));
                List<Sticker> stickers = JsonConvertersKt.parseStickers(cursor.isNull(indexOfStickers) ? null : cursor.getString(indexOfStickers));
                // Each embedded object is null only when all of its columns are null
                OfferBenefit benefit;
                // A benefit is built when at least one of its six columns is non-null. For
                // example, a row whose only non-null benefit column is pointsMultiplier still gets
                // an OfferBenefit.
                if (cursor.isNull(indexOfBenefitType) && cursor.isNull(indexOfBenefitPointsEarned) && cursor.isNull(indexOfPointsMultiplier) && cursor.isNull(indexOfPointsPerItem) && cursor.isNull(indexOfPointsPerDollar) && cursor.isNull(indexOfOriginalPointsEarnedText)) {
                    benefit = null;
                } else {
                    // The type string, possibly null, is handed to toEnumOrUnknown to become a
                    // BenefitType.
                    BenefitType benefitType = JsonConvertersKt.toEnumOrUnknown(cursor.isNull(indexOfBenefitType) ? null : cursor.getString(indexOfBenefitType));
                    // Points earned, multiplier, points per item and points per dollar are read
                    // with primitive getters and no isNull check, so once a benefit exists all
                    // four are taken as numbers.
                    benefit = new OfferBenefit(benefitType, cursor.getInt(indexOfBenefitPointsEarned), cursor.getDouble(indexOfPointsMultiplier), cursor.getInt(indexOfPointsPerItem), cursor.getInt(indexOfPointsPerDollar), cursor.isNull(indexOfOriginalPointsEarnedText) ? null : cursor.getString(indexOfOriginalPointsEarnedText));
                }
                OfferProgress progress;
                // Only one of the nine first_ columns needs to be non-null for a progress object
                // to be created.
                if (cursor.isNull(indexOfFirstProgress) && cursor.isNull(indexOfFirstCompletedDate) && cursor.isNull(indexOfFirstPointsAwarded) && cursor.isNull(indexOfFirstQuantityRequired) && cursor.isNull(indexOfFirstQuantityRemaining) && cursor.isNull(indexOfFirstDollarAmountRequired) && cursor.isNull(indexOfFirstDollarAmountRemaining) && cursor.isNull(indexOfFirstRedemptionsAllowed) && cursor.isNull(indexOfFirstRedemptionCount)) {
                    progress = null;
                } else {
                    // firstProgress and firstPointsAwarded are primitive reads, while the other
                    // seven progress fields keep SQL NULL as Java null.
                    int firstProgress = cursor.getInt(indexOfFirstProgress);
                    String firstCompletedDate = cursor.isNull(indexOfFirstCompletedDate) ? null : cursor.getString(indexOfFirstCompletedDate);
                    int firstPointsAwarded = cursor.getInt(indexOfFirstPointsAwarded);
                    Integer firstQuantityRequired = cursor.isNull(indexOfFirstQuantityRequired) ? null : Integer.valueOf(cursor.getInt(indexOfFirstQuantityRequired));
                    Integer firstQuantityRemaining = cursor.isNull(indexOfFirstQuantityRemaining) ? null : Integer.valueOf(cursor.getInt(indexOfFirstQuantityRemaining));
                    Double firstDollarAmountRequired = cursor.isNull(indexOfFirstDollarAmountRequired) ? null : Double.valueOf(cursor.getDouble(indexOfFirstDollarAmountRequired));
                    Double firstDollarAmountRemaining = cursor.isNull(indexOfFirstDollarAmountRemaining) ? null : Double.valueOf(cursor.getDouble(indexOfFirstDollarAmountRemaining));
                    Integer firstRedemptionsAllowed = cursor.isNull(indexOfFirstRedemptionsAllowed) ? null : Integer.valueOf(cursor.getInt(indexOfFirstRedemptionsAllowed));
                    Integer firstRedemptionCount = cursor.isNull(indexOfFirstRedemptionCount) ? null : Integer.valueOf(cursor.getInt(indexOfFirstRedemptionCount));
                    progress = new OfferProgress(firstProgress, firstCompletedDate, firstPointsAwarded, firstQuantityRequired, firstQuantityRemaining, firstDollarAmountRequired, firstDollarAmountRemaining, firstRedemptionsAllowed, firstRedemptionCount);
                }
                OfferUrgencyParams urgency;
                // Urgency is built if any of its four columns is non-null.
                if (cursor.isNull(indexOfUrgencyDescription) && cursor.isNull(indexOfUrgencyIcon) && cursor.isNull(indexOfUrgencyForegroundColor) && cursor.isNull(indexOfUrgencyBackgroundColor)) {
                    urgency = null;
                } else {
                    // Description, icon and foreground colour are read without isNull checks, so
                    // only the background colour is treated as optional here; the icon string goes
                    // through OfferDaoImpl.stringToLimitType.
                    String urgencyDescription = cursor.getString(indexOfUrgencyDescription);
                    UrgencyIcon urgencyIcon = OfferDaoImpl.stringToLimitType(dao, cursor.getString(indexOfUrgencyIcon));
                    String urgencyForegroundColor = cursor.getString(indexOfUrgencyForegroundColor);
                    String urgencyBackgroundColor = cursor.isNull(indexOfUrgencyBackgroundColor) ? null : cursor.getString(indexOfUrgencyBackgroundColor);
                    urgency = new OfferUrgencyParams(urgencyDescription, urgencyIcon, urgencyForegroundColor, urgencyBackgroundColor);
                }
                OfferReactionEntity reactions;
                // Reactions are built when either the reactions or the users column is non-null,
                // and both strings are then parsed together into one OfferReactionEntity.
                if (cursor.isNull(indexOfReactions) && cursor.isNull(indexOfReactionUsers)) {
                    reactions = null;
                } else {
                    Map<String, OfferReactionDataEntity> reactionData = JsonConvertersKt.parseReactionDataMap(cursor.getString(indexOfReactions));
                    List<OfferReactionUserEntity> reactionUsers = JsonConvertersKt.parseReactionUsers(cursor.getString(indexOfReactionUsers));
                    reactions = new OfferReactionEntity(reactionData, reactionUsers);
                }
                // The arguments follow the Offer constructor's parameter order, not the order in
                // which the columns were read. For example, benefit comes after isFeatured,
                // progress after offerDescription, urgency after actionRequirementType and
                // reactions after unlockedFrom. Any change on one side has to be matched on the
                // other.
                offers.add(new Offer(id, image, bannerImage, startDay, endDay, banner, description, preamble, legal, pointsEarned, category, categories, resizableImage, featureLevel, multitransaction, shareable, isFeatured, benefit, relatedBrands, relatedBrandCodes, quantityRequired, centsRequired, offerDescription, progress, clubIds, rank, actionRequirementType, urgency, expirationRank, subHeader, termsAndConditions, storeBadge, actionRequirementReceiptType, storeRestrictions, unlockedFrom, reactions, videoId, boostTier, redemptionsAllowed, redemptionCount, pointsAwarded, completedDate, offerReceiptType, progresses, stickers));
            }
            // The list filled above is returned as call()'s Object result.
            return offers;
        } finally {
            // Closing the cursor in finally frees it even when a column lookup, a parser or a
            // constructor throws; the query itself is not released here.
            cursor.close();
        }
    }
}
