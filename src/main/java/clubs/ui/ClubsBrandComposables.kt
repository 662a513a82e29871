/*
 * Adapts a ClubsBrandImpressionData bundle into an ImpressionView that tracks impressions of the
 * wrapped composable content.
 */
package clubs.ui

import androidx.compose.runtime.Composable
import clubs.ui.cta.ClubsBrandImpressionData
import impressions2.ImpressionView

object ClubsBrandComposables {
    /**
     * Each field of the data object becomes one ImpressionView argument, with percent passed as
     * the impression area percentage.
     */
    val brandImpressionContent = @Composable { clubsBrandImpressionData: ClubsBrandImpressionData, content: @Composable () -> Unit ->
        with(clubsBrandImpressionData) {
            ImpressionView(
                impressionData = impressionData,
                impressionPayloadType = brandImpressionPayloadType,
                eventType = eventType,
                impressionAreaPercent = percent, content = { content() }
            )
        }
    }
}
