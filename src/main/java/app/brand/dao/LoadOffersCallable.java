/*
 * Runs a Room query against the database held by an OfferDaoImpl and turns every result row into
 * an Offer, returning them as a list. call() looks up all 62 column positions by name once, then
 * reads each row field by field. Nullable columns are guarded with isNull, stored values go
 * through converter helpers, and grouped columns are assembled into four nested objects. The
 * cursor is closed before call() returns, but the query is released only in finalize(). Because
 * call() never releases the query, the same instance can run call() more than once.
 */
package app.brand.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.database.migrations.JsonConvertersKt;
import app.db.typeconv.ConvertersKt;
import app.boost3.BoostTier;
import app.offer.reaction.ReceiptType;

import com.eldatra.data.offers.api.models.ActionRequirementProgress;
import com.eldatra.data.offers.api.models.OfferBenefit;
import com.eldatra.data.offers.impl.local.entities.OfferReactionEntity;
import com.eldatra.data.receipt.api.models.offer.OfferProgress;
import com.eldatra.data.receipt.api.models.offer.OfferUrgencyParams;
import com.eldatra.frisbee.model.contract.Sticker;
import com.lanlevan.lanlevan.models.Offer;
import com.lanlevan.lanlevan.models.StoreRestrictions;
import com.lanlevan.lanlevan.models.UnlockedFrom;

import requirements.ActionRequirementType;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * A Callable whose call() result is an ArrayList of Offer, possibly empty. It keeps the DAO and
 * query passed to its constructor.
 */
public final class LoadOffersCallable implements Callable {
    /**
     * Supplies the Room database to query and is passed as the first argument to the DAO's static
     * string-to-enum helpers.
     */
    public final OfferDaoImpl database;
    /**
     * Reused by every call(); the only release is in finalize(), so callers must not release it
     * themselves while this callable may still run.
     */
    public final RoomSQLiteQuery query;

