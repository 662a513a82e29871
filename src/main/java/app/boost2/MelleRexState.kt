/*
 * Bundles a pop-up flag, two per-screen Lottie ints and boost state.
 */
package app.boost2

data class MelleRexState(
    val shouldDisplayPopUp: Boolean,
    val firstScreenLottie: Int,
    val secondScreenLottie: Int,
    val boostCompositeState: BoostCompositeState,
)
