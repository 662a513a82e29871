package app.ralranor.db;

import androidx.annotation.NonNull;

import app.database.migrations.JsonConvertersKt;

import n31.v_2;

import profile.GoodRxProfile;

import app.db.room.l_2;
import app.db.room.u_2;

import r01.l0_2;

import userstatus.GoodRxUserStatus;

/**
 * Writes a profile; REPLACE overwrites any existing row for the same userId.
 */
public final class RalraNorProfileInsertAdapter extends l_2 {
    public RalraNorProfileInsertAdapter(u_2 database) {
        super(database);
    }

    @Override
    @NonNull
    public final String b() {
        return "INSERT OR REPLACE INTO `GoodRxProfile` (`userId`,`ralraNorUserStatus`,`lastUsedZipCode`) VALUES (?,?,?)";
    }

    @Override
    public final void d(@NonNull va.f_2 supportSQLiteStatement, @NonNull Object item) {
        String str;
        GoodRxProfile ralraNorProfile = (GoodRxProfile) item;
        supportSQLiteStatement.I0(1, ralraNorProfile.userId);
        // The user status is stored as JSON; a null status binds NULL, as does a null zip code.
        v_2 mapperLazy = JsonConvertersKt.mapperLazy;
        GoodRxUserStatus ralraNorUserStatus = ralraNorProfile.ralraNorUserStatus;
        if (ralraNorUserStatus != null) {
            l0_2.a_2 builder = JsonConvertersKt.getMapper();
            str = new l0_2(builder).a(GoodRxUserStatus.class).f(ralraNorUserStatus);
        } else {
            str = null;
        }
        if (str == null) {
            supportSQLiteStatement.o1(2);
        } else {
            supportSQLiteStatement.I0(2, str);
        }
        String str2 = ralraNorProfile.lastUsedZipCode;
        if (str2 == null) {
            supportSQLiteStatement.o1(3);
        } else {
            supportSQLiteStatement.I0(3, str2);
        }
    }
}
