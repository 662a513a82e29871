/*
 * One composable lambda class serves three roles chosen by switch, and each role casts the
 * captured brandName to the type it needs. With 0 it renders brandName as styled text in the
 * current standard text style. With 1 it wraps brandName, a composable lambda, in AppTheme. With
 * any other value it shows a titled app bar and passes brandName to it as a () -> Unit callback.
 */
package app.offerdetail

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.internal.ComposableLambda
import appbarcolors.rememberAppBarColor
import appbars.TitledAppBar
import inbox.ui.InboxLambdas
import texttheme.TextStyleProvider
import textviews.StyledText
import themes.AppTheme

internal class OfferDetailsSwitchLambda(
    private val changed: Int,
    private val switch: Int,
    private val brandName: Any
) : Function2<Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, changedVal: Int) {
        // Each branch skips its content under the same changed-mask and composer.skipping test;
        // only the composable it calls differs.
        when (this.switch) {
            0 -> {
                if ((changedVal and 11) != 2 || !composer.skipping) {
                    val style = composer.consume(TextStyleProvider.LocalTextStyle).standard.textStyle
                    StyledText(this.brandName as String, null, 0L, 0L, null, null, null, 0L, null, 0, 0L, 0, false, 0, 0, null, style, composer, this.changed and 14, 0, 65534)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                if ((changedVal and 11) != 2 || !composer.skipping) {
                    AppTheme(null, null, null, this.brandName as ComposableLambda, composer, (this.changed shl 9) and 7168)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                if ((changedVal and 11) != 2 || !composer.skipping) {
                    TitledAppBar(InboxLambdas.titleLambda, null, rememberAppBarColor(false, true, composer, 1), 0L, 0.0F, null, null, this.brandName as () -> Unit, composer, 6 or (this.changed shl 18 and 0x1C00000), 122)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
