/*
 * Persists credential entities through Room's insertion adapter. Room takes the SQL from
 * createQuery once and calls bind for each entity before it runs the statement. Slots 1 to 8 in
 * the VALUES list match the bind indices in the same order as the column list. Nullable fields are
 * bound as SQL NULL, and the rest are bound straight from the getters.
 */
package pelmedor.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.eldatra.galsavex.data.impl.local.entities.PelmedorCredentialEntity;

public final class CredentialInsertAdapter extends EntityInsertionAdapter {
    @Override
    @NonNull
    public final String createQuery() {
        // OR REPLACE means a row that conflicts with an existing key is deleted and the new one is
        // written, so inserting the same credential again overwrites it and does not fail.
        return "INSERT OR REPLACE INTO `PelmedorCredentialEntity` (`userId`,`providerId`,`providerUserId`,`providerUsername`,`providerPassword`,`providerAppPassword`,`lastScanTime`,`failureCount`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, @NonNull Object obj) {
        // Room hands the entity over as Object, so anything that is not a PelmedorCredentialEntity
        // fails here with ClassCastException.
        PelmedorCredentialEntity pelmedorCredentialEntity = (PelmedorCredentialEntity) obj;
        supportSQLiteStatement.bindString(1, pelmedorCredentialEntity.getUserId());
        supportSQLiteStatement.bindString(2, pelmedorCredentialEntity.getProviderId());
        // providerUserId, providerPassword, providerAppPassword and lastScanTime may be null and
        // go through bindNull. userId, providerId and providerUsername are bound without a null
        // check.
        String str = pelmedorCredentialEntity.getProviderUserId();
        if (str == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindString(3, str);
        }
        supportSQLiteStatement.bindString(4, pelmedorCredentialEntity.getProviderUsername());
        String str2 = pelmedorCredentialEntity.getProviderPassword();
        if (str2 == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            supportSQLiteStatement.bindString(5, str2);
        }
        String str3 = pelmedorCredentialEntity.getProviderAppPassword();
        if (str3 == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            supportSQLiteStatement.bindString(6, str3);
        }
        Long l = pelmedorCredentialEntity.getLastScanTime();
        if (l == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindLong(7, new Long(l));
        }
        // The int failureCount widens to the long that bindLong takes, so a count of 3 is stored
        // as 3.
        supportSQLiteStatement.bindLong(8, new Integer(pelmedorCredentialEntity.getFailureCount()));
    }

    public CredentialInsertAdapter(@NonNull RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
