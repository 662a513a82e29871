/*
 * Comparator that orders MemberLeaderboardRankingResponse objects by ascending rank, casting both
 * raw arguments before comparing.
 */
package app.social.viewmodels;

import com.lanlevan.lanlevan.models.leaderboard.MemberLeaderboardRankingResponse;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class MemberLeaderboardRankComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      // compareValues ranks null below any non-null value, so entries whose rank is null sort
      // first; for example ranks 3, null, 1 come out as null, 1, 3.
      return ComparisonsKt.compareValues(((MemberLeaderboardRankingResponse) first).getRank(), ((MemberLeaderboardRankingResponse) second).getRank());
   }
}
