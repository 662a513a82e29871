/*
 * Forwards its arguments to ReceiptItemLayout unchanged, passing label and subtitle on as the chip
 * label and chip subtitle and handing the content slot through.
 */
package app.promo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ReceiptCardLambda(firstText: String, secondText: String, thirdText: String, modifier: Modifier,
    iconResId: Int?, label: String?, subtitle: String?, content: @Composable g1.t_2.() -> Unit) {
    ReceiptItemLayout(firstText, secondText, thirdText, modifier, iconResId = iconResId, chipLabel =
        label, chipSubTitle = subtitle, content = content)
}
