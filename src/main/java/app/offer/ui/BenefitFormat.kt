/*
 * Turns an offer benefit into styled text, with the wording chosen by the benefit's type.
 * Fixed-point and per-item benefits become bold localized point text, while per-dollar benefits
 * keep the caller's style and get a second style on the text after the number. A null benefit or
 * any other type falls back to the pointsPerDollar argument in bold. Being @Composable, it can
 * only be called during composition.
 */
package app.offer.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.ui2.bold
import app.offers6.BenefitType
import com.eldatra.data.offers.api.models.OfferBenefit
import java.text.NumberFormat
import java.util.Locale
import localization.quantityString
import ui.strings.LocaleStrings

@Composable
public fun formatBenefit(
    pointsPerDollar: Int,
    benefit: OfferBenefit?,
    style: TextStyle,
): AnnotatedString {
    // Locale.US fixes the grouping separator regardless of device locale, so 1500 always formats
    // as "1,500".
    val numberFormat = NumberFormat.getNumberInstance(Locale.US)
    // A null benefit makes the subject null, which lands in the else branch; that is why the typed
    // branches can read benefit without a null check.
    return when (benefit?.type) {
        BenefitType.POINTS_PER_ITEM ->
            bold(
                String.format(
                    LocaleStrings.point_icon_string_fmt.quantityString(0),
                    numberFormat.format(benefit.pointsPerItem),
                ),
            )
        BenefitType.FLAT_POINTS ->
            bold(
                String.format(
                    LocaleStrings.point_icon_string_fmt.quantityString(0),
                    numberFormat.format(benefit.benefitPointsEarned),
                ),
            )
        BenefitType.POINTS_PER_DOLLAR -> {
            buildAnnotatedString {
                val numberString = numberFormat.format(benefit.pointsPerDollar)
                val pointsEarnedPerDollarSpent =
                    String.format(ui.strings.LocaleStrings.offer_benefit_points_per_dollar.quantityString(0), numberString)
                // The whole sentence first takes the caller's style; addStyle below then layers a
                // second span over part of it.
                withStyle(style.toSpanStyle()) {
                    append(pointsEarnedPerDollarSpent)
                }
                val pointsPerDollarTextStyle =
                    app.style.wego.WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.textStyle.copy(
                        fontSize = app.style.wego.WeGoStyleDefaults.localWeGoStyleCanvas.current.standard.textStyle.fontSize,
                        color = designtokens.DesignTokensHolder.designTokensLazy.current.text.color(),
                    )
                // The second style starts just past the first match of the number, so for "5 pts
                // per $1" with "5" it covers " pts per $1".
                addStyle(
                    pointsPerDollarTextStyle.toSpanStyle(),
                    start = pointsEarnedPerDollarSpent.indexOf(numberString) + numberString.length,
                    end = pointsEarnedPerDollarSpent.length,
                )
            }
        }
        else -> bold(numberFormat.format(pointsPerDollar))
    }
}
