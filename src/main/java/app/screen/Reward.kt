/*
 * Screen state that points at a sweepstake reward by its id.
 */
package app.screen

data class Reward(val sweepstakeId: String): ScreenState
