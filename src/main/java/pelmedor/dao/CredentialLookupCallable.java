/*
 * Turns the first row of a credential cursor into a PelmedorCredentialEntity, or returns null when
 * the cursor has no rows. call() gets the cursor from sa.b_2.b using the DAO's database field and
 * the statement passed to the constructor. It looks up every column index by name once, before
 * reading any row. The finally block closes the cursor and calls i() on the statement whether a
 * row was read, none was found, or a read threw.
 */
package pelmedor.dao;

import android.database.Cursor;

import com.eldatra.galsavex.data.impl.local.entities.PelmedorCredentialEntity;

import java.util.concurrent.Callable;

public final class CredentialLookupCallable implements Callable {
  public final PelmedorCredentialDaoImpl dao;
  public final qa.y_2 statement;

  public CredentialLookupCallable(PelmedorCredentialDaoImpl dao, qa.y_2 statement) {
     this.dao = dao;
     this.statement = statement;
  }

  @Override
  public final Object call() throws Exception {
     qa.u_2 database = this.dao.database;
     qa.y_2 statement = this.statement;
     Cursor cursor = sa.b_2.b(database, statement, false);
     PelmedorCredentialEntity entity = null;
     try {
        int userIdIndex = sa.a_2.b(cursor, "userId");
        int providerIdIndex = sa.a_2.b(cursor, "providerId");
        int providerUserIdIndex = sa.a_2.b(cursor, "providerUserId");
        int providerUsernameIndex = sa.a_2.b(cursor, "providerUsername");
        int providerPasswordIndex = sa.a_2.b(cursor, "providerPassword");
        int providerAppPasswordIndex = sa.a_2.b(cursor, "providerAppPassword");
        int lastScanTimeIndex = sa.a_2.b(cursor, "lastScanTime");
        int failureCountIndex = sa.a_2.b(cursor, "failureCount");
        // Only the first row is read and later rows are ignored; with no rows the entity stays
        // null.
        if (cursor.moveToFirst()) {
           String userId = cursor.getString(userIdIndex);
           String providerId = cursor.getString(providerIdIndex);
           String providerUserId;
           // providerUserId, providerPassword, providerAppPassword and lastScanTime are read
           // behind isNull checks so SQL NULL becomes Java null; userId, providerId and
           // providerUsername are read with no such check.
           if (cursor.isNull(providerUserIdIndex)) {
              providerUserId = null;
           } else {
              providerUserId = cursor.getString(providerUserIdIndex);
           }

           String providerUsername = cursor.getString(providerUsernameIndex);
           String providerPassword;
           if (cursor.isNull(providerPasswordIndex)) {
              providerPassword = null;
           } else {
              providerPassword = cursor.getString(providerPasswordIndex);
           }

           String providerAppPassword;
           if (cursor.isNull(providerAppPasswordIndex)) {
              providerAppPassword = null;
           } else {
              providerAppPassword = cursor.getString(providerAppPasswordIndex);
           }

           Long lastScanTime;
           if (cursor.isNull(lastScanTimeIndex)) {
              lastScanTime = null;
           } else {
              // Boxed into a Long so a NULL scan time can stay null instead of turning into a
              // number.
              lastScanTime = Long.valueOf(cursor.getLong(lastScanTimeIndex));
           }

           // failureCount is not null-checked and goes to the entity as a primitive int.
           int failureCount = cursor.getInt(failureCountIndex);
           entity = new PelmedorCredentialEntity(userId, providerId, providerUserId, providerUsername, providerPassword, providerAppPassword, lastScanTime, failureCount);
        }
     } finally {
        // Because this runs in finally, the cursor is closed even when a getString or the entity
        // constructor throws.
        cursor.close();
        statement.i();
     }

     return entity;
  }
}
