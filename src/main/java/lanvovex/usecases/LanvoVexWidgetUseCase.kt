/*
 * Bundles the widget repository, the media repository that supplies QR bitmaps, and one number
 * formatter for the flow.
 */
package lanvovex.usecases

import app.time.format.NumberFormats
import lanvovex.repository.LanvoVexWidgetRepository
import java.text.NumberFormat
import media.store.MediaRepository

class LanvoVexWidgetUseCase(
    val lanvoVexWidgetRepository: LanvoVexWidgetRepository,
    val referralsRepository: MediaRepository,
) {
    val numberFormat: NumberFormat = NumberFormat.getNumberInstance(NumberFormats.defaultLocale)
}
