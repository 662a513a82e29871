/*
 * Keeps a dismiss handler and passes it to SocialScreen whenever Content is composed.
 */
package app.drarifen

import androidx.compose.runtime.Composable
import app.auth.navigation.NavigateUpHandler

class SocialScreenLambda(private val onDismiss: NavigateUpHandler) {
    @Composable
    fun Content() {
        SocialScreen(onDismiss)
    }
}
