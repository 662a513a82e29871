package app.social.dao;

import com.lanlevan.lanlevan.models.leaderboard.entity.MemberLeaderboardRanking;
import com.lanlevan.lanlevan.models.leaderboard.entity.UserLeaderboard;

import org.jetbrains.annotations.NotNull;

import androidx.room.RoomTrackingLiveData;

/**
 * Leaderboard storage; the get methods return observable results, and the deletes affect only
 * MemberLeaderboardRanking rows.
 */
public interface LeaderboardDao {

    void insertRankings(@NotNull MemberLeaderboardRanking... rankings);

    void insertUserLeaderboards(@NotNull UserLeaderboard... userLeaderboards);

    @NotNull
    public RoomTrackingLiveData getLeaderboardRankings(@NotNull String leaderboardId,
                                                       @NotNull String userId);

    @NotNull
    public RoomTrackingLiveData getRankingsByMember(@NotNull String leaderboardId,
                                                    @NotNull String userId);

    @NotNull
    RoomTrackingLiveData getUserLeaderboard(@NotNull String leaderboardId,
                                            @NotNull String userId);

    /**
     * Clears every ranking row for one leaderboard; UserLeaderboard rows are kept.
     */
    public void deleteRankingsByLeaderboard(@NotNull String leaderboardId);

    /**
     * Empties the ranking table for all leaderboards.
     */
    void deleteAllRankings();
}
