/*
 * Turns a points-per-dollar count into localized text by filling a format string with the count
 * and the result of formatCurrency(1, 1.0).
 */
package app.brands.usecase

import app.coroutines2.formatCurrency
import app.resources4.StringIds
import localization.FetchLocalizationManager

class PointsPerDollarUseCase(
    private val localizationManager: FetchLocalizationManager
) {
    fun formatPointsPerDollar(integer: Int?): String? {
        // Missing, zero or negative counts yield null.
        if (integer == null || integer < 1) {
            return null
        }
        return localizationManager.getStringById(StringIds.global_point_icon_points_per_dollar_format).let {
            String.format(it, integer, formatCurrency(1, 1.0))
        }
    }
}
