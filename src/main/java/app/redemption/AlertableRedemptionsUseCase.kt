/*
 * Declares a use case that only holds a redemption repository, visible within its module.
 */
package app.redemption

import app.redemption3.RedemptionRepository

class AlertableRedemptionsUseCase(internal val redemptionRepository: RedemptionRepository)
