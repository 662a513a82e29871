/*
 * Maps a UserInfoEntity onto the nine placeholders of an INSERT OR REPLACE into UserInfoEntity, so
 * a row with an existing userId is replaced. Dates are stored as the text of
 * LocalDateTime.toString, and null values become SQL NULL. The nested active campaign is flattened
 * into the last four columns.
 */
package app.dailyreward.db;

import androidx.annotation.NonNull;

import userinfo.UserInfoEntity;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.eldatra.dailyreward.impl.local.entities.ActiveCampaignEntity;

import java.time.LocalDateTime;

public final class UserInfoInsertAdapter extends EntityInsertionAdapter<UserInfoEntity> {
    public UserInfoInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
        // The column order fixes the placeholder indexes that bind uses. 1 is userId, 2 to 4 are
        // the three entity dates and 5 is totalGamesPlayed. 6 to 9 are the campaign's start, end,
        // image URL and animation id.
        return "INSERT OR REPLACE INTO `UserInfoEntity` (`userId`,`cacheExpiration`,`coolDownDate`,`expirationDate`,`totalGamesPlayed`,`startDate`,`endDate`,`backgroundImageUrl`,`topAnimationId`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull UserInfoEntity value) {
        // tmp is reused for every date column and reassigned at each step, so a null date never
        // inherits the previous column's text.
        String tmp;
        statement.bindString(1, value.getUserId());
        LocalDateTime tmp2 = value.getCacheExpiration();
        if (tmp2 != null) {
            tmp = tmp2.toString();
        } else {
            tmp = null;
        }
        if (tmp == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, tmp);
        }
        LocalDateTime tmp_1 = value.getCoolDownDate();
        if (tmp_1 != null) {
            tmp = tmp_1.toString();
        } else {
            tmp = null;
        }
        if (tmp == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, tmp);
        }
        LocalDateTime tmp_2 = value.getExpirationDate();
        if (tmp_2 != null) {
            tmp = tmp_2.toString();
        } else {
            tmp = null;
        }
        if (tmp == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, tmp);
        }
        // Bound as a long with no null branch; the getter's value goes straight into column 5.
        statement.bindLong(5, value.getTotalGamesPlayed());
        // When a campaign is present, its four fields are bound one by one, a null field giving
        // NULL, and the method returns early.
        ActiveCampaignEntity activeCampaign = value.getActiveCampaign();
        if (activeCampaign != null) {
            LocalDateTime tmp_4 = activeCampaign.getStartDate();
            if (tmp_4 != null) {
                tmp = tmp_4.toString();
            } else {
                tmp = null;
            }
            if (tmp == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, tmp);
            }
            LocalDateTime tmp_5 = activeCampaign.getEndDate();
            if (tmp_5 != null) {
                tmp = tmp_5.toString();
            } else {
                tmp = null;
            }
            if (tmp == null) {
                statement.bindNull(7);
            } else {
                statement.bindString(7, tmp);
            }
            String tmp_6 = activeCampaign.getBackgroundImageUrl();
            if (tmp_6 == null) {
                statement.bindNull(8);
            } else {
                statement.bindString(8, tmp_6);
            }
            String tmp_7 = activeCampaign.getTopAnimationId();
            if (tmp_7 == null) {
                statement.bindNull(9);
            } else {
                statement.bindString(9, tmp_7);
            }
            return;
        }
        // Without a campaign, all four campaign columns are NULL, which is the pattern
        // UserInfoQueryCallable reads back as a null campaign.
        statement.bindNull(6);
        statement.bindNull(7);
        statement.bindNull(8);
        statement.bindNull(9);
    }
}
