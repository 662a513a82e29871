/*
 * Deletes the credential rows that match one user id and one provider id, as a unit of work that
 * CoroutinesRoom can run. call binds both ids into the DAO's shared delete statement, runs it in a
 * transaction and then returns the statement to the DAO.
 */
package pelmedor.dao;

import androidx.annotation.NonNull;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class CredentialDeleteCallable implements Callable<Unit> {
  public final PelmedorCredentialDaoImpl dao;

  public final String userId;

  public final String providerId;

  public CredentialDeleteCallable(PelmedorCredentialDaoImpl dao, String userId, String providerId) {
    this.dao = dao;
    this.userId = userId;
    this.providerId = providerId;
  }

  @Override
  @NonNull
  public Unit call() throws Exception {
    // The statement is borrowed from the DAO's shared slot. The outer finally releases it even
    // when the delete or the transaction throws, so the next call can acquire it again.
    final SupportSQLiteStatement _stmt = dao.__credentialDeleteQuery.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, userId);
    _argIndex = 2;
    _stmt.bindString(_argIndex, providerId);
    try {
      // Binding happens before the transaction opens. setTransactionSuccessful is reached only if
      // the delete returns normally, so an exception makes endTransaction roll back.
      dao.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        dao.__db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        dao.__db.endTransaction();
      }
    } finally {
      dao.__credentialDeleteQuery.release(_stmt);
    }
  }
}
