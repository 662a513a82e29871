/*
 * Runs one of two actions chosen by tag, casting its two untyped operands to the types that branch
 * expects.
 */
package app.licenses

import com.lanlevan.lanlevan.models.leaderboard.MemberLeaderboardRankingResponse
import app.social.viewmodels.LeaderboardViewModel
import oss.libraries.Scm

public class LicenseClickAction internal constructor(
  public val tag: Int,
  public val first: Any,
  public val second: Any,
) : Function0<Unit> {
  public override operator fun invoke() {
    when {
      // Wraps the raw string operand in an Scm before passing it to the callback.
      tag == 0 -> {
        (first as Function1<Scm, Unit>).invoke(Scm((second as String)))
      }
      else -> {
        val `it`: MemberLeaderboardRankingResponse = second as MemberLeaderboardRankingResponse
        (first as LeaderboardViewModel).onMemberRankingChanged(`it`, true,
            `it`.personalRecord?.completed)
      }
    }
  }
}
