/*
 * Declined screen state carrying the redemption item that was declined.
 */
package app.screen

import app.rewards.model2.RewardItem

data class Declined(val redemption: RewardItem): ScreenState
