/*
 * Composes the label text inside interactiveBox and passes it the current alpha and the click
 * handler, with two null arguments between the modifier and the content.
 */
package app.melvibex

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.style.theme.AppStyleDefaults
import app.style.theme.AppTextStyles
import r1.nb_2

private class ChipProgressContent(
    private val onClick: () -> Unit,
    private val alpha: State<Float>,
    private val label: String
) {

    @Composable
    operator fun invoke() {
        val textStyle: AppTextStyles = AppStyleDefaults.localAppStyle.current
        // The label style is derived via e from the theme's strong style and the current nb_2.a_6
        // value.
        val labelStyle = textStyle.strong.style.e(nb_2.a_6.current)
        val modifier = androidx.compose.foundation.layout.d_2.a.d(Modifier, k2.b_2.a_2.e)
        interactiveBox(
            modifier,
            null,
            null,
            { Text(text = label, style = labelStyle) },
            alpha.value,
            onClick
        )
    }
}
