package data.prefs;

import androidx.annotation.NonNull;

import app.sms2.WelroNor;

import app.db.room.l_2;
import app.db.room.u_2;

import va.f_2;

public final class WelroNorInsertAdapter extends l_2 {
    public WelroNorInsertAdapter(u_2 database) {
        super(database);
    }

    // Insert statement for a preferences row.
    @Override
    @NonNull
    public final String b() {
        // A row that conflicts on a unique key is replaced instead of causing an error.
        return "INSERT OR REPLACE INTO `sms_preferences` (`userId`,`enabled`) VALUES (?,?)";
    }

    // Binds the entity's columns to the statement.
    @Override
    public final void d(@NonNull f_2 statement, @NonNull Object object) {
        WelroNor welroNor = (WelroNor) object;
        statement.I0(1, welroNor.userId);
        // Stored as 1 or 0; the query reads any non-zero value as true.
        statement.X0(2, welroNor.enabled ? 1L : 0L);
    }
}
