/*
 * Picks content by kind: sentTabTitle while the sent tab refreshes, otherwise captured shown as
 * text.
 */
package app.friends2

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.social.state.SentTabUiState

class DispatchLambda(
    private val captured: Any,
    private val kind: Int,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        when (kind) {
            // The casts throw at runtime unless kind matches captured's actual type.
            0 -> if ((captured as SentTabUiState).friendRequestsSentTabUiState.isRefreshing) {
                sentTabTitle()
            }
            else -> Text(captured as String)
        }
    }
}
