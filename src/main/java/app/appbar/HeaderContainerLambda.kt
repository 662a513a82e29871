/*
 * Wraps bodyContent in a Box whose modifier is read from a State, so changing that value
 * recomposes the container with the new modifier.
 */
package app.appbar

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

internal class HeaderContainerLambda(
    val headerContent: State<Modifier>,
    val bodyContent: @Composable() ()->Unit
)
{
    @Composable
    operator fun invoke()
    {
        Box(headerContent.value)
        {
            bodyContent()
        }
    }
}
