package app.invite2;

import androidx.annotation.NonNull;

import app.db.typeconv.ConvertersKt;

import app.db.room.EntityInsertionAdapter;
import app.db.room.RoomDatabase;

import r01.l0_2;

import referral.ReferralStatus;
import referral.local2.LocalReferredUserData;

import va.SupportSQLiteStatement;

/**
 * Maps a LocalReferredUserData onto the nine placeholders of an INSERT OR REPLACE into
 * referred_user: ids and points are bound as numbers, the three dates as strings from
 * ConvertersKt.formatZone, status as its enum name, and the nudge flag as 1 or 0. Values that can
 * be null are bound through o1 instead of I0.
 */
public final class ReferredUserInsertAdapter extends EntityInsertionAdapter {

    public ReferredUserInsertAdapter(RoomDatabase database) {
        super(database, 0);
    }

    @Override
    @NonNull
    public final String b() {
        // An id of 0 becomes NULL through nullif, and OR REPLACE overwrites a row that conflicts
        // on a unique key.
        return "INSERT OR REPLACE INTO `referred_user` (`id`,`referralDataId`,`completedDate`,`convertedDate`,`enteredDate`,`advocatePoints`,`status`,`userDisplayName`,`displayNudgeButton`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(@NonNull SupportSQLiteStatement statement, @NonNull Object o) {
        LocalReferredUserData model = (LocalReferredUserData) o;
        statement.X0(1, model.id);
        statement.X0(2, model.referralDataId);
        l0_2.a_2 moshiBuilder = ConvertersKt.moshiBuilder;
        String string = ConvertersKt.formatZone(model.completedDate);
        String completedDate = string;
        // If formatZone yields null for completedDate, position 3 is bound through o1; positions 4
        // and 5 repeat the same check for the other two dates.
        if (completedDate == null) {
            statement.o1(3);
        } else {
            statement.I0(3, completedDate);
        }

        string = ConvertersKt.formatZone(model.convertedDate);
        String convertedDate = string;
        if (convertedDate == null) {
            statement.o1(4);
        } else {
            statement.I0(4, convertedDate);
        }

        string = ConvertersKt.formatZone(model.enteredDate);
        String enteredDate = string;
        if (enteredDate == null) {
            statement.o1(5);
        } else {
            statement.I0(5, enteredDate);
        }

        statement.X0(6, model.advocatePoints);
        ReferralStatus status = model.status;
        string = null;
        // A null status leaves string null, so position 7 takes the o1 branch; otherwise the
        // constant's name is stored, e.g. a constant X is written as "X", so renaming a constant
        // changes stored values.
        if (status != null) {
            string = status.name();
        }

        String status2 = string;
        if (status2 == null) {
            statement.o1(7);
        } else {
            statement.I0(7, status2);
        }

        // userDisplayName is bound directly, without the null branch used for the dates and
        // status.
        statement.I0(8, model.userDisplayName);
        // true is stored as 1 and false as 0.
        statement.X0(9, model.displayNudgeButton ? 1L : 0L);
    }
}
