/*
 * Reads LorriTec rows inside a database transaction. It opens a cursor on the bound query,
 * resolves eighteen column indexes by name, and then decodes each row field by field. Date columns
 * go through ConvertersKt, the navigation hint through CelebrationDaoImpl.parseUiActionType, the
 * grouped ids through a JSON list converter, and theme, header, body and footer through Moshi
 * adapters built from JsonConvertersKt's mapper. Required values are checked in column order, and
 * the first missing one throws IllegalStateException, which abandons the whole list. The
 * transaction is marked successful only after every row decodes, and the finally blocks close the
 * cursor and end the transaction on every path.
 */
package app.celebrations.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import app.database.migrations.JsonConvertersKt;
import app.db.typeconv.ConvertersKt;
import com.eldatra.data.social.api.models.Body;
import com.eldatra.data.social.api.models.Header;
import com.eldatra.data.social.api.models.Theme;
import com.eldatra.social.data.api.models.Footer;
import com.lanlevan.lanlevan.models.lorritec.entity.LorriTec;
import kotlin.Lazy;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.squareup.moshi.Moshi;
import org.joda.time.DateTime;
import com.lanlevan.lanlevan.models.social.NavigationHint;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs the bound query on the Celebration DAO's database and maps each row into a LorriTec; the
 * list comes back in cursor order.
 */
public final class LorriTecQuery implements Callable {
    /**
     * Bound by the DAO and reused for each call. It is released only in finalize, so call can run
     * repeatedly until this object is collected.
     */
    public final RoomSQLiteQuery $query;
    public final CelebrationDaoImpl dao;

    public LorriTecQuery(CelebrationDaoImpl celebrationDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = celebrationDaoImpl;
        this.$query = roomSQLiteQuery;
    }

    /**
     * Returns the pooled query when this callable is garbage collected rather than after each
     * call.
     */
    @Override
    public final void finalize() {
        this.$query.release();
    }

