/*
 * Turns a PaddingDto into Compose padding, reading each Double as dp and mapping leading to start
 * and trailing to end, so right-to-left layouts mirror them.
 */
package app.pelmedor.javascriptui

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun Modifier.applyPadding(paddingDto: PaddingDto): Modifier {
    return this.padding(
        start = paddingDto.leading.toFloat().dp,
        top = paddingDto.top.toFloat().dp,
        end = paddingDto.trailing.toFloat().dp,
        bottom = paddingDto.bottom.toFloat().dp,
    )
}
