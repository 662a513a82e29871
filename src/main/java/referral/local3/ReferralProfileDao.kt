/*
 * Declares suspend storage operations and a Flow for a single stored referral profile.
 */
package referral.local3

import kotlinx.coroutines.flow.Flow
import referral4.ReferralProfileEntity

public interface ReferralProfileDao {
  /**
   * Deletes before inserting, so the stored profile is replaced rather than added alongside an
   * older one.
   */
  public suspend fun sync(entity: ReferralProfileEntity) {
    deleteProfile()
    insertProfile(entity)
  }

  public suspend fun insertProfile(entity: ReferralProfileEntity)

  public suspend fun deleteProfile()

  public suspend fun upsertProfile(entity: ReferralProfileEntity)

  public suspend fun getProfile(): ReferralProfileEntity?

  public fun getProfileFlow(): Flow<ReferralProfileEntity?>
}
