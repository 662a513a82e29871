package app.invite2;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Supplies the SQL that removes every row of invite_friends_page for a shared statement bound to
 * the given Room database; it takes no arguments.
 */
public final class DeleteInviteFriendsPageStatement extends SharedSQLiteStatement {

    public DeleteInviteFriendsPageStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM invite_friends_page";
    }
}
