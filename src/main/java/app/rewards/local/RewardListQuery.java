/*
 * Reads every row a redemption query returns and builds one RedemptionEntity per row. call runs
 * the held query against the reader dao's __db, resolves all column indexes by name once, then
 * walks the cursor, converting each row the same way: plain values are copied, JSON text goes
 * through RewardsEntityJson decoders, the date is parsed, and the two flattened image column pairs
 * become ImageEntity objects. The cursor is closed after each call; the query is released only
 * when this object is finalized.
 */
package app.rewards.local;

import android.database.Cursor;

import androidx.annotation.NonNull;

import app.rewards.serialization.RewardsEntityJson;

import com.eldatra.data.rewards.impl.local.entities.GiftCardDenominationEntity;
import com.eldatra.data.rewards.impl.local.entities.GiftCardProcessStateEntity;
import com.eldatra.data.rewards.impl.local.entities.ImageEntity;
import com.eldatra.data.rewards.impl.local.entities.MerchRedemptionVariantEntity;
import com.eldatra.data.rewards.impl.local.entities.SweepstakeEntryEntity;
import com.eldatra.data.rewards.impl.local.entities.SweepstakeProcessStateEntity;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import rewards.model.MerchProcessState;
import rewards.model.RedemptionEntity;
import rewards.model.RedemptionType;

/**
 * Implements Callable, so the read runs only when call is invoked; the list comes back as a plain
 * Object.
 */
public final class RewardListQuery implements Callable {
    /**
     * Dao that supplies the database through __db and is passed to the static converter for the
     * type column.
     */
    public final RedemptionEntityDao reader;
    /**
     * No arguments are bound here; this class only runs the query and releases it in finalize.
     */
    public final androidx.room.RoomSQLiteQuery query;

