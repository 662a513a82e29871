/*
 * Captures the ActionCard arguments in private fields, so the card can be passed around as a
 * no-argument composable. Invoking it draws ActionCard, with cardText supplied as the subtitle and
 * the stored dismiss handler wired to onDismiss.
 */
package app.drarifen

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import social.ui2.GameItemClickAction

public class TitleContent(
    private val title: String,
    private val cardText: String,
    private val gamesCtaText: String,
    private val appsCtaText: String,
    private val dismissText: String,
    private val onDismiss: GameItemClickAction,
    private val modifier: Modifier,
    private val changed: Int
) {
    @Composable
    public operator fun invoke()
        {
        ActionCard(
            title = title, 
            subTitle = cardText, 
            gamesCtaText = gamesCtaText, 
            appsCtaText = appsCtaText, 
            dismissText = dismissText, 
            onDismiss = onDismiss, 
            modifier = modifier
        )
        
    }
}
