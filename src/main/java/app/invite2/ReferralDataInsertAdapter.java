package app.invite2;

import androidx.annotation.NonNull;

import app.db.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import referral.local2.LocalReferralData;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds a LocalReferralData to an INSERT OR REPLACE into referral_data, with id in the first
 * placeholder and totalReferralPoints in the second.
 */
public final class ReferralDataInsertAdapter extends EntityInsertionAdapter {

    public ReferralDataInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public final String b() {
        // nullif(?, 0) sends an id of 0 as NULL; with OR REPLACE, a row that conflicts on a unique
        // key is replaced.
        return "INSERT OR REPLACE INTO `referral_data` (`id`,`totalReferralPoints`) VALUES (nullif(?, 0),?)";
    }

    @Override
    public final void d(@NonNull SupportSQLiteStatement statement, @NonNull Object o) {
        LocalReferralData data = (LocalReferralData) o;
        // Indexes 1 and 2 follow the order of the two placeholders in b().
        statement.X0(1, data.id);
        statement.X0(2, data.totalReferralPoints);
    }
}
