/*
 * Binds a RequestData into a ten-column insert that replaces any existing row with the same key.
 * The id goes through nullif(?, 0), so an id of 0 is inserted as NULL and any other id is inserted
 * as given. Sent headers become a JSON object string, body bytes become a blob, and absent
 * optional values become NULL.
 */
package app.celebrations.dao;

import androidx.annotation.NonNull;

import app.db.typeconv.ConvertersKt;
import com.lanlevan.lanlevan.fetchlib.data.network.requests.RequestData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import com.squareup.moshi.Moshi;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Map;

import org.json.JSONObject;

public final class RequestDataInsertAdapter extends EntityInsertionAdapter {
    public RequestDataInsertAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    @NonNull
    public final String createQuery() {
        // The placeholders map to the listed columns in order, and bind fills them by index from 1
        // to 10.
        return "INSERT OR REPLACE INTO `RequestData` (`id`,`method`,`url`,`sentHeaders`,`sentDate`,`responseDate`,`bodyBytes`,`requestTime`,`responseStatus`,`responseBody`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull Object entity) {
        RequestData requestData = (RequestData) entity;
        supportSQLiteStatement.bindLong(1, requestData.getId());
        supportSQLiteStatement.bindString(2, requestData.getMethod());
        supportSQLiteStatement.bindString(3, requestData.getUrl());
        Moshi.Builder moshiBuilder = ConvertersKt.moshiBuilder;
        // When present, the headers are written as a JSON object string; a map of Accept to json
        // gives {"Accept":"json"}. A null map binds NULL.
        Map<String, String> sentHeaders = requestData.getSentHeaders();
        String str = null;
        if (sentHeaders != null) {
            str = new JSONObject(sentHeaders).toString();
        }
        if (str == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindString(4, str);
        }
        supportSQLiteStatement.bindLong(5, requestData.getSentDate());
        // responseDate is always bound as a number here, so rows written by this adapter always
        // have a responseDate that DeleteOldestRequestDataStatement can order by.
        supportSQLiteStatement.bindLong(6, requestData.getResponseDate());
        // Body bytes are stored as a blob as given, or NULL when there are none.
        if (requestData.getBodyBytes() == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindBlob(7, requestData.getBodyBytes());
        }
        supportSQLiteStatement.bindLong(8, requestData.getRequestTime());
        supportSQLiteStatement.bindLong(9, requestData.getResponseStatus());
        if (requestData.getResponseBody() == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindString(10, requestData.getResponseBody());
        }
    }
}
