/*
 * Callable that runs the DAO's delete-location shared statement inside a transaction and returns
 * Unit; the number of deleted rows is not reported.
 */
package clubs.cta.dao;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteAllLocationsCall implements Callable {
    public final ClubsCtaDetailsDaoImpl dao;

    public DeleteAllLocationsCall(ClubsCtaDetailsDaoImpl dao) {
        this.dao = dao;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        SharedSQLiteStatement sharedStatement = this.dao.getDeleteLocationAdapter();
        RoomDatabase roomDatabase = this.dao.getDatabase();
        // Statement acquisition comes before the try, so release in the outer finally only runs
        // for a statement that was actually obtained.
        SupportSQLiteStatement statement = sharedStatement.acquire();
        try {
            roomDatabase.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Without this call, endTransaction would roll back even a delete that succeeded.
                roomDatabase.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                roomDatabase.endTransaction();
            }
        } finally {
            sharedStatement.release(statement);
        }
    }
}
