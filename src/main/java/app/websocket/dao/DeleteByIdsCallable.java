/*
 * Deletes the WebSocketEntity rows whose ids are in the given list. It builds an IN clause with
 * one placeholder per id, binds each id as a string and runs the statement in a transaction,
 * returning Unit.
 */
package app.websocket.dao;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeleteByIdsCallable implements Callable {
    public final WebSocketDaoImpl dao;
    public final List ids;

    public DeleteByIdsCallable(WebSocketDaoImpl dao, List ids) {
        this.dao = dao;
        this.ids = ids;
    }

    @Override
    @NonNull
    public final Object call() throws Exception {
        StringBuilder _stringBuilder = new StringBuilder("DELETE FROM WebSocketEntity WHERE id IN (");
        List ids = this.ids;
        // Adds one comma-separated ? per id, so three ids produce "IN (?,?,?)".
        StringUtil.appendPlaceholders(_stringBuilder, ids.size());
        String _sql = _stringBuilder.append(")").toString();
        WebSocketDaoImpl dao = this.dao;
        SupportSQLiteStatement _stmt = dao.database.compileStatement(_sql);
        // SQLite bind indices start at 1, so the n-th id goes to index n.
        int _argIndex = 1;
        for (String _item : (List<String>) ids) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        RoomDatabase database = dao.database;
        // setTransactionSuccessful runs only if the delete returns; on an exception,
        // endTransaction rolls the delete back.
        database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            database.endTransaction();
        }
    }
}
