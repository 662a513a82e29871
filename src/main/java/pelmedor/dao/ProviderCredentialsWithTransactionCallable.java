/*
 * Reads the same provider and credential join as the non-transaction variant into a LinkedHashMap
 * keyed by PelmedorProvider, with each value the list of that provider's credentials. Column
 * indices are found once by name. The loop then builds a provider per row, reuses or creates its
 * list, and adds a credential when at least one credential column holds a value. Unlike the other
 * variant, call releases the RoomSQLiteQuery in its own finally block, so the query returns to
 * Room's pool as soon as one read ends.
 */
package pelmedor.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.db.typeconv.ConvertersKt;

import com.eldatra.galsavex.data.api.models.provider.PelmedorProvider;
import com.eldatra.galsavex.data.impl.local.entities.PelmedorCredentialEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public final class ProviderCredentialsWithTransactionCallable implements Callable<Object> {
    public final PelmedorCredentialDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public ProviderCredentialsWithTransactionCallable(PelmedorCredentialDaoImpl pelmedorCredentialDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = pelmedorCredentialDaoImpl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        PelmedorCredentialDaoImpl pelmedorCredentialDaoImpl = this.dao;
        RoomDatabase roomDatabase = pelmedorCredentialDaoImpl.database;
        RoomSQLiteQuery roomSQLiteQuery = this.statement;
        // Passing false means the cursor is not copied, so it reads live from the database until
        // it is closed.
        Cursor query = DBUtil.query(roomDatabase, roomSQLiteQuery, false);
        try {
            // Each name must match a result column. A missing one throws here, before the loop
            // starts, and the finally block still closes the cursor and releases the query.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "connectionType");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "disconnectType");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "scanType");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "type");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "name");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "logoUrl");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "logoContentDescription");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "properties");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "enabled");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "category");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "userId");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "providerId");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "providerUserId");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "providerUsername");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "providerPassword");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "providerAppPassword");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "lastScanTime");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "failureCount");
            // Insertion order is kept, so a provider's position in the map is where its first row
            // appeared in the cursor.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            while (query.moveToNext()) {
                PelmedorCredentialEntity pelmedorCredentialEntity = null;

                // If the properties converter returns null, IllegalStateException stops the read.
                // No partial map is returned.
                Map<String, String> properties = ConvertersKt.fromJsonMap(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                if (properties == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.Map<java.lang.String, java.lang.String>', but it was NULL.");
                }
                // The provider is the map key, so rows repeating the same provider fields land in
                // one list only as far as PelmedorProvider equality holds.
                PelmedorProvider pelmedorCredentialEntity2 = new PelmedorProvider(query.getString(columnIndexOrThrow), PelmedorCredentialDaoImpl.toConnectionType(pelmedorCredentialDaoImpl, query.getString(columnIndexOrThrow2)), PelmedorCredentialDaoImpl.toDisconnectType(this.dao, query.getString(columnIndexOrThrow3)), PelmedorCredentialDaoImpl.toScanType(this.dao, query.getString(columnIndexOrThrow4)), PelmedorCredentialDaoImpl.toRetailerType(this.dao, query.getString(columnIndexOrThrow5)), query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), properties, query.getInt(columnIndexOrThrow10) != 0, query.getString(columnIndexOrThrow11));
                // The first row for a provider stores a new empty list under it. Later equal rows
                // append to that same list.
                List list = (List) linkedHashMap.get(pelmedorCredentialEntity2);
                if (list == null) {
                    list = new ArrayList();
                    linkedHashMap.put(pelmedorCredentialEntity2, list);
                }
                // A provider without a joined credential row keeps an empty list
                if (!(query.isNull(columnIndexOrThrow12) && query.isNull(columnIndexOrThrow13) && query.isNull(columnIndexOrThrow14) && query.isNull(columnIndexOrThrow15) && query.isNull(columnIndexOrThrow16) && query.isNull(columnIndexOrThrow17) && query.isNull(columnIndexOrThrow18) && query.isNull(columnIndexOrThrow19))) {
                    // The four nullable credential fields go through isNull checks. For example, a
                    // NULL lastScanTime stays null, while 42 becomes Long.valueOf(42).
                    pelmedorCredentialEntity = new PelmedorCredentialEntity(query.getString(columnIndexOrThrow12), query.getString(columnIndexOrThrow13), query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14), query.getString(columnIndexOrThrow15), query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16), query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17), query.isNull(columnIndexOrThrow18) ? null : Long.valueOf(query.getLong(columnIndexOrThrow18)), query.getInt(columnIndexOrThrow19));
                    list.add(pelmedorCredentialEntity);
                }
            }
            // With no rows the map comes back empty. Providers whose credential columns are all
            // NULL still appear with empty lists.
            return linkedHashMap;
        } finally {
            query.close();
            // Releasing the query after the cursor closes hands it back to Room's pool, so each
            // instance serves one call.
            roomSQLiteQuery.release();
        }
    }

}
