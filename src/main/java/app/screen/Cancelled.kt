/*
 * Cancelled screen state carrying the redemption item and a message id.
 */
package app.screen

import app.rewards.model2.RewardItem

data class Cancelled(val redemption: RewardItem, val messageId: Int): ScreenState
