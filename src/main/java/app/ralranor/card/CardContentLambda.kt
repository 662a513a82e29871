/*
 * Lays out card content as one full-width row that puts LogoAndInfo first and passes rxBin
 * unchanged to BinDetails.
 */
package app.ralranor.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable internal fun CardContentLambda(rxBin: String) {
    Row(
        Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The call order sets the left-to-right order, because the row arranges children from the
        // start edge.
        LogoAndInfo()
        BinDetails(rxBin)
    }
}
