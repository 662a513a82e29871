/*
 * Single-method predicate that decides whether a given non-null SQLiteException matches.
 */
package app.sqlerror;

import android.database.sqlite.SQLiteException;

import org.jetbrains.annotations.NotNull;

public interface SqlExceptionMatcher {
    boolean matches(@NotNull SQLiteException sQLiteException);
}
