/*
 * Holds one RedemptionRepository reference, exposed read-only for callers to share.
 */
package app.redemption

import app.redemption3.RedemptionRepository

class RedemptionRepositoryHolder(
    val redemptionRepository: RedemptionRepository
)
