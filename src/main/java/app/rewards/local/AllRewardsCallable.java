/*
 * Maps every row of a rewards query to a RewardEntity and returns them as a list, without opening
 * a transaction. Column positions are looked up by name once. Each row then reads its nullable
 * fields, decodes JSON-encoded columns through NetworkModelJson, parses endDate into a
 * LocalDateTime and builds the entity. The cursor is closed in a finally block, while the query
 * itself is released only when the callable is finalized.
 */
package app.rewards.local;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.eldatra.data.rewards.api.models.Image;
import com.eldatra.data.rewards.impl.network.models.NetworkTag;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.rewards.model2.MerchStatus;
import app.rewards.serialization.NetworkModelJson;

import rewards.model.RewardEntity;
import rewards.model.RewardType;

public final class AllRewardsCallable implements Callable {
    public final RewardDaoImpl dao;
    public final androidx.room.RoomSQLiteQuery query;

    public AllRewardsCallable(RewardDaoImpl rewardDaoImpl, androidx.room.RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = rewardDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        androidx.room.RoomDatabase roomDatabase = this.dao.database;
        androidx.room.RoomSQLiteQuery roomQuery = this.query;
        // Unlike the category callables, this reads a single query with no beginTransaction or
        // endTransaction around it.
        Cursor query = androidx.room.util.DBUtil.query(roomDatabase, roomQuery, false);
        ArrayList arrayList;
        try {
            // Each lookup fails when the named column is missing from the result. All lookups
            // happen before the loop, so a renamed column stops the call before any row is read.
            int columnIndexOrThrow = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "title");
            int columnIndexOrThrow3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "description");
            int columnIndexOrThrow4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "legal");
            int columnIndexOrThrow5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "type");
            int columnIndexOrThrow6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "expectedHoursToComplete");
            int columnIndexOrThrow7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "redemptionOptionLabel");
            int columnIndexOrThrow8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "denominations");
            int columnIndexOrThrow9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "officialRulesUrl");
            int columnIndexOrThrow10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "entries");
            int columnIndexOrThrow11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "totalPrizeQuantity");
            int columnIndexOrThrow12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "endDate");
            int columnIndexOrThrow13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "merchType");
            int columnIndexOrThrow14 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "carouselImages");
            int columnIndexOrThrow15 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "variants");
            int columnIndexOrThrow16 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "status");
            int columnIndexOrThrow17 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "tag");
            int columnIndexOrThrow18 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "pointsCost");
            int columnIndexOrThrow19 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "discountPoints");
            int columnIndexOrThrow20 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "label");
            int columnIndexOrThrow21 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "src");
            int columnIndexOrThrow22 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "alt");
            int columnIndexOrThrow23 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "merch_display_image_src");
            int columnIndexOrThrow24 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "merch_display_image_alt");
            // The capacity is the row count, so the list never needs to grow while it fills.
            arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                String string2 = query.getString(columnIndexOrThrow);
                String string3 = query.getString(columnIndexOrThrow2);
                String string4 = query.getString(columnIndexOrThrow3);
                String string5 = query.getString(columnIndexOrThrow4);
                // type is read without a null check, so parseRewardType gets whatever the column
                // holds. status, further down, is checked with isNull first and stays null when
                // absent.
                RewardType parseRewardType2 = RewardDaoImpl.parseRewardType(query.getString(columnIndexOrThrow5));
                // Each optional numeric column is tested with isNull before getInt, so an absent
                // value becomes a null Integer instead of a number.
                Integer expectedHours = query.isNull(columnIndexOrThrow6) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow6));
                String redemptionOptionLabel = query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7);
                String string6 = query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8);
                // JSON columns are decoded only when present. A null denominations column leaves
                // denominations null rather than an empty list, and the same holds for entries,
                // carouselImages, variants and tag.
                List denominations = string6 == null ? null : NetworkModelJson.INSTANCE.decodeGiftCardDenominationList(string6);
                String string7 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                String string8 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                List entries = string8 == null ? null : NetworkModelJson.INSTANCE.decodeSweepstakeEntryList(string8);
                Integer totalPrizeQuantity = query.isNull(columnIndexOrThrow11) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow11));
                String endDate = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                // A present endDate must be text that LocalDateTime.parse accepts. Otherwise
                // parsing throws and the whole call fails, although the finally still closes the
                // cursor.
                LocalDateTime endDateTime = endDate == null ? null : LocalDateTime.parse(endDate);
                String string9 = query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13);
                String string10 = query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14);
                List carouselImages = string10 == null ? null : NetworkModelJson.INSTANCE.decodeNetworkImageList(string10);
                String variantsJson = query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15);
                List variants = variantsJson == null ? null : NetworkModelJson.INSTANCE.decodeNetworkMerchVariantList(variantsJson);
                MerchStatus parseRewardStatus = query.isNull(columnIndexOrThrow16) ? null : RewardDaoImpl.parseRewardStatus(query.getString(columnIndexOrThrow16));
                String tagJson = query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17);
                NetworkTag networkTag = tagJson == null ? null : NetworkModelJson.INSTANCE.decodeNetworkTag(tagJson);
                Integer pointsCost = query.isNull(columnIndexOrThrow18) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow18));
                Integer discountPoints = query.isNull(columnIndexOrThrow19) ? null : Integer.valueOf(query.getInt(columnIndexOrThrow19));
                String label = query.isNull(columnIndexOrThrow20) ? null : query.getString(columnIndexOrThrow20);
                // The card image is built from src and alt on every row, with no null checks on
                // either column.
                String string11 = query.getString(columnIndexOrThrow21);
                Image image2 = new Image(string11, query.getString(columnIndexOrThrow22));
                Image image;
                // The merch display image is null only when both of its columns are null. If
                // either one has a value, an Image is built from both columns as read.
                if (query.isNull(columnIndexOrThrow23) && query.isNull(columnIndexOrThrow24)) {
                    image = null;
                } else {
                    String string12 = query.getString(columnIndexOrThrow23);
                    image = new Image(string12, query.getString(columnIndexOrThrow24));
                }
                // The argument order is not the column order: the card image comes fourth, ahead
                // of legal, and the merch display image sits after variants, ahead of status. Keep
                // this order in step with the RewardEntity constructor when columns change.
                arrayList.add(new RewardEntity(string2, string3, string4, image2, string5, parseRewardType2, expectedHours, redemptionOptionLabel, denominations, string7, entries, totalPrizeQuantity, endDateTime, string9, carouselImages, variants, image, parseRewardStatus, networkTag, pointsCost, discountPoints, label));
            }
        } finally {
            // Runs both on success and when any decode or parse step throws, so the cursor is
            // never left open by this method.
            query.close();
        }
        return arrayList;
    }

    @Override
    public final void finalize() {
        // The query is released only at finalization, so call can be repeated until the callable
        // is collected.
        this.query.release();
    }
}
