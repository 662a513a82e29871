/*
 * Wraps the nearby retailer screen body in a full-width BoxWithConstraints that applies the
 * padding it is given and the design-token background, then hosts OfferRefreshContent as the box's
 * content. Every value it holds is handed unchanged to OfferRefreshContent, which reads the box's
 * maximum width.
 */
package app.merchandise.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.eldatra.data.offers.api.models.OfferId
import designtokens.LocalDesignTokens
import app.nearby.NearbyRetailerState
import retail.BelviNoCardData

internal class OfferScreenContent(
    private val enabled: Boolean,
    private val onRetry: () -> Unit,
    private val changedFlags: Int,
    private val state: NearbyRetailerState,
    private val onOfferClick: (OfferId) -> Unit,
    private val onAction: () -> Unit,
    private val onEvent: (BelviNoCardData) -> Unit,
    private val isVisible: () -> Boolean,
    private val onSubmit: suspend () -> Unit,
    private val onRefresh: suspend () -> Unit,
    private val onDismissAsync: suspend () -> Unit,
) : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        // Modifier order matters here: padding comes before background, so the background fills
        // only the area inside the padding and leaves the padded margin unpainted. The content is
        // wrapped by composableLambda with the current composer so that it runs as the box's
        // composable content.
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxWidth()
                .padding(paddingValues)
                .background(LocalDesignTokens.current.colors.background, RectangleShape),
            content = composableLambda(
                composer,
                -1775813598,
                true,
                OfferRefreshContent(
                    enabled = enabled,
                    onRetry = onRetry,
                    changedFlags = changedFlags,
                    state = state,
                    onOfferClick = onOfferClick,
                    onAction = onAction,
                    onEvent = onEvent,
                    isVisible = isVisible,
                    onSubmit = onSubmit,
                    onRefresh = onRefresh,
                    onDismissAsync = onDismissAsync,
                ),
            ),
        )
    }
}
