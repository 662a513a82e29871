/*
 * Reads at most one redemption from the database and builds a RedemptionEntity from it. call runs
 * the held query against the reader dao's __db and resolves every column index by name. If the
 * cursor has a first row, it converts each column: plain text and numbers are copied, JSON text
 * goes through the RewardsEntityJson decoders, the date text is parsed, and two flattened image
 * column pairs become ImageEntity objects. The cursor is closed at the end of every call, while
 * the query itself is released only when this object is finalized.
 */
package app.rewards.local;

import android.database.Cursor;

import app.rewards.serialization.RewardsEntityJson;

import com.eldatra.data.rewards.impl.local.entities.GiftCardDenominationEntity;
import com.eldatra.data.rewards.impl.local.entities.GiftCardProcessStateEntity;
import com.eldatra.data.rewards.impl.local.entities.ImageEntity;
import com.eldatra.data.rewards.impl.local.entities.MerchRedemptionVariantEntity;
import com.eldatra.data.rewards.impl.local.entities.SweepstakeEntryEntity;
import com.eldatra.data.rewards.impl.local.entities.SweepstakeProcessStateEntity;

import java.time.LocalDateTime;
import java.util.List;
import java.util.concurrent.Callable;

import rewards.model.MerchProcessState;
import rewards.model.RedemptionEntity;
import rewards.model.RedemptionType;

/**
 * Implements Callable, so nothing is read until a caller invokes call; the result comes back as a
 * plain Object that is either a RedemptionEntity or null.
 */
public final class FirstRewardQuery implements Callable {

    /**
     * Dao whose __db field supplies the database, and which is also handed to the static converter
     * for the type column.
     */
    public final RedemptionEntityDao reader;
    /**
     * This class binds no arguments to the query; it only runs it in call and releases it in
     * finalize.
     */
    public final androidx.room.RoomSQLiteQuery query;


    public FirstRewardQuery(RedemptionEntityDao redemptionEntityDao, androidx.room.RoomSQLiteQuery query) {
        this.reader = redemptionEntityDao;
        this.query = query;
    }

