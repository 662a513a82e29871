/*
 * Supplies the delete text that the shared statement compiles. Bind slot 1 is the user id and slot
 * 2 the provider id, both required to match.
 */
package pelmedor.dao;

import androidx.annotation.NonNull;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CredentialDeleteQuery extends SharedSQLiteStatement {
  public CredentialDeleteQuery(RoomDatabase db) {
    super(db);
  }

  @Override
  @NonNull
  public final String createQuery() {
    final String query = "DELETE FROM PelmedorCredentialEntity WHERE userId = ? AND providerId = ?";
    return query;
  }
}
