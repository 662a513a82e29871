/*
 * Suspends while MeViewModel marks points education as seen, nothing else.
 */
package app.me.viewmodels

internal suspend fun MeViewModel.lifecycleChangedContinuation() {
    markPointsEducationSeen()
}