    @Override
    public final Object call() throws Exception {
        RedemptionEntityDao reader = this.reader;
        // The false flag asks DBUtil for the cursor as returned, without an in-memory copy, so the
        // cursor must be closed afterwards, which the finally block guarantees.
        Cursor cursor = androidx.room.util.DBUtil.query(reader.__db, query, false);
        try {
            // Every index is looked up by column name, so column order in the SELECT does not
            // matter, but a result lacking any one of these names makes getColumnIndexOrThrow
            // throw before any row is read.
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
            // The two images are stored flattened, with list_image_ and detail_image_ prefixes on
            // src and alt, and are rebuilt into ImageEntity objects after the other columns.
            int listSrcIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "list_image_src");
            int listAltIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "list_image_alt");
            int detailSrcIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "detail_image_src");
            int regDetailAltIdx = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "detail_image_alt");

            // Stays null when the cursor has no rows, and that null is what call then returns.
            RedemptionEntity result = null;
            // Only the first row is converted; any further rows the query yields are ignored.
            if (cursor.moveToFirst()) {
                // id, title, the type text and the list image columns are read without an isNull
                // check, unlike the nullable columns that follow.
                String id = cursor.getString(idIdx);

                String redemptionDate;
                // Each nullable column takes the same two steps, isNull first and the typed getter
                // only otherwise, so a SQL NULL becomes a Java null instead of going through the
                // getter.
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
                    // LocalDateTime.parse accepts only ISO local date-time text with date, a T
                    // separator and time; text of any other shape throws DateTimeParseException
                    // out of call, and the finally block still closes the cursor.
                    redemptionDateConverted = LocalDateTime.parse(redemptionDate);
                }
                // The date is mandatory: a NULL redemptionDate reaches this check and aborts the
                // whole read with IllegalStateException, whereas the other nullable columns just
                // pass null on to the constructor.
                if (redemptionDateConverted == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDateTime', but it was NULL.");
                }

                String title = cursor.getString(titleIdx);

                String description;
                if (cursor.isNull(descriptionIdx)) {
                    description = null;
                } else {
                    description = cursor.getString(descriptionIdx);
                }

                String legal;
                if (cursor.isNull(legalIdx)) {
                    legal = null;
                } else {
                    legal = cursor.getString(legalIdx);
                }

                // The stored text is mapped to a RedemptionType by a static helper on the dao,
                // which takes the dao itself as its first argument.
                RedemptionType type = RedemptionEntityDao.stringToRedemptionType(reader, cursor.getString(typeIdx));

                String denomination;
                if (cursor.isNull(denominationIdx)) {
                    denomination = null;
                } else {
                    denomination = cursor.getString(denominationIdx);
                }
                GiftCardDenominationEntity denominationConverted;
                // JSON-backed columns are decoded only when present, so a decoder never receives
                // null; a NULL column leaves the converted field null.
                if (denomination == null) {
                    denominationConverted = null;
                } else {
                    denominationConverted = RewardsEntityJson.decodeGiftCardDenomination(denomination);
                }

                String redemptionOptionLabel;
                if (cursor.isNull(redemptionOptionLabelIdx)) {
                    redemptionOptionLabel = null;
                } else {
                    redemptionOptionLabel = cursor.getString(redemptionOptionLabelIdx);
                }

                String giftCardProcessStateDetails;
                if (cursor.isNull(giftCardProcessStateDetailsIdx)) {
                    giftCardProcessStateDetails = null;
                } else {
                    giftCardProcessStateDetails = cursor.getString(giftCardProcessStateDetailsIdx);
                }
                GiftCardProcessStateEntity giftCardProcessStateDetailsConverted;
                if (giftCardProcessStateDetails == null) {
                    giftCardProcessStateDetailsConverted = null;
                } else {
                    giftCardProcessStateDetailsConverted = RewardsEntityJson.decodeGiftCardProcessState(giftCardProcessStateDetails);
                }

                // SQLite has no boolean type, so the flag is stored as an integer and read into a
                // nullable Integer first.
                Integer userAlertedTmp;
                if (cursor.isNull(userAlertedIdx)) {
                    userAlertedTmp = null;
                } else {
                    userAlertedTmp = cursor.getInt(userAlertedIdx);
                }
                Boolean userAlertedConverted;
                if (userAlertedTmp == null) {
                    userAlertedConverted = null;
                } else {
                    // 0 gives false and any other value, such as 1 or -1, gives true; a NULL
                    // column skips this branch and the Boolean stays null.
                    userAlertedConverted = userAlertedTmp != 0;
                }

                String entry;
                if (cursor.isNull(entryIdx)) {
                    entry = null;
                } else {
                    entry = cursor.getString(entryIdx);
                }
                SweepstakeEntryEntity entryConverted;
                if (entry == null) {
                    entryConverted = null;
                } else {
                    entryConverted = RewardsEntityJson.decodeSweepstakeEntry(entry);
                }

                String sweepsProcessState;
                if (cursor.isNull(sweepsProcessStateIdx)) {
                    sweepsProcessState = null;
                } else {
                    sweepsProcessState = cursor.getString(sweepsProcessStateIdx);
                }
                SweepstakeProcessStateEntity sweepsProcessStateConverted;
                if (sweepsProcessState == null) {
                    sweepsProcessStateConverted = null;
                } else {
                    sweepsProcessStateConverted = RewardsEntityJson.decodeSweepstakeProcessState(sweepsProcessState);
                }

                String merchType;
                if (cursor.isNull(merchTypeIdx)) {
                    merchType = null;
                } else {
                    merchType = cursor.getString(merchTypeIdx);
                }

                String carouselImages;
                if (cursor.isNull(carouselImagesIdx)) {
                    carouselImages = null;
                } else {
                    carouselImages = cursor.getString(carouselImagesIdx);
                }
                List carouselImagesConverted;
                if (carouselImages == null) {
                    carouselImagesConverted = null;
                } else {
                    // carouselImages holds JSON text for a whole list, which decodeImageList turns
                    // into one List; the raw List type gives no element type here.
                    carouselImagesConverted = RewardsEntityJson.decodeImageList(carouselImages);
                }

                // Integer rather than int, so a NULL cost stays null instead of being read as a
                // number.
                Integer merchCost;
                if (cursor.isNull(merchCostIdx)) {
                    merchCost = null;
                } else {
                    merchCost = cursor.getInt(merchCostIdx);
                }

                String label;
                if (cursor.isNull(labelIdx)) {
                    label = null;
                } else {
                    label = cursor.getString(labelIdx);
                }

                String variant;
                if (cursor.isNull(variantIdx)) {
                    variant = null;
                } else {
                    variant = cursor.getString(variantIdx);
                }
                MerchRedemptionVariantEntity variantConverted;
                if (variant == null) {
                    variantConverted = null;
                } else {
                    variantConverted = RewardsEntityJson.decodeMerchRedemptionVariant(variant);
                }

                String trackingCompany;
                if (cursor.isNull(trackingCompanyIdx)) {
                    trackingCompany = null;
                } else {
                    trackingCompany = cursor.getString(trackingCompanyIdx);
                }

                String trackingURL;
                if (cursor.isNull(trackingURLIdx)) {
                    trackingURL = null;
                } else {
                    trackingURL = cursor.getString(trackingURLIdx);
                }

                String trackingNumber;
                if (cursor.isNull(trackingNumberIdx)) {
                    trackingNumber = null;
                } else {
                    trackingNumber = cursor.getString(trackingNumberIdx);
                }

                String merchProcessSteteUnconverted;
                if (cursor.isNull(merchProcessStateIdx)) {
                    merchProcessSteteUnconverted = null;
                } else {
                    merchProcessSteteUnconverted = cursor.getString(merchProcessStateIdx);
                }
                MerchProcessState merchProcessState;
                if (merchProcessSteteUnconverted == null) {
                    merchProcessState = null;
                } else {
                    // Unlike the other JSON columns, this one decodes directly into the model type
                    // MerchProcessState, not into an entity class.
                    merchProcessState = RewardsEntityJson.decodeMerchProcessState(merchProcessSteteUnconverted);
                }

                // The list image is always built, even if both of its columns are NULL, so the
                // resulting RedemptionEntity never gets a null list image object.
                String listImageSrc = cursor.getString(listSrcIdx);
                String listImageAlt = cursor.getString(listAltIdx);
                ImageEntity listImage = new ImageEntity(listImageSrc, listImageAlt);

                ImageEntity detailImage;
                // detailImage is null only when both src and alt are NULL; if just one is NULL, an
                // ImageEntity is still built from both getString results, so src present with alt
                // NULL still yields an ImageEntity.
                if ((cursor.isNull(detailSrcIdx) && cursor.isNull(regDetailAltIdx))) {
                    detailImage = null;
                } else {
                    String detailImageSrc = cursor.getString(detailSrcIdx);
                    String detailImageAlt = cursor.getString(regDetailAltIdx);
                    detailImage = new ImageEntity(detailImageSrc, detailImageAlt);
                }

                // Arguments follow the constructor's positional order, not the column order:
                // listImage is fifth and detailImage ninth, so a new field must go into the
                // matching constructor position here.
                result =
                        new RedemptionEntity(id, redemptionDateConverted, title, description, listImage, legal, type, denominationConverted, detailImage, redemptionOptionLabel, giftCardProcessStateDetailsConverted, userAlertedConverted, entryConverted, sweepsProcessStateConverted, merchType, carouselImagesConverted, merchCost, label, variantConverted, trackingCompany, trackingURL, trackingNumber, merchProcessState);
            }
            return result;
        } finally {
            // Closing in finally releases the cursor on every path, including an empty result, the
            // IllegalStateException for a missing date and any decoder failure.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // The query is released when this object is finalized, which happens at some unspecified
        // time after it becomes unreachable rather than at the end of call.
        query.release();
    }
}
