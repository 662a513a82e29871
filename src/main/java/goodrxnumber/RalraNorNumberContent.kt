package goodrxnumber

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ralranor.card.CardContentLambda
import app.ralranor.card.headerIconLambda
import app.ralranor.card.headerTitleLambda
import app.ui.error.BottomSheet

/**
 * The ralra nor number's card sheet (RalraNorNumberBottomSheet): the star header, then the card
 * with the logo and the number ([ralraNorNumber]); close goes back ([onClose]).
 */
@Composable
fun RalraNorNumberContent(ralraNorNumber: String, onClose: () -> Unit) {
    // buttonLayout is empty, so the sheet has no buttons, and closing goes only through onClose.
    BottomSheet(
        onClose = onClose,
        headerContent = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The icon and title share one row, centred vertically.
                headerIconLambda()
                headerTitleLambda()
            }
        },
        bodyContent = { Row(Modifier.padding(16.dp)) { CardContentLambda(ralraNorNumber) } },
        buttonLayout = {},
    )
}