    public LoadOffersCallable(OfferDaoImpl database, RoomSQLiteQuery roomSQLiteQuery) {
        this.database = database;
        this.query = roomSQLiteQuery;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        OfferDaoImpl database = this.database;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        // The cursor is opened outside the try, so if opening throws there is no cursor for the
        // finally block to close.
        Cursor query = DBUtil.query(database.database, roomSQLiteQuery, false);
        try {
            // getColumnIndexOrThrow fails if a name is missing from the result, so a query whose
            // projection lacks any of these columns throws before any row is read.
            int columnIndex = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndexOrThrow(query, "image");
            int columnIndex3 = CursorUtil.getColumnIndexOrThrow(query, "bannerImage");
            int columnIndex4 = CursorUtil.getColumnIndexOrThrow(query, "startDay");
            int columnIndex5 = CursorUtil.getColumnIndexOrThrow(query, "endDay");
            int columnIndex6 = CursorUtil.getColumnIndexOrThrow(query, "banner");
            int columnIndex7 = CursorUtil.getColumnIndexOrThrow(query, "description");
            int columnIndex8 = CursorUtil.getColumnIndexOrThrow(query, "preamble");
            int columnIndex9 = CursorUtil.getColumnIndexOrThrow(query, "legal");
            int columnIndex10 = CursorUtil.getColumnIndexOrThrow(query, "pointsEarned");
            int columnIndex11 = CursorUtil.getColumnIndexOrThrow(query, "category");
            int columnIndex12 = CursorUtil.getColumnIndexOrThrow(query, "categories");
            int columnIndex13 = CursorUtil.getColumnIndexOrThrow(query, "resizableImage");
            int columnIndex14 = CursorUtil.getColumnIndexOrThrow(query, "featureLevel");
            int columnIndex15 = CursorUtil.getColumnIndexOrThrow(query, "multitransaction");
            int columnIndex16 = CursorUtil.getColumnIndexOrThrow(query, "shareable");
            int columnIndex17 = CursorUtil.getColumnIndexOrThrow(query, "isFeatured");
            int columnIndex18 = CursorUtil.getColumnIndexOrThrow(query, "relatedBrands");
            int columnIndex19 = CursorUtil.getColumnIndexOrThrow(query, "relatedBrandCodes");
            int columnIndex20 = CursorUtil.getColumnIndexOrThrow(query, "actionRequirementQuantityRequired");
            int columnIndex21 = CursorUtil.getColumnIndexOrThrow(query, "actionRequirementCentsRequired");
            int columnIndex22 = CursorUtil.getColumnIndexOrThrow(query, "offerDescription");
            int columnIndex23 = CursorUtil.getColumnIndexOrThrow(query, "clubIds");
            int columnIndex24 = CursorUtil.getColumnIndexOrThrow(query, "rank");
            int columnIndex25 = CursorUtil.getColumnIndexOrThrow(query, "actionRequirementType");
            int columnIndex26 = CursorUtil.getColumnIndexOrThrow(query, "expirationRank");
            int columnIndex27 = CursorUtil.getColumnIndexOrThrow(query, "subHeader");
            int columnIndex28 = CursorUtil.getColumnIndexOrThrow(query, "termsAndConditions");
            int columnIndex29 = CursorUtil.getColumnIndexOrThrow(query, "storeBadge");
            int columnIndex30 = CursorUtil.getColumnIndexOrThrow(query, "actionRequirementReceiptType");
            int columnIndex31 = CursorUtil.getColumnIndexOrThrow(query, "storeRestrictions");
            int columnIndex32 = CursorUtil.getColumnIndexOrThrow(query, "unlockedFrom");
            int columnIndex33 = CursorUtil.getColumnIndexOrThrow(query, "videoId");
            int columnIndex34 = CursorUtil.getColumnIndexOrThrow(query, "boostTier");
            int columnIndex35 = CursorUtil.getColumnIndexOrThrow(query, "redemptionsAllowed");
            int columnIndex36 = CursorUtil.getColumnIndexOrThrow(query, "redemptionCount");
            int columnIndex37 = CursorUtil.getColumnIndexOrThrow(query, "pointsAwarded");
            int columnIndex38 = CursorUtil.getColumnIndexOrThrow(query, "completedDate");
            int columnIndex39 = CursorUtil.getColumnIndexOrThrow(query, "offerReceiptType");
            int columnIndex40 = CursorUtil.getColumnIndexOrThrow(query, "actionRequirementProgresses");
            int columnIndex41 = CursorUtil.getColumnIndexOrThrow(query, "stickers");
            int columnIndex42 = CursorUtil.getColumnIndexOrThrow(query, "type");
            int columnIndex43 = CursorUtil.getColumnIndexOrThrow(query, "benefitPointsEarned");
            int columnIndex44 = CursorUtil.getColumnIndexOrThrow(query, "pointsMultiplier");
            int columnIndex45 = CursorUtil.getColumnIndexOrThrow(query, "pointsPerItem");
            int columnIndex46 = CursorUtil.getColumnIndexOrThrow(query, "pointsPerDollar");
            int columnIndex47 = CursorUtil.getColumnIndexOrThrow(query, "originalPointsEarnedText");
            // The first_ columns feed the nested progress object and the urgency_ columns feed the
            // urgency object; neither group maps to a top-level Offer field.
            int columnIndex48 = CursorUtil.getColumnIndexOrThrow(query, "first_progress");
            int columnIndex49 = CursorUtil.getColumnIndexOrThrow(query, "first_completedDate");
            int columnIndex50 = CursorUtil.getColumnIndexOrThrow(query, "first_pointsAwarded");
            int columnIndex51 = CursorUtil.getColumnIndexOrThrow(query, "first_quantityRequired");
            int columnIndex52 = CursorUtil.getColumnIndexOrThrow(query, "first_quantityRemaining");
            int columnIndex53 = CursorUtil.getColumnIndexOrThrow(query, "first_dollarAmountRequired");
            int columnIndex54 = CursorUtil.getColumnIndexOrThrow(query, "first_dollarAmountRemaining");
            int columnIndex55 = CursorUtil.getColumnIndexOrThrow(query, "first_redemptionsAllowed");
            int columnIndex56 = CursorUtil.getColumnIndexOrThrow(query, "first_redemptionCount");
            int columnIndex57 = CursorUtil.getColumnIndexOrThrow(query, "urgency_description");
            int columnIndex58 = CursorUtil.getColumnIndexOrThrow(query, "urgency_icon");
            int columnIndex59 = CursorUtil.getColumnIndexOrThrow(query, "urgency_foregroundColor");
            int columnIndex60 = CursorUtil.getColumnIndexOrThrow(query, "urgency_backgroundColor");
            int columnIndex61 = CursorUtil.getColumnIndexOrThrow(query, "reactions");
            int columnIndex62 = CursorUtil.getColumnIndexOrThrow(query, "users");
            // The list is presized to the cursor's row count, so it does not have to grow during
            // the loop.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                // Unlike every other text column here, the id column is read without an isNull
                // check.
                String string = query.getString(columnIndex);
                String string2 = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                String string3 = query.isNull(columnIndex3) ? null : query.getString(columnIndex3);
                // Start and end days are stored as epoch milliseconds. The Long, or null for an
                // SQL NULL, is handed to the converter to become a DateTime.
                DateTime fromEpochMillis = ConvertersKt.fromEpochMillis(query.isNull(columnIndex4) ? null : Long.valueOf(query.getLong(columnIndex4)));
                DateTime fromEpochMillis2 = ConvertersKt.fromEpochMillis(query.isNull(columnIndex5) ? null : Long.valueOf(query.getLong(columnIndex5)));
                String string4 = query.isNull(columnIndex6) ? null : query.getString(columnIndex6);
                String string5 = query.isNull(columnIndex7) ? null : query.getString(columnIndex7);
                String string6 = query.isNull(columnIndex8) ? null : query.getString(columnIndex8);
                String string7 = query.isNull(columnIndex9) ? null : query.getString(columnIndex9);
                // pointsEarned is read as a primitive int with no isNull guard, so it never yields
                // null. expirationRank below is read the same way.
                int i34 = query.getInt(columnIndex10);
                String string8 = query.isNull(columnIndex11) ? null : query.getString(columnIndex11);
                // JSON list columns are passed to the converter as text, or as null when the
                // column is NULL. The converter decides what a null input becomes.
                List<String> fromJsonList = ConvertersKt.fromJsonList(query.isNull(columnIndex12) ? null : query.getString(columnIndex12));
                String string9 = query.isNull(columnIndex13) ? null : query.getString(columnIndex13);
                Integer valueOf = query.isNull(columnIndex14) ? null : Integer.valueOf(query.getInt(columnIndex14));
                Integer valueOf2 = query.isNull(columnIndex15) ? null : Integer.valueOf(query.getInt(columnIndex15));
                // Flags are stored as integers. NULL stays null, 0 becomes false, and any other
                // value, such as 1 or 5, becomes true. The same rule applies to shareable and
                // isFeatured.
                Boolean bool = valueOf2 == null ? null : valueOf2.intValue() != 0 ? true : false;
                Integer valueOf3 = query.isNull(columnIndex16) ? null : Integer.valueOf(query.getInt(columnIndex16));
                Boolean bool2 = valueOf3 == null ? null : valueOf3.intValue() != 0 ? true : false;
                Integer valueOf4 = query.isNull(columnIndex17) ? null : Integer.valueOf(query.getInt(columnIndex17));
                Boolean bool3 = valueOf4 == null ? null : valueOf4.intValue() != 0 ? true : false;
                List<String> fromJsonList2 = ConvertersKt.fromJsonList(query.isNull(columnIndex18) ? null : query.getString(columnIndex18));
                List<String> fromJsonList3 = ConvertersKt.fromJsonList(query.isNull(columnIndex19) ? null : query.getString(columnIndex19));
                Integer valueOf5 = query.isNull(columnIndex20) ? null : Integer.valueOf(query.getInt(columnIndex20));
                Integer valueOf6 = query.isNull(columnIndex21) ? null : Integer.valueOf(query.getInt(columnIndex21));
                String string10 = query.isNull(columnIndex22) ? null : query.getString(columnIndex22);
                Set<String> fromJsonSet = ConvertersKt.fromJsonSet(query.isNull(columnIndex23) ? null : query.getString(columnIndex23));
                // rank is read as a Double, so fractional ranks such as 2.5 keep their fraction.
                Double valueOf7 = query.isNull(columnIndex24) ? null : Double.valueOf(query.getDouble(columnIndex24));
                // The enum helpers run only for non-NULL text. A NULL column gives null without
                // calling the helper.
                ActionRequirementType stringToPointsType = query.isNull(columnIndex25) ? null : OfferDaoImpl.stringToPointsType(database, query.getString(columnIndex25));
                int i35 = query.getInt(columnIndex26);
                String string11 = query.isNull(columnIndex27) ? null : query.getString(columnIndex27);
                String string12 = query.isNull(columnIndex28) ? null : query.getString(columnIndex28);
                String string13 = query.isNull(columnIndex29) ? null : query.getString(columnIndex29);
                // Two separate columns, actionRequirementReceiptType here and offerReceiptType
                // further down, both pass through stringToFulfillmentType to become a ReceiptType.
                ReceiptType stringToFulfillmentType = query.isNull(columnIndex30) ? null : OfferDaoImpl.stringToFulfillmentType(database, query.getString(columnIndex30));
                // Store restrictions, unlock source, action requirement progress and stickers are
                // stored as JSON text. Each goes to its parser as text, or as null when the column
                // is NULL.
                StoreRestrictions parseStoreRestrictions = JsonConvertersKt.parseStoreRestrictions(query.isNull(columnIndex31) ? null : query.getString(columnIndex31));
                UnlockedFrom parseUnlockedFrom = JsonConvertersKt.parseUnlockedFrom(query.isNull(columnIndex32) ? null : query.getString(columnIndex32));
                String string14 = query.isNull(columnIndex33) ? null : query.getString(columnIndex33);
                BoostTier stringToBoostType = query.isNull(columnIndex34) ? null : OfferDaoImpl.stringToBoostType(database, query.getString(columnIndex34));
                Integer valueOf8 = query.isNull(columnIndex35) ? null : Integer.valueOf(query.getInt(columnIndex35));
                Integer valueOf9 = query.isNull(columnIndex36) ? null : Integer.valueOf(query.getInt(columnIndex36));
                Integer valueOf10 = query.isNull(columnIndex37) ? null : Integer.valueOf(query.getInt(columnIndex37));
                String string15 = query.isNull(columnIndex38) ? null : query.getString(columnIndex38);
                ReceiptType stringToFulfillmentType2 = query.isNull(columnIndex39) ? null : OfferDaoImpl.stringToFulfillmentType(database, query.getString(columnIndex39));
                List<ActionRequirementProgress> parseActionRequirements = JsonConvertersKt.parseActionRequirements(query.isNull(columnIndex40) ? null : query.getString(columnIndex40));
                List<Sticker> parseStickers = JsonConvertersKt.parseStickers(query.isNull(columnIndex41) ? null : query.getString(columnIndex41));
                // Each embedded object is null only when all of its columns are null.
                OfferBenefit offerBenefit;
                // Benefit columns: type, benefitPointsEarned, pointsMultiplier, pointsPerItem,
                // pointsPerDollar and originalPointsEarnedText.
                if (query.isNull(columnIndex42) && query.isNull(columnIndex43) && query.isNull(columnIndex44) && query.isNull(columnIndex45) && query.isNull(columnIndex46) && query.isNull(columnIndex47)) {
                    offerBenefit = null;
                } else {
                    // Once any benefit column is non-NULL, the four numeric fields are read as
                    // primitives with no isNull guard. The type text goes through toEnumOrUnknown,
                    // and only the original text can be null.
                    offerBenefit = new OfferBenefit(JsonConvertersKt.toEnumOrUnknown(query.isNull(columnIndex42) ? null : query.getString(columnIndex42)), query.getInt(columnIndex43), query.getDouble(columnIndex44), query.getInt(columnIndex45), query.getInt(columnIndex46), query.isNull(columnIndex47) ? null : query.getString(columnIndex47));
                }
                OfferProgress offerProgress;
                // Progress uses nine columns. Any single non-NULL one, for example only
                // first_redemptionCount, is enough to build the object.
                if (query.isNull(columnIndex48) && query.isNull(columnIndex49) && query.isNull(columnIndex50) && query.isNull(columnIndex51) && query.isNull(columnIndex52) && query.isNull(columnIndex53) && query.isNull(columnIndex54) && query.isNull(columnIndex55) && query.isNull(columnIndex56)) {
                    offerProgress = null;
                } else {
                    // progress and pointsAwarded are read as primitive ints. Completed date,
                    // quantity and dollar requirements and the redemption values are kept
                    // nullable.
                    offerProgress = new OfferProgress(query.getInt(columnIndex48), query.isNull(columnIndex49) ? null : query.getString(columnIndex49), query.getInt(columnIndex50), query.isNull(columnIndex51) ? null : Integer.valueOf(query.getInt(columnIndex51)), query.isNull(columnIndex52) ? null : Integer.valueOf(query.getInt(columnIndex52)), query.isNull(columnIndex53) ? null : Double.valueOf(query.getDouble(columnIndex53)), query.isNull(columnIndex54) ? null : Double.valueOf(query.getDouble(columnIndex54)), query.isNull(columnIndex55) ? null : Integer.valueOf(query.getInt(columnIndex55)), query.isNull(columnIndex56) ? null : Integer.valueOf(query.getInt(columnIndex56)));
                }
                OfferUrgencyParams offerUrgencyParams;
                if (query.isNull(columnIndex57) && query.isNull(columnIndex58) && query.isNull(columnIndex59) && query.isNull(columnIndex60)) {
                    offerUrgencyParams = null;
                } else {
                    // Of the four urgency columns, only the background colour gets an isNull
                    // guard. Description, the icon passed to stringToLimitType, and foreground
                    // colour are read directly.
                    offerUrgencyParams = new OfferUrgencyParams(query.getString(columnIndex57), OfferDaoImpl.stringToLimitType(database, query.getString(columnIndex58)), query.getString(columnIndex59), query.isNull(columnIndex60) ? null : query.getString(columnIndex60));
                }
                OfferReactionEntity offerReactionEntity;
                // The reaction entity exists when either the reactions map or the users column is
                // non-NULL.
                if (query.isNull(columnIndex61) && query.isNull(columnIndex62)) {
                    offerReactionEntity = null;
                } else {
                    // Both JSON columns are read with getString and parsed with no per-column
                    // isNull check.
                    offerReactionEntity = new OfferReactionEntity(JsonConvertersKt.parseReactionDataMap(query.getString(columnIndex61)), JsonConvertersKt.parseReactionUsers(query.getString(columnIndex62)));
                }
                // The constructor order differs from the column order. The benefit follows the
                // three flags, progress follows offerDescription, club ids and rank come next,
                // urgency follows actionRequirementType, and reactions follow unlockedFrom. Keep
                // this mapping aligned when adding a column.
                arrayList.add(new Offer(string, string2, string3, fromEpochMillis, fromEpochMillis2, string4, string5, string6, string7, i34, string8, fromJsonList, string9, valueOf, bool, bool2, bool3, offerBenefit, fromJsonList2, fromJsonList3, valueOf5, valueOf6, string10, offerProgress, fromJsonSet, valueOf7, stringToPointsType, offerUrgencyParams, i35, string11, string12, string13, stringToFulfillmentType, parseStoreRestrictions, parseUnlockedFrom, offerReactionEntity, string14, stringToBoostType, valueOf8, valueOf9, valueOf10, string15, stringToFulfillmentType2, parseActionRequirements, parseStickers));
            }
            // An empty result gives an empty list, never null.
            return arrayList;
        } finally {
            // The cursor is closed whether mapping finishes or throws, but the query stays held
            // for later calls.
            query.close();
        }
    }

    /**
     * Returning the query to Room is left to garbage collection, so the release can happen at any
     * time after the last reference goes.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }
}