    public RewardListQuery(RedemptionEntityDao reader, androidx.room.RoomSQLiteQuery query) {
        this.reader = reader;
        this.query = query;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        RedemptionEntityDao reader = this.reader;
        // The false flag asks DBUtil for the cursor without an in-memory copy, which is why it
        // must be closed in the finally block.
        Cursor cursor = androidx.room.util.DBUtil.query(reader.__db, query, false);
        try {
            // Indexes are resolved once by name before the loop and reused for every row; a
            // missing column name makes getColumnIndexOrThrow throw before any row is read.
            int idIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int redemptionDateIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "redemptionDate");
            int titleIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int descriptionIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "description");
            int legalIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "legal");
            int typeIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int denominationIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "denomination");
            int redemptionOptionLabelIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "redemptionOptionLabel");
            int giftCardProcessStateDetailsIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "giftCardProcessStateDetails");
            int userAlertedIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "userAlerted");
            int entryIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "entry");
            int sweepsProcessStateIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "sweepsProcessState");
            int merchTypeIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "merchType");
            int carouselImagesIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "carouselImages");
            int merchCostIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "merchCost");
            int labelIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "label");
            int variantIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "variant");
            int trackingCompanyIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "trackingCompany");
            int trackingURLIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "trackingURL");
            int trackingNumberIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "trackingNumber");
            int merchProcessStateIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "merchProcessState");
            // The list and detail images are stored flattened with list_image_ and detail_image_
            // prefixes on src and alt.
            int listSrcIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "list_image_src");
            int listAltIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "list_image_alt");
            int detailSrcIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "detail_image_src");
            int detailAltIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "detail_image_alt");

            // The row count sizes the list up front, so adding rows does not have to grow it.
            int rowNum = cursor.getCount();
            ArrayList<RedemptionEntity> redemptions = new ArrayList(rowNum);
            // A fresh cursor starts before the first row, so moveToNext visits every row once;
            // with no rows the loop never runs and an empty list, not null, is returned.
            while (cursor.moveToNext()) {
                // id, title, the type text and the list image columns are read without an isNull
                // check, unlike the nullable columns below.
                String id = cursor.getString(idIdx);

                String redemptionDate;
                // Nullable columns are checked with isNull before the typed getter, so a SQL NULL
                // becomes a Java null.
                if (cursor.isNull(redemptionDateIdx)) {
                    redemptionDate = null;
                }
                else {
                    redemptionDate = cursor.getString(redemptionDateIdx);
                }
                LocalDateTime redemptionDateConverted;
                if (redemptionDate == null) {
                    redemptionDateConverted = null;
                }
                else {
                    // LocalDateTime.parse accepts only ISO local date-time text; any other shape
                    // throws DateTimeParseException and ends the whole read.
                    redemptionDateConverted = LocalDateTime.parse(redemptionDate);
                }
                // A NULL date in any row aborts the whole call with IllegalStateException, so no
                // partial list is returned, even if earlier rows converted fine.
                if (redemptionDateConverted == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                }

                String title = cursor.getString(titleIdx);

                String description;
                if (cursor.isNull(descriptionIdx)) {
                    description = null;
                }
                else {
                    description = cursor.getString(descriptionIdx);
                }

                String legal;
                if (cursor.isNull(legalIdx)) {
                    legal = null;
                }
                else {
                    legal = cursor.getString(legalIdx);
                }

                // The type text becomes a RedemptionType through a static helper on the dao, which
                // takes the dao as its first argument.
                RedemptionType type = RedemptionEntityDao.stringToRedemptionType(reader, cursor.getString(typeIdx));

                String denomination;
                if (cursor.isNull(denominationIdx)) {
                    denomination = null;
                }
                else {
                    denomination = cursor.getString(denominationIdx);
                }
                GiftCardDenominationEntity denominationConverted;
                // Each JSON column is decoded only when present, so decoders never get null; a
                // NULL column leaves the converted field null.
                if (denomination == null) {
                    denominationConverted = null;
                }
                else {
                    denominationConverted = RewardsEntityJson.decodeGiftCardDenomination(denomination);
                }

                String redemptionOptionLabel;
                if (cursor.isNull(redemptionOptionLabelIdx)) {
                    redemptionOptionLabel = null;
                }
                else {
                    redemptionOptionLabel = cursor.getString(redemptionOptionLabelIdx);
                }

                String giftCardProcessStateDetails;
                if (cursor.isNull(giftCardProcessStateDetailsIdx)) {
                    giftCardProcessStateDetails = null;
                }
                else {
                    giftCardProcessStateDetails = cursor.getString(giftCardProcessStateDetailsIdx);
                }
                GiftCardProcessStateEntity giftCardProcessStateDetailsConverted;
                if (giftCardProcessStateDetails == null) {
                    giftCardProcessStateDetailsConverted = null;
                }
                else {
                    giftCardProcessStateDetailsConverted = RewardsEntityJson.decodeGiftCardProcessState(giftCardProcessStateDetails);
                }

                Integer userAlertedTmp;
                if (cursor.isNull(userAlertedIdx)) {
                    userAlertedTmp = null;
                }
                else {
                    userAlertedTmp = cursor.getInt(userAlertedIdx);
                }
                Boolean userAlertedConverted;
                if (userAlertedTmp == null) {
                    userAlertedConverted = null;
                }
                else {
                    // The flag is stored as an integer: 0 gives false, any other value such as 1
                    // gives true, and NULL keeps the Boolean null.
                    userAlertedConverted = userAlertedTmp != 0;
                }

                String entry;
                if (cursor.isNull(entryIdx)) {
                    entry = null;
                }
                else {
                    entry = cursor.getString(entryIdx);
                }
                SweepstakeEntryEntity entryConverted;
                if (entry == null) {
                    entryConverted = null;
                }
                else {
                    entryConverted = RewardsEntityJson.decodeSweepstakeEntry(entry);
                }

                String sweepsProcessState;
                if (cursor.isNull(sweepsProcessStateIdx)) {
                    sweepsProcessState = null;
                }
                else {
                    sweepsProcessState = cursor.getString(sweepsProcessStateIdx);
                }
                SweepstakeProcessStateEntity sweepsProcessStateConverted;
                if (sweepsProcessState == null) {
                    sweepsProcessStateConverted = null;
                }
                else {
                    sweepsProcessStateConverted = RewardsEntityJson.decodeSweepstakeProcessState(sweepsProcessState);
                }

                String merchType;
                if (cursor.isNull(merchTypeIdx)) {
                    merchType = null;
                }
                else {
                    merchType = cursor.getString(merchTypeIdx);
                }

                String carouselImages;
                if (cursor.isNull(carouselImagesIdx)) {
                    carouselImages = null;
                }
                else {
                    carouselImages = cursor.getString(carouselImagesIdx);
                }
                List carouselImagesConverted;
                if (carouselImages == null) {
                    carouselImagesConverted = null;
                }
                else {
                    // The column holds JSON text for a whole image list, which decodeImageList
                    // turns into one List.
                    carouselImagesConverted = RewardsEntityJson.decodeImageList(carouselImages);
                }

                // Integer rather than int, so a NULL cost stays null rather than being read as a
                // number.
                Integer merchCost;
                if (cursor.isNull(merchCostIdx)) {
                    merchCost = null;
                }
                else {
                    merchCost = cursor.getInt(merchCostIdx);
                }

                String label;
                if (cursor.isNull(labelIdx)) {
                    label = null;
                }
                else {
                    label = cursor.getString(labelIdx);
                }

                String variant;
                if (cursor.isNull(variantIdx)) {
                    variant = null;
                }
                else {
                    variant = cursor.getString(variantIdx);
                }
                MerchRedemptionVariantEntity variantConverted;
                if (variant == null) {
                    variantConverted = null;
                }
                else {
                    variantConverted = RewardsEntityJson.decodeMerchRedemptionVariant(variant);
                }

                String trackingCompany;
                if (cursor.isNull(trackingCompanyIdx)) {
                    trackingCompany = null;
                }
                else {
                    trackingCompany = cursor.getString(trackingCompanyIdx);
                }

                String trackingURL;
                if (cursor.isNull(trackingURLIdx)) {
                    trackingURL = null;
                }
                else {
                    trackingURL = cursor.getString(trackingURLIdx);
                }

                String trackingNumber;
                if (cursor.isNull(trackingNumberIdx)) {
                    trackingNumber = null;
                }
                else {
                    trackingNumber = cursor.getString(trackingNumberIdx);
                }

                String merchProcessSteteUnconverted;
                if (cursor.isNull(merchProcessStateIdx)) {
                    merchProcessSteteUnconverted = null;
                }
                else {
                    merchProcessSteteUnconverted = cursor.getString(merchProcessStateIdx);
                }
                MerchProcessState merchProcessState;
                if (merchProcessSteteUnconverted == null) {
                    merchProcessState = null;
                }
                else {
                    // This column decodes straight into the model type MerchProcessState rather
                    // than an entity class.
                    merchProcessState = RewardsEntityJson.decodeMerchProcessState(merchProcessSteteUnconverted);
                }

                // The list image is always built, even if both columns are NULL, so each entity
                // has a list image object.
                String listImageSrc = cursor.getString(listSrcIdx);
                String listImageAlt = cursor.getString(listAltIdx);
                ImageEntity listImage = new ImageEntity(listImageSrc, listImageAlt);

                ImageEntity detailImage;
                // detailImage is null only when both src and alt are NULL; with just one NULL, an
                // ImageEntity is still built from both getString results.
                if ((cursor.isNull(detailSrcIdx) && cursor.isNull(detailAltIdx))) {
                    detailImage = null;
                }
                else {
                    String detailImageSrc = cursor.getString(detailSrcIdx);
                    String detailImageAlt = cursor.getString(detailAltIdx);
                    detailImage = new ImageEntity(detailImageSrc, detailImageAlt);
                }

                // Arguments follow the constructor's positional order, with listImage fifth and
                // detailImage ninth, which differs from the column order above.
                redemptions.add(
                        new RedemptionEntity(id, redemptionDateConverted, title, description, listImage, legal, type, denominationConverted, detailImage, redemptionOptionLabel, giftCardProcessStateDetailsConverted, userAlertedConverted, entryConverted, sweepsProcessStateConverted, merchType, carouselImagesConverted, merchCost, label, variantConverted, trackingCompany, trackingURL, trackingNumber, merchProcessState)
                );
            }

            // Returns rows in the order the cursor yields them.
            return redemptions;
        }
        finally {
            // Closing in finally releases the cursor on every path, including a missing date or a
            // decoder failure partway through the rows.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // Release happens when this object is finalized, at an unspecified time after it becomes
        // unreachable, not at the end of call.
        query.release();
    }
}
