/*
 * Draws one full-width divider in the strong body colour on top of the stored modifier;
 * ContentCardLambda uses it as its caption.
 */
package app.boost.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.divider.Divider
import app.style.wego.WeGoStyleDefaults

class ModifiedLabelLambda(private val modifier: Modifier) {
    @Composable
    operator fun invoke() {
        Divider(modifier.fillMaxWidth(), color = WeGoStyleDefaults.current.strong.body)
    }
}
