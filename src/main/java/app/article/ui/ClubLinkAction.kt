/*
 * Builds a click handler opening the landing link URL; non-content states throw
 * ClassCastException.
 */
package app.article.ui

import clubs.signup2.ClubsLandingState

private fun ClubLinkAction(
    onUrlClick: (String) -> Unit,
    state: ClubsLandingState,
): () -> Unit = {
    val landingState = (state as ClubsLandingState.LandingContentState).data

    onUrlClick(landingState.linkUrl)
}
