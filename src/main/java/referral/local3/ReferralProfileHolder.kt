/*
 * Wraps a ReferralProfileDao and exposes its profile Flow, which is obtained once at construction.
 */
package referral.local3

import kotlinx.coroutines.flow.Flow
import referral4.ReferralProfileEntity

public class ReferralProfileHolder(
    public val dao: referral.local3.ReferralProfileDao
) {
  public val profileFlow: Flow<ReferralProfileEntity?> = dao.getProfileFlow()
}
