/*
 * A suspend step that calls onPlayed only for a PromptSettingsRequest, then calls onFinished in
 * every case that returns normally, including NoneRequest.
 */
package app.social.ui

import app.prompt.PromptRequest

class PlayScreenEffect2(
    private val playState: PromptRequest,
    private val onPlayed: () -> Unit,
    private val onFinished: () -> Unit
) {

    suspend fun run() {
        if (playState !is PromptRequest.NoneRequest) {
            if (playState is PromptRequest.PromptSettingsRequest) {
                onPlayed()
            }
        }
        // Runs after onPlayed, so it sees whatever onPlayed changed.
        onFinished.invoke()
    }
}
