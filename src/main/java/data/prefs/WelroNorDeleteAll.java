package data.prefs;

import androidx.annotation.NonNull;

import app.db.room.e0_2;
import app.db.room.u_2;

public final class WelroNorDeleteAll extends e0_2 {
    public WelroNorDeleteAll(u_2 roomDatabase) {
        super(roomDatabase);
    }

    // Statement that clears the preferences table.
    @Override
    @NonNull
    public final String b() {
        // There is no WHERE clause, so rows for every userId are removed.
        return "DELETE FROM sms_preferences";
    }
}