    /**
     * Returns the decoded rows as an ArrayList. An empty result gives an empty list, and a row
     * with any required value missing throws instead of being skipped.
     */
    @Override
    @NonNull
    public final Object call() throws Exception {
        int columnIndexOrThrow;
        int columnIndexOrThrow2;
        int columnIndexOrThrow3;
        int columnIndexOrThrow4;
        int columnIndexOrThrow5;
        int columnIndexOrThrow6;
        int columnIndexOrThrow7;
        int columnIndexOrThrow8;
        int columnIndexOrThrow9;
        int columnIndexOrThrow10;
        int columnIndexOrThrow11;
        int columnIndexOrThrow12;
        int columnIndexOrThrow13;
        int columnIndexOrThrow14;
        int columnIndexOrThrow15;
        int columnIndexOrThrow16;
        int columnIndexOrThrow17;
        int columnIndexOrThrow18;
        NavigationHint navigationHint;
        String headerJson;
        String bodyJson;
        String footerJson;
        Object footer;
        String themeJson;
        // One message is shared by the three date checks for lastUpdated, occurredOn and
        // generatedOn, so the message alone does not say which column was NULL.
        String dateTimeNullMessage = "Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.";
        RoomDatabase database = this.dao.database;
        // The cursor is opened and read inside this transaction. The outer finally ends it on
        // every path, and unless setTransactionSuccessful was reached it is rolled back.
        database.beginTransaction();
        String footerNullMessage = "Expected NON-NULL 'com.eldatra.social.data.api.models.Footer', but it was NULL.";
        String headerNullMessage = "Expected NON-NULL 'com.eldatra.data.social.api.models.Header', but it was NULL.";
        try {
            // The inner finally closes the cursor before the outer finally ends the transaction,
            // on both the success path and the throwing path.
            Cursor cursor = DBUtil.query(database, this.$query, false);
            try {
                // Each lookup throws if its column is absent, so a result missing any of these
                // eighteen names fails before a single row is decoded.
                columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "owner");
                columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
                columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "activityId");
                columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "primaryImageUrl");
                columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "primaryText");
                columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "occurredOn");
                columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "activityTypeRaw");
                columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "navigationHint");
                columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "groupedActivityIds");
                columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "generatedOn");
                columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "subject");
                columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "activityObject");
                columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "rank");
                columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "theme");
                columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "header");
                columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, "body");
                columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, "footer");
                columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, "isGlobal");
                // Presized to the row count, so appending never has to grow the list.
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String owner = cursor.getString(columnIndexOrThrow);
                    // lastUpdated is converted by ConvertersKt.fromEpochMillis, with a NULL column
                    // passed in as null. A null DateTime falls to the outermost else and throws
                    // the shared date message.
                    DateTime lastUpdated = ConvertersKt.fromEpochMillis(cursor.isNull(columnIndexOrThrow2) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow2)));
                    // The checks nest in column order. For a row missing both occurredOn and
                    // header, the occurredOn failure is the one reported, and header is never
                    // read.
                    if (lastUpdated != null) {
                        String activityId = cursor.getString(columnIndexOrThrow3);
                        String primaryImageUrl = cursor.getString(columnIndexOrThrow4);
                        String primaryText = cursor.getString(columnIndexOrThrow5);
                        DateTime occurredOn = ConvertersKt.fromEpochMillis(cursor.isNull(columnIndexOrThrow6) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow6)));
                        if (occurredOn != null) {
                            String activityTypeRaw = cursor.getString(columnIndexOrThrow7);
                            // A NULL navigationHint column stays null, so only a stored string is
                            // handed to the DAO's parser.
                            if (cursor.isNull(columnIndexOrThrow8)) {
                                navigationHint = null;
                            } else {
                                navigationHint = CelebrationDaoImpl.parseUiActionType(this.dao, cursor.getString(columnIndexOrThrow8));
                            }
                            // The JSON list converter receives null for a NULL column. Its result
                            // is passed on without a null check, unlike the dates and the four
                            // JSON objects.
                            List<String> groupedActivityIds = ConvertersKt.fromJsonList(cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9));
                            // generatedOn is the third date column and goes through the same
                            // conversion and the same shared message as lastUpdated and
                            // occurredOn.
                            DateTime generatedOn = ConvertersKt.fromEpochMillis(cursor.isNull(columnIndexOrThrow10) ? null : Long.valueOf(cursor.getLong(columnIndexOrThrow10)));
                            if (generatedOn != null) {
                                String subject = cursor.getString(columnIndexOrThrow11);
                                String activityObject = cursor.getString(columnIndexOrThrow12);
                                int rank = cursor.getInt(columnIndexOrThrow13);
                                if (cursor.isNull(columnIndexOrThrow14)) {
                                    themeJson = null;
                                } else {
                                    themeJson = cursor.getString(columnIndexOrThrow14);
                                }
                                Lazy lazyMapper = JsonConvertersKt.getMapperLazy();
                                Object parsedTheme;
                                // Theme JSON is parsed with a Moshi adapter from a builder on
                                // JsonConvertersKt's mapper. A NULL column and the JSON text null
                                // both lead to the Theme exception below, and malformed JSON makes
                                // fromJson itself throw, which also aborts the call.
                                if (themeJson != null) {
                                    parsedTheme = JsonConvertersKt.getMapper().build().adapter(Theme.class).fromJson(themeJson);
                                } else {
                                    parsedTheme = null;
                                }
                                Theme theme = (Theme) parsedTheme;
                                if (theme != null) {
                                    // Header follows the same read, parse and require steps as
                                    // theme. Its failure message is held in headerNullMessage.
                                    if (cursor.isNull(columnIndexOrThrow15)) {
                                        headerJson = null;
                                    } else {
                                        headerJson = cursor.getString(columnIndexOrThrow15);
                                    }
                                    Object parsedHeader;
                                    if (headerJson != null) {
                                        parsedHeader = JsonConvertersKt.getMapper().build().adapter(Header.class).fromJson(headerJson);
                                    } else {
                                        parsedHeader = null;
                                    }
                                    Header header = (Header) parsedHeader;
                                    if (header != null) {
                                        // Body repeats the same steps, but its exception message
                                        // is written inline rather than held in a local.
                                        if (cursor.isNull(columnIndexOrThrow16)) {
                                            bodyJson = null;
                                        } else {
                                            bodyJson = cursor.getString(columnIndexOrThrow16);
                                        }
                                        Object parsedBody;
                                        if (bodyJson != null) {
                                            parsedBody = JsonConvertersKt.getMapper().build().adapter(Body.class).fromJson(bodyJson);
                                        } else {
                                            parsedBody = null;
                                        }
                                        Body body = (Body) parsedBody;
                                        if (body != null) {
                                            if (cursor.isNull(columnIndexOrThrow17)) {
                                                footerJson = null;
                                            } else {
                                                footerJson = cursor.getString(columnIndexOrThrow17);
                                            }
                                            // Footer is parsed into an Object-typed local and is
                                            // cast to Footer only when the LorriTec is built,
                                            // after the null check.
                                            if (footerJson != null) {
                                                footer = JsonConvertersKt.getMapper().build().adapter(Footer.class).fromJson(footerJson);
                                            } else {
                                                footer = null;
                                            }
                                            if (footer != null) {
                                                // isGlobal is read as an integer, and any non-zero
                                                // value counts as true: 1 and 2 both give true, and
                                                // 0 gives false.
                                                arrayList.add(new LorriTec(owner, lastUpdated, activityId, primaryImageUrl, primaryText, occurredOn, activityTypeRaw, navigationHint, groupedActivityIds, generatedOn, subject, activityObject, rank, theme, header, body, (Footer) footer, cursor.getInt(columnIndexOrThrow18) != 0));
                                            } else {
                                                throw new IllegalStateException(footerNullMessage);
                                            }
                                        } else {
                                            throw new IllegalStateException("Expected NON-NULL 'com.eldatra.data.social.api.models.Body', but it was NULL.");
                                        }
                                    } else {
                                        throw new IllegalStateException(headerNullMessage);
                                    }
                                } else {
                                    throw new IllegalStateException("Expected NON-NULL 'com.eldatra.data.social.api.models.Theme', but it was NULL.");
                                }
                            } else {
                                throw new IllegalStateException(dateTimeNullMessage);
                            }
                        } else {
                            throw new IllegalStateException(dateTimeNullMessage);
                        }
                    } else {
                        throw new IllegalStateException(dateTimeNullMessage);
                    }
                }
                // Reached only after every row decodes. Any earlier throw leaves the transaction
                // unmarked, so endTransaction rolls it back.
                database.setTransactionSuccessful();
                return arrayList;
            } finally {
                cursor.close();
            }
        } finally {
            database.endTransaction();
        }
    }
}
