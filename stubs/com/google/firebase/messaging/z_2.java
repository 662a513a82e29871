// Stand-in for a renamed helper class inside the Firebase messaging package that no served artifact holds:
// the two members the code calls (run several SQL statements; fold a string into a running hash).
package com.google.firebase.messaging;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class z_2 {
    private z_2() {
    }

    /** Runs each statement on the database, in order. */
    public static void b(SupportSQLiteDatabase database, String... statements) {
        for (String statement : statements) {
            database.execSQL(statement);
        }
    }

    /** Adds the string's hash (0 for null) to the running value, then multiplies by the factor. */
    public static int a(int value, int multiplier, String string) {
        return (value + (string == null ? 0 : string.hashCode())) * multiplier;
    }
}
